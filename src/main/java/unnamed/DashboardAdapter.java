/*
 * Binds manager dashboard rows to a RecyclerView. Each row shows a title, a total and a horizontal
 * strip of coloured value bars. setData fills dashboardData and may replace signals, then
 * refreshes the list. onBindViewHolder hands each position to bindRow, which rebuilds that row's
 * bars. Bar i takes its colour from signals entry i, so the two lists must line up by index.
 * Errors in binding are logged rather than thrown, so a bad row or bar is skipped instead of
 * crashing the list.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.ManagerDashboardSignalYearMonth;
import com.application.beans.MgrDashData;
import com.application.beans.ManagerDashboard;
import com.application.ui.activity.BaseActivity2;

import java.util.ArrayList;

public class DashboardAdapter extends RecyclerView.Adapter {

    /**
     * Tag passed with every exception sent to FirestoreLogger.
     */
    public static final String TAG = "";
    /**
     * Rows shown by the adapter; getItemCount is its size.
     */
    public ArrayList dashboardData = new ArrayList();
    /**
     * Per-bar colour definitions, indexed in the same order as each row's value list.
     */
    public ArrayList signals = new ArrayList();
    public BaseActivity2 activity;
    public LayoutInflater mInflater;

    public DashboardAdapter(BaseActivity2 context) {
        this(context, new ArrayList());
    }

    /**
     * The list passed in becomes the colour definitions, not the rows; rows start empty until
     * setData is called.
     */
    public DashboardAdapter(BaseActivity2 context, ArrayList dashboards) {
        activity = context;
        mInflater = LayoutInflater.from(context);
        signals = dashboards;

    }

    @Override
    public DashboardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {

            View v = mInflater.inflate(R.layout.item_managers_dashboard, viewGroup, false);
            return new DashboardViewHolder(activity, v);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DashboardViewHolder dashboardViewHolder = (DashboardViewHolder) holder;
        bindRow(dashboardViewHolder, position);
    }

    /**
     * Fills title and total, then adds one bar per entry in the row's value list. Each bar's width
     * weight is its share of the total.
     */
    public void bindRow(DashboardViewHolder holder, int position) {
        try {
            MgrDashData data = (MgrDashData) dashboardData.get(position);
            String title = data.getmTitle();
            String total = data.getmTotal();
            DashboardViewHolder.getTitleView(holder).setText(title);
            DashboardViewHolder.getTotalView(holder).setText(total);
            AppUtils.styleTextView(DashboardViewHolder.getTitleView(holder));
            AppUtils.styleTextView(DashboardViewHolder.getTotalView(holder));
            // Recycled holders still carry bars from an earlier row, so the container is cleared
            // before adding new ones.
            DashboardViewHolder.getBarContainer(holder).removeAllViews();
            String valueList[] = data.getmValueList();
            Integer signalValue;
            for (int i = 0; i < valueList.length; i++) {
                // This parse sits outside the inner try. A non-numeric value stops the rest of the
                // row's bars, and the outer catch logs it.
                signalValue = Integer.parseInt(valueList[i]);
                try {
                    View inflatedView = LayoutInflater.from(activity).inflate(R.layout.item_dashboard_signal, DashboardViewHolder.getBarContainer(holder), false);
                    LinearLayout.LayoutParams params;
                    // A zero total is replaced by 1 to avoid division by zero. With total 0, a
                    // value of 3 gives weight 300.
                    int total1 = Integer.parseInt(total);
                    int combined = 1;
                    if (total1 != 0) {
                        combined = total1;
                    }

                    int totalCombined = combined;
                    // Integer percentage of the total. For example, value 10 with total "40" gives
                    // 1000 / 40 = 25; value 1 with total 3 gives 33.
                    int weight = (signalValue * 100) / totalCombined;
                    if (signalValue > 0) {
                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Float.parseFloat(String.valueOf(weight)));
                    } else {
                        if (data.getmModuleName().equalsIgnoreCase("Course") || i != valueList.length - 1) {
                            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        } else {
                            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                        }
                    }
                    params.setMargins(5, 0, 5, 0);
                    AppCompatTextView textView = inflatedView.findViewById(R.id.text_value);
                    textView.setLayoutParams(params);
                    textView.setText(String.valueOf(signalValue));
                    AppUtils.styleTextView(textView);
                    // Assumes signals has at least as many entries as the value list. A missing
                    // entry, or an unparseable colour string, throws here, and the inner catch
                    // skips only this bar.
                    int color = Color.parseColor(((ManagerDashboardSignalYearMonth) signals.get(i)).getColor());
                    // mutate() gives this bar its own drawable state, so the tint does not spread
                    // to other users of the shared drawable.
                    Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.rounded_border_drawable).mutate();
                    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    textView.setBackground(drawable);
                    DashboardViewHolder.getBarContainer(holder).addView(inflatedView);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Takes the dashboard's signals and rows; an older page is appended to the rows shown.
     */
    public void setData(ManagerDashboard dashboard, boolean isOlderData) {
        // Replaces the colour definitions on every call. Only a non-older page clears the rows, so
        // an older page is appended after them.
        signals = dashboard.getSignal();
        if (!isOlderData)
            dashboardData.clear();
        dashboardData.addAll(dashboard.getDataList());
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows but keeps the current colour definitions.
     */
    public void setData(ArrayList data) {
        dashboardData.clear();
        dashboardData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dashboardData.size();
    }

    public static class DashboardViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;
        public AppCompatTextView totalView;
        public LinearLayout barContainer;

        public DashboardViewHolder(BaseActivity2 activity, View itemView) {
            super(itemView);
            try {
                titleView = itemView.findViewById(R.id.title_view);
                totalView = itemView.findViewById(R.id.total_view);
                barContainer = itemView.findViewById(R.id.bar_container);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static AppCompatTextView getTitleView(DashboardViewHolder holder) {
            return holder.titleView;
        }

        public static AppCompatTextView getTotalView(DashboardViewHolder holder) {
            return holder.totalView;
        }

        public static LinearLayout getBarContainer(DashboardViewHolder holder) {
            return holder.barContainer;
        }
    }


}
