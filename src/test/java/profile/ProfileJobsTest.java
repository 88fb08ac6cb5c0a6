package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.ui.kotlin.activity.language.LanguagePickerActivity;
import com.application.utils.ApplicationLoader;
import com.application.ui.fragment.profile.NewProfileFragment;
import com.application.ui.fragment.ProfileFragment;
import com.application.ui.activity.profile.QRCodeActivity;
import com.application.ui.activity.profile.NewProfileActivity;
import android.view.View;

import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppSession;

/** Profile jobs from the logged-in state: profile tab (fields, QR code, photo, screenshot switch, logout), language, older tab, profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends AppSession.Case {
    public ProfileJobsTest() {
        super(ProfileFlow::startAndLogin, ProfileFlow::stop);
    }

    /** Home opens on its Home tab; the Profile tab is selected as the bottom bar does. */
    private MotherActivity openProfileTab() throws Exception {
        MotherActivity home = Robolectric.buildActivity(MotherActivity.class).setup().get();
        home.selectTab(MotherActivity.TAB_PROFILE);
        ProfileFlow.waitFor(() -> profile(home) != null && profile(home).getView() != null);
        return home;
    }

    static NewProfileFragment profile(MotherActivity home) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewProfileFragment) return (NewProfileFragment) f;
        }
        return null;
    }

    /** The profile tab shows the user's server-configured fields and the app's version. */
    @Test
    public void profileTabShowsTheUsersFields() throws Exception {
        MotherActivity home = openProfileTab();
        ProfileFlow.waitFor(() -> ProfileFlow.text(profile(home).getView()).contains("Sales Officer"));
        String shown = ProfileFlow.text(profile(home).getView());
        assertTrue(shown, shown.contains("Sales Officer"));
        assertTrue(shown, shown.contains("ravi.kumar@company.example"));
        assertTrue(shown, profile(home).versionTextView.getText().toString().endsWith(" v3.5.0"));
    }

    /**
     * Logout runs the offline sync with logOut, opens login, and the session ends on server and device; the
     * next login's session outlasts the sync's 15-minute job (WorkManager instrumented: it keeps Robolectric's clock).
     */
    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = "androidx.work")
    public void logoutOpensLoginWithTheSessionCleared() throws Exception {
        standin.AppSession.startup();
        String token = ApplicationLoader.getInstance().getPreferences().getAuthToken();
        MotherActivity home = openProfileTab();
        AppSession.touch(profile(home).logoutButton);
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ConfiguredLoginActivityNew.class.getName(), next.getComponent().getClassName());
        ProfileFlow.waitFor(() -> server.store().session(token) == null
                && android.text.TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAuthToken()));
        assertEquals(null, server.store().session(token));
        assertTrue(android.text.TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAuthToken()));
        // The user logs in again from the launcher; a quarter of an hour later the sync's job runs again.
        ProfileFlow.waitFor(() -> nextPeriod() > 0 && AppSession.requestsDone());
        AppSession.loginToHome();
        String again = ApplicationLoader.getInstance().getPreferences().getAuthToken();
        ProfileFlow.waitFor(() -> nextPeriod() > 0 && AppSession.requestsDone());
        long period = nextPeriod();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MINUTES);
        ProfileFlow.waitFor(() -> nextPeriod() > period && AppSession.requestsDone());
        assertTrue(nextPeriod() > period);
        assertTrue(server.store().session(again) != null);
        assertEquals(again, ApplicationLoader.getInstance().getPreferences().getAuthToken());
    }

    /** When the offline sync's 15-minute job runs next, or -1 while an upload it started is still to run. */
    private static long nextPeriod() {
        try {
            androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(ApplicationLoader.getAppContext());
            boolean settled = work.getWorkInfosByTag(com.application.worker.OfflineSyncServiceWorker.class.getName()).get()
                    .stream().allMatch(w -> w.getState().isFinished());
            return settled ? work.getWorkInfosByTag("OfflineSyncServiceWork").get().get(0).getNextScheduleTimeMillis() : -1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A harmless mistake: logout while offline only says so; the session stays. */
    @Test
    public void logoutOfflineKeepsTheSession() throws Exception {
        String token = ApplicationLoader.getInstance().getPreferences().getAuthToken();
        MotherActivity home = openProfileTab();
        ProfileFlow.offline();
        AppSession.touch(profile(home).logoutButton);
        assertEquals(null, Shadows.shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().toLowerCase().contains("internet"));
        assertEquals(token, ApplicationLoader.getInstance().getPreferences().getAuthToken());
    }

    /** The profile's language row, touched where it reads the language in use, opens the picker; Hindi is saved on the server and its strings load. */
    @Test
    public void changedLanguageIsSavedAndItsStringsLoaded() throws Exception {
        MotherActivity home = openProfileTab();
        // the user touches the row that reads the language in use
        AppSession.tap(profile(home).getView(), "English");
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        LanguagePickerActivity picker = Robolectric.buildActivity(LanguagePickerActivity.class, next).setup().get();
        ProfileFlow.waitFor(() -> ProfileFlow.find(picker.getWindow().getDecorView(), "Hindi") != null);
        AppSession.touch(ProfileFlow.find(picker.getWindow().getDecorView(), "Hindi"));
        AppSession.touch(picker.findViewById(in.dortevex.core.R.id.submitBtn));
        ProfileFlow.waitFor(picker::isFinishing);
        assertTrue(picker.isFinishing());
        assertEquals("2", server.store().user("E1001").getAsJsonObject("detail").get("SelectedLanguageID").getAsString());
        assertEquals("Home (hi)", LanguagesKeySet.getInstance().getApp_home("Home"));
    }

    /** The QR button opens the visiting card the profile call saved, drawn as a QR code. */
    @Test
    public void qrCodeShowsTheVisitingCard() throws Exception {
        MotherActivity home = openProfileTab();
        ProfileFlow.waitFor(() -> ApplicationLoader.getInstance().getPreferences().getVisitingQrCode() != null);
        AppSession.touch(profile(home).qrCodeButton);
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, next).setup().get();
        assertEquals(server.url() + "/card/E1001", qr.binding.profileQrBottomTv.getText().toString());
        assertTrue(qr.binding.qrCodeIv.getDrawable() != null);
    }

    /** The photo sheet offers camera and gallery; a gallery photo is cropped and uploaded; the server keeps it as the profile picture. */
    @Test
    public void galleryPhotoIsCroppedAndUploaded() throws Exception {
        MotherActivity home = openProfileTab();
        AppSession.touch(profile(home).cameraButton);
        android.widget.GridView items = ProfileFlow.grid(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // the sheet offers the camera and the gallery, nothing more, in words; the gallery row is tapped
        assertEquals(2, items.getAdapter().getCount());
        ProfileFlow.laidOut(items.getRootView());
        assertEquals("Take a photo|Upload photo from gallery|", AppSession.text(items));
        AppSession.tap(items, "Upload photo from gallery");
        android.net.Uri picked = android.net.Uri.fromFile(ProfileFlow.jpeg("picked.jpg"));
        org.robolectric.shadows.ShadowActivity sh = Shadows.shadowOf(home);
        sh.receiveResult(sh.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        // The crop screen the profile starts: Done saves the cropped photo where the profile asked and returns.
        Intent crop = sh.getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        ProfileFlow.waitFor(() -> cropper.findViewById(com.soundcloud.android.crop.R.id.btn_done).isEnabled() && !ShadowDialog.getLatestDialog().isShowing());
        AppSession.touch(cropper.findViewById(com.soundcloud.android.crop.R.id.btn_done));
        ProfileFlow.waitFor(cropper::isFinishing);
        sh.receiveResult(crop, Shadows.shadowOf(cropper).getResultCode(), Shadows.shadowOf(cropper).getResultIntent());
        String before = server.store().user("E1001").getAsJsonObject("detail").get("EmployeeProfilePictureURL").getAsString();
        ProfileFlow.waitFor(() -> !before.equals(server.store().user("E1001").getAsJsonObject("detail").get("EmployeeProfilePictureURL").getAsString()));
        assertTrue(server.store().user("E1001").getAsJsonObject("detail").get("EmployeeProfilePictureURL").getAsString().contains("/files/"));
        ProfileFlow.waitFor(() -> "Profile picture updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Profile picture updated", ShadowToast.getTextOfLatestToast());
    }

    /** Four taps on the version label open the developer dialog; the password turns screenshots on. */
    @Test
    public void developerPasswordAllowsScreenshots() throws Exception {
        MotherActivity home = openProfileTab();
        assertTrue((home.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0);
        enterDeveloperPassword(home, "<DEVELOPER_PASSWORD>");
        assertTrue(ApplicationLoader.getInstance().getPreferences().isScreenshotEnabled());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("screenshot enabled"));
    }

    /** A harmless mistake: a wrong developer password keeps screenshots off and says so. */
    @Test
    public void wrongDeveloperPasswordKeepsScreenshotsOff() throws Exception {
        MotherActivity home = openProfileTab();
        enterDeveloperPassword(home, "guess");
        assertTrue(!ApplicationLoader.getInstance().getPreferences().isScreenshotEnabled());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("wrong credentials"));
    }

    private static void enterDeveloperPassword(MotherActivity home, String password) {
        for (int i = 0; i < 4; i++) AppSession.touch(profile(home).versionTextView);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(2131362482)).setText(password);
        AppSession.touch(d.findViewById(2131362483));
    }

    /** The older profile tab, hosted by home as a tab, shows the fields the profile call returns and opens the QR code. */
    @Test
    public void olderProfileTabShowsTheUsersFields() throws Exception {
        server.store().user("E1001").getAsJsonObject("detail").addProperty("EmployeeDesignation", "Senior Sales Officer");
        MotherActivity home = Robolectric.buildActivity(MotherActivity.class).setup().get();
        ProfileFragment old = new ProfileFragment();
        AppSession.homePagesAside(home);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        ProfileFlow.waitFor(() -> ProfileFlow.text(ProfileFlow.laidOut(old.getView())).contains("Senior Sales Officer"));
        String shown = ProfileFlow.text(old.getView());
        assertTrue(shown, shown.contains("Senior Sales Officer"));
        // its QR button, touched where it reads, opens the QR dialog; its close button closes it
        AppSession.tap(old.getView(), "View QR");
        android.app.Dialog qr = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        assertTrue(ProfileFlow.text(qr.getWindow().getDecorView()).contains("Get the QR code scanned by your trainer"));
        AppSession.touch(qr.findViewById(in.dortevex.core.R.id.closeImageView));
        assertFalse(qr.isShowing());
    }

    /** Reached by nothing: the profile screen started as Android starts an activity shows the fetched fields. */
    @Test
    public void profileActivityShowsTheFetchedFields() throws Exception {
        server.store().user("E1001").getAsJsonObject("detail").addProperty("EmployeeDesignation", "Senior Sales Officer");
        Intent start = new Intent().setClassName(ApplicationLoader.getAppContext(), NewProfileActivity.class.getName());
        NewProfileActivity screen = Robolectric.buildActivity(NewProfileActivity.class, start).setup().get();
        View root = screen.getWindow().getDecorView();
        ProfileFlow.waitFor(() -> ProfileFlow.text(ProfileFlow.laidOut(root)).contains("Senior Sales Officer"));
        assertTrue(ProfileFlow.text(root), ProfileFlow.text(root).contains("Senior Sales Officer"));
    }
}
