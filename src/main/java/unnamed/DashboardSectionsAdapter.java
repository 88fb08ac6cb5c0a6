/*
 * Binds a list of dashboard sections, each to a row with a label and a horizontal nested list
 * whose CircleAdapter draws one donut per section item. setSections swaps in a new list and
 * redraws every row. Each section bind builds a fresh inner adapter from that section's items.
 * Numbers and colors arrive as strings and are parsed at bind time; a value that fails to parse is
 * logged and skipped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.MgtDashSectionData;
import com.application.beans.MgtDashSections;

import java.util.ArrayList;
import java.util.List;

import in.dortevex.core.databinding.LayoutItemMgtDashBinding;
import in.dortevex.core.databinding.LayoutItemMgtDashGraphBinding;

/**
 * Sections of the content dashboard summary: each section's title over a row of circles, one per
 * section item, filled to the item's percentage.
 */
public class DashboardSectionsAdapter extends RecyclerView.Adapter<DashboardSectionsAdapter.SectionHolder> {
    private final Context context;
    private List<MgtDashSections> sections = new ArrayList<>();

    public DashboardSectionsAdapter(Context context) {
        this.context = context;
    }

    public void setSections(List<MgtDashSections> sections) {
        // Stored as given, not copied; it must not be null, since getItemCount calls size on it.
        this.sections = sections;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutItemMgtDashBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        MgtDashSections section = sections.get(position);
        holder.binding.mgtDashSummaryLabel.setText(section.getSectionTitle());
        // A new layout manager and adapter are set on every bind, so a recycled row shows only the
        // section now bound and none of the previous section's circles.
        holder.binding.mgtDashSummaryRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.binding.mgtDashSummaryRv.setAdapter(new CircleAdapter(section.getSectionDataList()));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        final LayoutItemMgtDashBinding binding;

        SectionHolder(LayoutItemMgtDashBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * An inner class, so it can inflate with the outer adapter's context.
     */
    class CircleAdapter extends RecyclerView.Adapter<CircleHolder> {
        private final List<MgtDashSectionData> items;

        CircleAdapter(List<MgtDashSectionData> items) {
            // A section with no item list gets an empty one, so it shows no circles instead of
            // failing in getItemCount.
            this.items = items != null ? items : new ArrayList<MgtDashSectionData>();
        }

        @NonNull
        @Override
        public CircleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CircleHolder(LayoutItemMgtDashGraphBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        /**
         * A fill percentage that is no number leaves the circle empty.
         */
        @Override
        public void onBindViewHolder(@NonNull CircleHolder holder, int position) {
            MgtDashSectionData data = items.get(position);
            LayoutItemMgtDashGraphBinding b = holder.binding;
            float percent = 0f;
            try {
                // E.g. "62.5" fills 62.5, while "62%" or a null value throws, the error is logged,
                // and percent stays 0.
                percent = Float.parseFloat(data.getCircleFillPercent());
            } catch (Exception e) {
                FirestoreLogger.logException("DashboardSectionsAdapter", e);
            }
            b.mgtDashDonutProgress.setProgress(percent);
            b.mgtDashDonutTvPercent.setText(data.getCircleTitle());
            b.mgtDashDonutTvPercentLabel.setText(data.getCircleSubTitle());
            b.mgtDashDonutTvBottomLabel.setText(data.getCircleBelowTitle());
            try {
                // The stroke color string colors the percent text, not the ring. An empty or null
                // value skips it, and a string Color.parseColor rejects is logged and leaves the
                // text color as it was.
                if (!TextUtils.isEmpty(data.getCircleStrokeColor()))
                    b.mgtDashDonutTvPercent.setTextColor(Color.parseColor(data.getCircleStrokeColor()));
            } catch (Exception e) {
                FirestoreLogger.logException("DashboardSectionsAdapter", e);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    static class CircleHolder extends RecyclerView.ViewHolder {
        final LayoutItemMgtDashGraphBinding binding;

        CircleHolder(LayoutItemMgtDashGraphBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
