/*
 * Adapts a list of SampleBean to rows inflated from the view-binding layout. The view holder keeps
 * the binding, so binding a row only sets its two text views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.SampleBean;

import java.util.List;

import in.dortevex.core.databinding.LayoutRecyclerSampleBinding;

/**
 * Rows of the sample list: each shows the bean's two items.
 */
public class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.SampleHolder> {
    private final Context context;
    private final List<SampleBean> items;

    /**
     * The list is kept by reference, so changes the caller makes later show up only after it
     * notifies the adapter.
     */
    public SampleAdapter(Context context, List<SampleBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public SampleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SampleHolder(LayoutRecyclerSampleBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SampleHolder holder, int position) {
        SampleBean bean = items.get(position);
        // itemOne fills txtPort and itemTwo fills txtUrl.
        holder.binding.txtPort.setText(bean.getItemOne());
        holder.binding.txtUrl.setText(bean.getItemTwo());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SampleHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the views without findViewById.
         */
        final LayoutRecyclerSampleBinding binding;

        SampleHolder(LayoutRecyclerSampleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
