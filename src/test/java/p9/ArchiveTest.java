package p9;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.content.Intent;

import com.application.ui.activity.ArchiveActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import p3.P3Flow;
import standin.AppSession;

/** Job 9.4: the archive's tag tree: from home, and a level's tag opening its next level. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ArchiveTest extends AppSession.Case {
    @Test
    public void theArchiveOpensFromHomeWithItsEmptyState() {
        Activity archive = P9Flow.module("129");
        assertTrue(archive instanceof ArchiveActivity);
        assertTrue(P3Flow.shows(archive, "Archive"));
    }

    @Test
    public void aTagWithChildrenOpensTheNextLevel() {
        Intent level = new Intent(RuntimeEnvironment.getApplication(), ArchiveActivity.class)
                .putExtra("moduleId", "129").putExtra("title", "Archive")
                .putExtra("TagList", "[{\"TagID\":\"841\",\"TagName\":\"2024\",\"ParentTagID\":\"0\",\"Children\":"
                        + "[{\"TagID\":\"842\",\"TagName\":\"Circulars 2024\",\"ParentTagID\":\"841\"}]}]");
        Activity archive = Robolectric.buildActivity(ArchiveActivity.class, level).setup().get();
        Activity next = P9Flow.tap(archive, "2024");
        assertTrue(next instanceof ArchiveActivity);
        assertTrue(P3Flow.shows(next, "Circulars 2024"));
    }
}
