package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.SearchActivity;
import com.application.ui.view.SearchBox;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.TestKeyStore;

/** The search screen that nothing in the program opens (activity/SearchActivity), started as Android starts a declared activity. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OldSearchScreenTest {
    @BeforeClass
    public static void setUp() throws Exception {
        TestKeyStore.install();
        SearchSession.server();
    }

    @AfterClass
    public static void tearDown() {
        SearchSession.stop();
    }

    @Test
    public void searchesStoredKnowledgeBank() throws Exception {
        MotherActivity home = SearchSession.home();
        Activity bank = SearchSession.knowledgeBank(home);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), SearchActivity.class.getName())
                .putExtra("category", "knowledgebank").putExtra("moduleFilter", true).putExtra("moduleId", "118");
        SearchActivity search = SearchSession.open(intent);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EditText field = ((SearchBox) search.findViewById(R.id.searchBox)).getSearchEditText();
        // a finger on the search field at the top, where it shows
        standin.AppSession.touch(field);
        // typed letter by letter (each letter searches), then the search key: the one matching entry, listed once
        for (int i = 1; i <= "branch".length(); i++) field.setText("branch".substring(0, i));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.results_list);
        SearchSession.waitFor("the results", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SearchSession.layout(list);
        assertTrue(SearchSession.text(list), SearchSession.text(list).contains("Opening the branch"));
        assertEquals(SearchSession.text(list), 1, list.getAdapter().getItemCount());
        // on the phone's screen the field and the results stand apart from the screen's other views
        standin.AppSession.apart(search.getWindow().getDecorView());
    }
}
