/*
 * Holds typed references to the icon, table and title views of the
 * item_recycler_announcement_table layout, which has a LinearLayout root. The inflate methods
 * build the view and pass it to bind. bind looks up the three children in order and either returns
 * a binding holding them or throws a NullPointerException naming the first missing one.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerAnnouncementTableBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TableLayout tblAnnouncement;

  @NonNull
  public final AppCompatTextView tvTblTitle;

  /**
   * Private, so instances come only from bind once all three lookups are non-null.
   */
  private ItemRecyclerAnnouncementTableBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TableLayout tblAnnouncement,
      @NonNull AppCompatTextView tvTblTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tblAnnouncement = tblAnnouncement;
    this.tvTblTitle = tvTblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAnnouncementTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes do not become container LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAnnouncementTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. Attaching happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_announcement_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAnnouncementTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the reported id. With both the table and the title absent, the
      // message names tblAnnouncement.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tblAnnouncement;
      TableLayout tblAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tblAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvTblTitle;
      AppCompatTextView tvTblTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTblTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing child is
      // reported before a wrong root type.
      return new ItemRecyclerAnnouncementTableBinding((LinearLayout) rootView, ivIcon,
          tblAnnouncement, tvTblTitle);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // package:type/entry string such as one ending in id/tvTblTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
