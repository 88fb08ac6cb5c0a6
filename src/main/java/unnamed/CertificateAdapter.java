/*
 * Binds a raw list of CertificateData to rows of row_certificate_list_item and looks up each view
 * by id on every bind. The image, the title and the share area all share one click handler. It
 * passes the tapped view along, so the listener tells the actions apart by that view's id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.CertificateData;

import java.util.ArrayList;

/**
 * The month's certificates of the old certificate list (CertificateListActivity): one row each with
 * the certificate (image and title, both open it), its generation date and the share action
 * (LLSavedInFiles). Taps go to the listener with the tapped view and the row's position.
 */
public class CertificateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    /**
     * This is a raw list, so every element must be a CertificateData or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    private final ArrayList certificates;
    private final OnItemClickListener listener;

    public CertificateAdapter(Context context, ArrayList certificates, OnItemClickListener listener) {
        this.context = context;
        this.certificates = certificates;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_certificate_list_item, parent, false);
        // RecyclerView.ViewHolder is abstract, and an empty anonymous subclass is enough because
        // every view is found through itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CertificateData item = (CertificateData) certificates.get(position);
        ((TextView) holder.itemView.findViewById(R.id.IVTxtCertificate)).setText(item.getCertificateTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_certificate_date)).setText(item.getCertificateGeneratedOn());
        // A new handler is made on each bind so that it closes over this holder.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, and it is RecyclerView.NO_POSITION (-1) if
                    // the row was removed in the meantime.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        };
        holder.itemView.findViewById(R.id.IVCertificate).setOnClickListener(click);
        holder.itemView.findViewById(R.id.IVTxtCertificate).setOnClickListener(click);
        holder.itemView.findViewById(R.id.LLSavedInFiles).setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return certificates == null ? 0 : certificates.size();
    }
}
