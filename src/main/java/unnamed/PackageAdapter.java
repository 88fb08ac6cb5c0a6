/*
 * Shows one row per PackageItem with its title and passes taps to a PackageClickListener. The list
 * and the listener are fixed at construction. onBindViewHolder sets the title and a click handler
 * for each row, and that handler sends the row's current adapter position together with the
 * package id of the item that was bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.dortevex.core.databinding.ItemRecyclerOnboardingPackageBinding;

/**
 * The onboarding journey's packages, one vertical tab each; a tap hands the position and the
 * package id to the listener, which shows that package's modules.
 */
public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageViewHolder> {

    private final List<PackageItem> packages;
    private final PackageClickListener listener;
    private final Context context;

    public PackageAdapter(List<PackageItem> packages, PackageClickListener listener, Context context) {
        this.packages = packages;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PackageViewHolder(ItemRecyclerOnboardingPackageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
        PackageItem item = packages.get(position);
        holder.binding.tvPackageName.setText(item.getTitle());
        // The position is read at tap time through getAdapterPosition, while the item, and so its
        // package id, is the one captured when the row was bound.
        holder.binding.rlPackage.setOnClickListener(v ->
                listener.onPackageClick(holder.getAdapterPosition(), item.getPackageId()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return packages == null ? 0 : packages.size();
    }

    static class PackageViewHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerOnboardingPackageBinding binding;

        PackageViewHolder(ItemRecyclerOnboardingPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
