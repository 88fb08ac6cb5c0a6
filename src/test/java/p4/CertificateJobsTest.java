package p4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.application.ui.kotlin.activity.certificate.ui.dashboard.CertificateDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AppSession;
import unnamed.AppUtils;

/** P4 job from the logged-in state: certificates. */
@RunWith(RobolectricTestRunner.class)
public class CertificateJobsTest extends AppSession.Case {
    public CertificateJobsTest() {
        super(P4Flow::startAndLogin, P4Flow::stop);
    }

    /** 4.12: home opens the Certificate module; the list shows the user's certificate of this month. */
    @Test
    public void certificatesListTheUsersCertificate() throws Exception {
        Activity home = Robolectric.setupActivity(Activity.class);
        Intent intent = AppUtils.getIntentForModule(home, "137", "Certificate");
        CertificateDashboardActivity a = P4Flow.open(CertificateDashboardActivity.class, intent);
        P4Flow.waitFor(() -> P4Flow.screen(a).contains("Workplace safety"));
        assertTrue(P4Flow.screen(a), P4Flow.screen(a).contains("Workplace safety"));
        // Tapping the certificate opens it in the PDF viewer with its file.
        android.view.ViewGroup row = (android.view.ViewGroup) ((androidx.recyclerview.widget.RecyclerView)
                a.findViewById(in.dortevex.core.R.id.rvCertificatesList)).getChildAt(0);
        row.getChildAt(0).performClick();
        Intent view = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertTrue(String.valueOf(view), view != null && view.getComponent().getClassName().endsWith("PDFViewer"));
        assertTrue(view.getStringExtra("filelink"), String.valueOf(view.getStringExtra("filelink")).endsWith("/files/certificate.pdf"));
    }

    /** 4.12: the month filter opens its popup listing the months. */
    @Test
    public void certificatesMonthFilterListsTheMonths() throws Exception {
        Activity home = Robolectric.setupActivity(Activity.class);
        Intent intent = AppUtils.getIntentForModule(home, "137", "Certificate");
        CertificateDashboardActivity a = P4Flow.open(CertificateDashboardActivity.class, intent);
        P4Flow.waitFor(() -> P4Flow.screen(a).contains("Workplace safety"));
        a.findViewById(in.dortevex.core.R.id.filterSpinner).performClick();
        P4Flow.waitFor(() -> false);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(String.valueOf(popup), popup != null && popup.isShowing());
        androidx.recyclerview.widget.RecyclerView months = popup.getContentView().findViewById(in.dortevex.core.R.id.recycler_view_count_list);
        assertEquals(6, months.getAdapter().getItemCount());
    }
}
