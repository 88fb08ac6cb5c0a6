/*
 * Binds a package's ModuleDetails into ItemRecyclerOnboardingModuleInfoBinding rows. The active
 * flag is fixed at construction; it both dims the open button and gates the click, so one adapter
 * serves one package in one state. For mandatory modules, AppUtils.showMandatoryLabel fills in the
 * label.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.dortevex.core.databinding.ItemRecyclerOnboardingModuleInfoBinding;

/**
 * The modules of one onboarding package: name, kind and the mandatory label. Modules of an
 * inactive package show but open nothing; a tap on an active one hands it to the listener.
 */
public class CourseAdapter2 extends RecyclerView.Adapter<CourseAdapter2.ModuleViewHolder> {

    private final List<ModuleDetails> modules;
    private final CourseClickListener listener;
    private final Context context;
    private final boolean active;
    private final String packageId;

    public CourseAdapter2(List<ModuleDetails> modules, CourseClickListener listener, Context context, boolean active, String packageId) {
        this.modules = modules;
        this.listener = listener;
        this.context = context;
        this.active = active;
        this.packageId = packageId;
    }

    @NonNull
    @Override
    public ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ModuleViewHolder(ItemRecyclerOnboardingModuleInfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleViewHolder holder, int position) {
        ModuleDetails item = modules.get(position);
        holder.binding.tvModuleName.setText(item.getTitle());
        holder.binding.tvModuleInfo.setText(item.getModuleClientName());
        // Visibility is set in both branches because holders are recycled, and a row reused from a
        // mandatory module would otherwise keep showing the label.
        if (item.isMandatory()) {
            holder.binding.constraintLayoutMandate.setVisibility(View.VISIBLE);
            AppUtils.showMandatoryLabel(item, holder.binding.tvMandatory, holder.binding.constraintLayoutMandate);
        } else {
            holder.binding.constraintLayoutMandate.setVisibility(View.GONE);
        }
        // Inactive packages draw the open button at 40% opacity, and the row still takes taps that
        // the handler below then drops.
        holder.binding.btOpenModule.setAlpha(active ? 1f : 0.4f);
        holder.binding.llModuleInfo.setOnClickListener(v -> {
            if (active) {
                // The position is read from the holder at tap time and may be
                // RecyclerView.NO_POSITION (-1) if the row was removed, while the item is the one
                // captured at bind.
                listener.onCourseClick(holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null module list counts as empty instead of failing.
        return modules == null ? 0 : modules.size();
    }

    static class ModuleViewHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerOnboardingModuleInfoBinding binding;

        ModuleViewHolder(ItemRecyclerOnboardingModuleInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
