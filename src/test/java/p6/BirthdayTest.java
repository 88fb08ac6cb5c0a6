package p6;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.BirthdayActivity;
import com.application.ui.activity.BirthdayDetailsActivity;
import com.application.ui.kotlin.activity.birthday.NewBirthdayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import in.dortevex.core.R;
import standin.AppSession;

/** Job 6.10: the birthday module, opened from home after the login, lists today's seeded birthday. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BirthdayTest extends AppSession.Case {
    @Test
    public void birthdayModuleListsTodaysSeededBirthday() throws Exception {
        NewBirthdayActivity screen = P6.module(P6.home(), "123");
        RecyclerView list = screen.findViewById(R.id.rcy_celebration);
        P6.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(row(list), row(list).contains("Asha Rao"));
    }


    /** The older birthday screen (reached by nothing, declared), started as Android starts it, lists today's seeded birthday. */
    @Test
    public void olderBirthdayScreenListsTodaysBirthday() throws Exception {
        BirthdayActivity screen = P6.start(BirthdayActivity.class, "moduleId", "123");
        P6.shows(screen, "Asha Rao");
    }

    /** Its details screen, with the extras the birthday list gives a row, shows the stored colleague and the day. */
    @Test
    public void olderBirthdayDetailsShowTheColleague() throws Exception {
        BirthdayActivity list = P6.start(BirthdayActivity.class, "moduleId", "123");
        P6.shows(list, "Asha Rao");
        android.content.Intent row = new android.content.Intent(list, BirthdayDetailsActivity.class).putExtra("broadcast_id", "1002").putExtra("type", "1")
                .putExtra("is_wish_enabled", true).putExtra("is_message_enabled", true);
        String today = new java.text.SimpleDateFormat("dd MMMM", java.util.Locale.getDefault()).format(new java.util.Date());
        assertTrue(P6.shows(P6.open(row), "Asha Rao").contains(today));
    }

    /** The texts of the list's first row, bound as the list binds it. */
    private static String row(RecyclerView list) {
        if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return "";
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        return texts(row.itemView);
    }

    private static String texts(View v) {
        StringBuilder all = new StringBuilder();
        if (v instanceof TextView) all.append(((TextView) v).getText()).append(' ');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.append(texts(((ViewGroup) v).getChildAt(i)));
        return all.toString();
    }
}
