package p9;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.application.ui.activity.KnowledgeBankActivityUI;
import com.application.ui.activity.KnowledgeBankDocumentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import p3.P3Flow;
import standin.AppSession;

/** Job 9.1: the knowledge bank's tag tree from home, then a tag's document. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KnowledgeBankTest extends AppSession.Case {
    @Test
    public void theTagTreeListsTheSeededTagsAndATagOpensItsDocument() {
        Activity bank = P9Flow.module("118");
        assertTrue(bank instanceof KnowledgeBankActivityUI);
        assertTrue(P3Flow.shows(bank, "Operations"));
        assertTrue(P3Flow.shows(bank, "HR policies"));
        Activity document = P9Flow.tap(bank, "Travel");
        assertTrue(document instanceof KnowledgeBankDocumentActivity);
        assertTrue(P3Flow.shows(document, "Travel rules"));
    }
}
