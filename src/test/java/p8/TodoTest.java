package p8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.application.ui.activity.TodoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import p3.P3Flow;
import standin.AppSession;

/** Job 8.1: the Todo module's feed from home, a todo's detail, its tasks ticked and submitted. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TodoTest extends AppSession.Case {
    @Test
    public void aTodoWithEveryTaskTickedIsSubmitted() {
        Activity detail = P8Flow.post("110", "5101");
        assertTrue(detail instanceof TodoDetailActivity);
        assertTrue(P3Flow.shows(detail, "Count stock"));
        for (CheckBox task : P8Flow.views(detail, CheckBox.class)) AppSession.touch(task);
        P8Flow.tap(detail, "Submit");
        assertTrue(P3Flow.waitFor(() -> "1".equals(AppSession.action(server, "5101", "1009"))));
    }

    @Test
    public void aTodoWithATaskLeftUntickedIsNotSubmitted() {
        Activity detail = P8Flow.post("110", "5101");
        AppSession.touch(P8Flow.views(detail, CheckBox.class).get(0));
        P8Flow.tap(detail, "Submit");
        assertEquals("Please complete all tasks before submitting", ShadowToast.getTextOfLatestToast());
        assertNull(AppSession.action(server, "5101", "1009"));
    }
}
