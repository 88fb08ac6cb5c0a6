/*
 * Opens module 131 from home and checks that the web screen loads the portal file the test server
 * serves.
 */
package knowledge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.application.R;
import com.application.ui.activity.login.NewWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import feed.FeedFlow;
import standin.AppSession;

/** The cross-link module from home loads the portal link the server gives. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CrossLinkTest extends AppSession.Case {
    @Test
    public void thePortalLinkOfTheModuleLoadsInTheWebView() {
        Activity portal = KnowledgeFlow.module("131");
        assertTrue(portal instanceof NewWebViewActivity);
        WebView web = portal.findViewById(R.id.scorm_webView);
        // Polls until the shadow WebView's last loaded URL equals the server's base URL followed
        // by "/files/portal.html".
        assertTrue(FeedFlow.waitFor(() -> (server.url() + "/files/portal.html").equals(shadowOf(web).getLastLoadedUrl())));
    }
}
