package p10;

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

/** 10.1: the Chart module lists the seeded charts; tapping each opens its chart with the seeded values, over the screen below its title. */
@RunWith(RobolectricTestRunner.class)
public class ChartListTest extends AppSession.Case {
    public ChartListTest() {
        super(P10Flow::server, P10Flow::stop);
    }

    @Test
    public void listsChartsAndOpensThePie() throws Exception {
        Activity list = P10Flow.open("128");
        assertTrue(list instanceof ChartListActivity);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertTrue(P10Flow.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4));
        // The screen laid out as a phone's: the list and each of its rows have a height.
        screen(list);
        assertTrue(rv.getWidth() + "x" + rv.getHeight(), rv.getHeight() > 0 && rv.getChildCount() == 4);
        for (int i = 0; i < 4; i++) assertTrue("row " + i, rv.getChildAt(i).getHeight() > 0);
        java.util.List<String> shown = P10Flow.texts(rv, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Monthly sales") && shown.contains("Product mix"));
        View pieRow = rv.findViewHolderForAdapterPosition(1).itemView;
        pieRow.performClick();
        Activity chart = P10Flow.next(list);
        assertTrue(chart instanceof PieChartActivity);
        P10Flow.waitFor(() -> ((PieChartActivity) chart).pieChart.getData() != null);
        assertEquals(3, ((PieChartActivity) chart).pieChart.getData().getEntryCount());
        // the pie takes the screen below its title and toolbar, and the back arrow shows
        screen(chart);
        assertTrue("pie " + ((PieChartActivity) chart).pieChart.getHeight() + " px", ((PieChartActivity) chart).pieChart.getHeight() > 1920 / 2);
        assertTrue(((PieChartActivity) chart).backButton.getHeight() > 0);
    }

    @Test
    public void opensTheBarStackedAndGroupedCharts() throws Exception {
        // the bar chart's y values carry a prefix and a suffix
        com.google.gson.JsonObject barData = server.store().find("charts", "BroadcastID", "5101").getAsJsonObject("ChartData");
        barData.addProperty("ShowYAxisPrefix", "1");
        barData.addProperty("ShowYAxisPrefixValue", "$");
        barData.addProperty("ShowYAxisSuffix", "1");
        barData.addProperty("ShowYAxisSuffixValue", "k");
        Activity list = P10Flow.open("128");
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertTrue(P10Flow.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4));
        screen(list);

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        BarChartActivity bar = (BarChartActivity) P10Flow.next(list);
        P10Flow.waitFor(() -> bar.chart.getData() != null);
        assertEquals(3, bar.chart.getData().getEntryCount());
        assertEquals(18f, bar.chart.getData().getYMax(), 0f);
        assertEquals("Jan", bar.chart.getXAxis().getFormattedLabel(0));
        assertEquals("$10.0k", bar.chart.getAxisLeft().getFormattedLabel(10));
        screen(bar);
        assertTrue("bar chart " + bar.chart.getHeight() + " px", bar.chart.getHeight() > 1920 / 2);
        assertTrue(bar.backButton.getHeight() > 0);

        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        StackedBarActivity stacked = (StackedBarActivity) P10Flow.next(list);
        P10Flow.waitFor(() -> stacked.barChart.getData() != null);
        assertEquals(2, stacked.barChart.getData().getEntryCount());
        assertEquals(2, ((BarEntry) stacked.barChart.getData().getDataSetByIndex(0).getEntryForIndex(0)).getYVals().length);
        assertEquals("South", stacked.barChart.getXAxis().getFormattedLabel(1));
        screen(stacked);
        assertTrue("stacked chart " + stacked.barChart.getHeight() + " px", stacked.barChart.getHeight() > 1920 / 2);
        assertTrue(stacked.backButton.getHeight() > 0);

        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        BarChartActivityMultiDataset grouped = (BarChartActivityMultiDataset) P10Flow.next(list);
        P10Flow.waitFor(() -> grouped.chart.getData() != null);
        assertEquals(2, grouped.chart.getData().getDataSetCount());
        assertEquals(4, grouped.chart.getData().getEntryCount());
        assertEquals("Q2", grouped.chart.getXAxis().getFormattedLabel(1));
        // its title and toolbar show above the chart, which has the room below them
        screen(grouped);
        assertEquals("Quarter compare", grouped.titleView.getText().toString());
        assertTrue("grouped title " + grouped.titleView.getHeight() + " px", grouped.titleView.getHeight() > 0 && grouped.toolbar.getHeight() > 0);
        assertTrue("grouped chart " + grouped.chart.getHeight() + " px", grouped.chart.getHeight() > 1920 / 2);
        assertTrue(grouped.backButton.getHeight() > 0);
    }

    /** Lays the screen out as a phone's (1080 x 1920). */
    private static void screen(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
