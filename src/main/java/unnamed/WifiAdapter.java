/*
 * Shows each WifiItem as a padded TextView holding its SSID, with a check mark after the connected
 * one. Taps are forwarded to the listener set through setOnItemClickListener, if there is one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of the scanned Wi-Fi networks; the chosen one is marked. A tap goes to the listener.
 */
public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.WifiHolder> {

    public interface OnWifiItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private List<WifiItem> items;
    private OnWifiItemClickListener onItemClickListener;

    public WifiAdapter(Context context, List<WifiItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only replaces the reference and does not redraw. Rows change once the adapter is notified or
     * rebound.
     */
    public void setItems(List<WifiItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnWifiItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public WifiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // These padding values are in pixels, not dp.
        textView.setPadding(32, 24, 32, 24);
        return new WifiHolder(textView);
    }

    @Override
    public void onBindViewHolder(final WifiHolder holder, int position) {
        WifiItem item = items.get(position);
        // A connected network gets two spaces and a check mark, so "Office" is shown as "Office
        // ✓".
        holder.ssidText.setText(item.isConnected() ? item.getSsid() + "  \u2713" : item.getSsid());
        holder.ssidText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read when the tap happens, not taken from the bind, so it
                    // follows moves. During a removal it can be RecyclerView.NO_POSITION (-1), and
                    // that value reaches the listener.
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return items == null ? 0 : items.size();
    }

    public static class WifiHolder extends RecyclerView.ViewHolder {
        final TextView ssidText;

        WifiHolder(TextView itemView) {
            super(itemView);
            ssidText = itemView;
        }
    }
}
