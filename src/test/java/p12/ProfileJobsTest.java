package p12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.ui.kotlin.activity.language.LanguagePickerActivity;
import com.application.utils.ApplicationLoader;
import com.application.ui.fragment.profile.NewProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.TestKeyStore;

/** P12 jobs from the logged-in state: profile tab, logout, language. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private StandInServer server;

    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @Before
    public void login() throws Exception {
        server = P12Flow.startAndLogin();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("api.host");
    }

    /** Home opens on its Home tab; the Profile tab is selected as the bottom bar does. */
    private MotherActivity openProfileTab() throws Exception {
        MotherActivity home = Robolectric.buildActivity(MotherActivity.class).setup().get();
        home.selectTab(MotherActivity.TAB_PROFILE);
        P12Flow.waitFor(() -> profile(home) != null && profile(home).getView() != null);
        return home;
    }

    static NewProfileFragment profile(MotherActivity home) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewProfileFragment) return (NewProfileFragment) f;
        }
        return null;
    }

    /** 12.1: the profile tab shows the user's server-configured fields. */
    @Test
    public void profileTabShowsTheUsersFields() throws Exception {
        MotherActivity home = openProfileTab();
        P12Flow.waitFor(() -> P12Flow.text(profile(home).getView()).contains("Sales Officer"));
        String shown = P12Flow.text(profile(home).getView());
        assertTrue(shown, shown.contains("Sales Officer"));
        assertTrue(shown, shown.contains("ravi.kumar@company.example"));
    }

    /** 12.1: logout runs the offline sync with logOut, opens login, and the session ends on server and device. */
    @Test
    public void logoutOpensLoginWithTheSessionCleared() throws Exception {
        P12Flow.startWorkManager();
        String token = ApplicationLoader.getInstance().getPreferences().getAuthToken();
        MotherActivity home = openProfileTab();
        profile(home).logoutButton.performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ConfiguredLoginActivityNew.class.getName(), next.getComponent().getClassName());
        P12Flow.waitFor(() -> server.store().session(token) == null
                && android.text.TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAuthToken()));
        assertEquals(null, server.store().session(token));
        assertTrue(android.text.TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAuthToken()));
    }

    /** 12.1, a harmless mistake: logout while offline only says so; the session stays. */
    @Test
    public void logoutOfflineKeepsTheSession() throws Exception {
        String token = ApplicationLoader.getInstance().getPreferences().getAuthToken();
        MotherActivity home = openProfileTab();
        P12Flow.offline();
        profile(home).logoutButton.performClick();
        assertEquals(null, Shadows.shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().toLowerCase().contains("internet"));
        assertEquals(token, ApplicationLoader.getInstance().getPreferences().getAuthToken());
    }

    /** 12.2: the profile's language row opens the picker; Hindi is saved on the server and its strings load. */
    @Test
    public void changedLanguageIsSavedAndItsStringsLoaded() throws Exception {
        MotherActivity home = openProfileTab();
        profile(home).openLanguagePicker(null);
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        LanguagePickerActivity picker = Robolectric.buildActivity(LanguagePickerActivity.class, next).setup().get();
        P12Flow.waitFor(() -> P12Flow.find(picker.getWindow().getDecorView(), "Hindi") != null);
        P12Flow.find(picker.getWindow().getDecorView(), "Hindi").performClick();
        picker.findViewById(in.dortevex.core.R.id.submitBtn).performClick();
        P12Flow.waitFor(picker::isFinishing);
        assertTrue(picker.isFinishing());
        assertEquals("2", server.store().user("E1001").getAsJsonObject("detail").get("SelectedLanguageID").getAsString());
        assertEquals("Home (hi)", LanguagesKeySet.getInstance().getApp_home("Home"));
    }
}
