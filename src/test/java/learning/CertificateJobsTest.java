package learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.application.ui.kotlin.activity.certificate.ui.dashboard.CertificateDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppSession;

/** Learning job from home (the launcher, the login, the module tile): certificates. */
@RunWith(RobolectricTestRunner.class)
public class CertificateJobsTest extends AppSession.Case {
    public CertificateJobsTest() {
        super(LearningFlow::start, LearningFlow::stop);
    }

    /** Home's tile opens the Certificate module; the list shows the user's certificate of this month. */
    @Test
    public void certificatesListTheUsersCertificate() throws Exception {
        CertificateDashboardActivity a = LearningFlow.module(LearningFlow.home(), "137", CertificateDashboardActivity.class);
        LearningFlow.waitFor(() -> LearningFlow.screen(a).contains("Workplace safety"));
        assertTrue(LearningFlow.screen(a), LearningFlow.screen(a).contains("Workplace safety"));
        AppSession.apart(a.getWindow().getDecorView());
        // Tapping the certificate's title opens it in the PDF viewer with its file.
        AppSession.tap(AppSession.row(a.findViewById(in.dortevex.core.R.id.rvCertificatesList), "Workplace safety"), "Workplace safety");
        Intent view = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertTrue(String.valueOf(view), view != null && view.getComponent().getClassName().endsWith("PDFViewer"));
        assertTrue(view.getStringExtra("filelink"), String.valueOf(view.getStringExtra("filelink")).endsWith("/files/certificate.pdf"));
        // the viewer opens as Android starts it; the user leaves it by its back arrow
        android.app.Activity viewer = AppSession.open(view);
        LearningFlow.waitFor(AppSession::settled);
        AppSession.apart(viewer.getWindow().getDecorView());
        AppSession.touch(viewer.findViewById(in.dortevex.core.R.id.button_fork_back));
        assertTrue(viewer.isFinishing());
    }

    /** The month filter opens its popup listing the months; the month tapped lists the user's certificate of that month. */
    @Test
    public void certificatesMonthFilterListsTheMonths() throws Exception {
        // a certificate of last month, kept by the server
        com.google.gson.JsonObject earlier = server.store().list("certificates").get(0).getAsJsonObject().deepCopy();
        earlier.addProperty("CertificateTitle", "Fire warden");
        earlier.addProperty("CertificateGeneratedOn", java.time.YearMonth.now().minusMonths(1) + "-05 10:00:00");
        server.store().add("certificates", earlier);
        CertificateDashboardActivity a = LearningFlow.module(LearningFlow.home(), "137", CertificateDashboardActivity.class);
        LearningFlow.waitFor(() -> LearningFlow.screen(a).contains("Workplace safety"));
        AppSession.touch(a.findViewById(in.dortevex.core.R.id.filterSpinner));
        LearningFlow.waitFor(() -> false);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(String.valueOf(popup), popup != null && popup.isShowing());
        androidx.recyclerview.widget.RecyclerView months = popup.getContentView().findViewById(in.dortevex.core.R.id.recycler_view_count_list);
        assertEquals(6, months.getAdapter().getItemCount());
        // the popup shows the months; the user taps last month's
        String last = new java.text.SimpleDateFormat("MMM, yy").format(java.sql.Date.valueOf(java.time.LocalDate.now().minusMonths(1)));
        AppSession.tap(months, last);
        LearningFlow.waitFor(() -> LearningFlow.screen(a).contains("Fire warden"));
        assertTrue(LearningFlow.screen(a), LearningFlow.screen(a).contains(last + "|") && LearningFlow.screen(a).contains("Fire warden") && !popup.isShowing());
    }
}
