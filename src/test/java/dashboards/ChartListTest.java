package dashboards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.ChartListActivity;
import com.application.ui.charts.BarChartActivity;
import com.application.ui.charts.BarChartActivityMultiDataset;
import com.application.ui.charts.PieChartActivity;
import com.application.ui.charts.StackedBarActivity;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import in.dortevex.core.R;
import standin.AppSession;

/** The Chart module lists the seeded charts; tapping each opens its chart with the seeded values, over the screen below its title. */
@RunWith(RobolectricTestRunner.class)
public class ChartListTest extends AppSession.Case {
    public ChartListTest() {
        super(DashboardFlow::server, DashboardFlow::stop);
    }

    @Test
    public void listsChartsAndOpensThePie() throws Exception {
        Activity list = DashboardFlow.open("128");
        assertTrue(list instanceof ChartListActivity);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertTrue(DashboardFlow.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4));
        // on the phone's screen the list's rows show their titles, each in its own place
        AppSession.apart(list.getWindow().getDecorView());
        String shown = AppSession.text(rv);
        assertTrue(shown, shown.contains("Monthly sales") && shown.contains("Product mix"));
        AppSession.tap(rv, "Product mix");
        Activity chart = DashboardFlow.next(list);
        assertTrue(chart instanceof PieChartActivity);
        DashboardFlow.waitFor(() -> ((PieChartActivity) chart).pieChart.getData() != null);
        assertEquals(3, ((PieChartActivity) chart).pieChart.getData().getEntryCount());
        // the pie takes the screen below its title and toolbar, and the back arrow takes the user back
        back(chart, ((PieChartActivity) chart).pieChart);
    }

    @Test
    public void opensTheBarStackedAndGroupedCharts() throws Exception {
        // the bar chart's y values carry a prefix and a suffix
        com.google.gson.JsonObject barData = server.store().find("charts", "BroadcastID", "5101").getAsJsonObject("ChartData");
        barData.addProperty("ShowYAxisPrefix", "1");
        barData.addProperty("ShowYAxisPrefixValue", "$");
        barData.addProperty("ShowYAxisSuffix", "1");
        barData.addProperty("ShowYAxisSuffixValue", "k");
        Activity list = DashboardFlow.open("128");
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertTrue(DashboardFlow.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4));

        AppSession.tap(rv, "Monthly sales");
        BarChartActivity bar = (BarChartActivity) DashboardFlow.next(list);
        DashboardFlow.waitFor(() -> bar.chart.getData() != null);
        assertEquals(3, bar.chart.getData().getEntryCount());
        assertEquals(18f, bar.chart.getData().getYMax(), 0f);
        assertEquals("Jan", bar.chart.getXAxis().getFormattedLabel(0));
        assertEquals("$10.0k", bar.chart.getAxisLeft().getFormattedLabel(10));
        assertTrue(AppSession.text(bar.getWindow().getDecorView()), AppSession.text(bar.getWindow().getDecorView()).contains("Monthly sales"));
        back(bar, bar.chart);

        AppSession.tap(rv, "Leads by stage");
        StackedBarActivity stacked = (StackedBarActivity) DashboardFlow.next(list);
        DashboardFlow.waitFor(() -> stacked.barChart.getData() != null);
        assertEquals(2, stacked.barChart.getData().getEntryCount());
        assertEquals(2, ((BarEntry) stacked.barChart.getData().getDataSetByIndex(0).getEntryForIndex(0)).getYVals().length);
        assertEquals("South", stacked.barChart.getXAxis().getFormattedLabel(1));
        back(stacked, stacked.barChart);

        AppSession.tap(rv, "Quarter compare");
        BarChartActivityMultiDataset grouped = (BarChartActivityMultiDataset) DashboardFlow.next(list);
        DashboardFlow.waitFor(() -> grouped.chart.getData() != null);
        assertEquals(2, grouped.chart.getData().getDataSetCount());
        assertEquals(4, grouped.chart.getData().getEntryCount());
        assertEquals("Q2", grouped.chart.getXAxis().getFormattedLabel(1));
        // its title and toolbar show above the chart, which has the room below them
        assertEquals("Quarter compare", grouped.titleView.getText().toString());
        assertTrue(AppSession.text(grouped.getWindow().getDecorView()), AppSession.text(grouped.getWindow().getDecorView()).contains("Quarter compare"));
        back(grouped, grouped.chart);
    }

    /**
     * The chart screen on the phone's screen: its views each in their own place, the chart taking most of it, and one
     * back arrow shown, of a finger's size, which, touched, closes the screen.
     */
    private static void back(Activity a, View chart) {
        View screen = a.getWindow().getDecorView();
        AppSession.apart(screen);
        assertTrue("chart " + chart.getHeight() + " px of " + screen.getHeight(), chart.getHeight() > screen.getHeight() / 2);
        java.util.List<View> arrows = new ArrayList<>();
        arrows(screen, arrows);
        assertEquals("back arrows shown: " + arrows, 1, arrows.size());
        // an arrow a finger can find, not a strip across the screen
        View arrow = arrows.get(0);
        float dp = a.getResources().getDisplayMetrics().density;
        assertTrue("back arrow " + arrow.getWidth() + "x" + arrow.getHeight(), arrow.getWidth() >= 24 * dp && arrow.getHeight() >= 24 * dp
                && arrow.getWidth() < screen.getWidth() / 2);
        AppSession.touch(arrow);
        assertTrue(a.isFinishing());
    }

    /** The shown images the chart screen's layout holds (its back arrows). */
    private static void arrows(View v, java.util.List<View> out) {
        if (!v.isShown()) return;
        if (v instanceof android.widget.ImageView && v.getId() != View.NO_ID) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) arrows(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }
}
