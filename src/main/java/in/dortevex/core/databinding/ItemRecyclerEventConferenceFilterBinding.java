/*
 * Binds the R.layout.item_recycler_event_conference_filter layout: a MaterialRippleLayout root
 * holding a LinearLayout and an AppCompatTextView, both looked up by id. inflate inflates without
 * attaching, adds the root to parent only when asked, and then calls bind. bind returns an
 * instance only when both children are present, and otherwise throws a NullPointerException naming
 * the missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerEventConferenceFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final LinearLayout itemRecyclerEventConferenceDateRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerEventConferenceDateTitleTv;

  private ItemRecyclerEventConferenceFilterBinding(
      @NonNull MaterialRippleLayout rootView,
      @NonNull LinearLayout itemRecyclerEventConferenceDateRootLayout,
      @NonNull AppCompatTextView itemRecyclerEventConferenceDateTitleTv) {
    this.rootView = rootView;
    this.itemRecyclerEventConferenceDateRootLayout = itemRecyclerEventConferenceDateRootLayout;
    this.itemRecyclerEventConferenceDateTitleTv = itemRecyclerEventConferenceDateTitleTv;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEventConferenceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEventConferenceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_recycler_event_conference_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEventConferenceFilterBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // If the root-layout id is missing, the title lookup never runs, and the message names
      // item_recycler_event_conference_date_root_layout even when both are absent.
      id = R.id.item_recycler_event_conference_date_root_layout;
      LinearLayout itemRecyclerEventConferenceDateRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventConferenceDateRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_event_conference_date_title_tv;
      AppCompatTextView itemRecyclerEventConferenceDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerEventConferenceDateTitleTv == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root of another type gives
      // ClassCastException, not the missing-view error.
      return new ItemRecyclerEventConferenceFilterBinding((MaterialRippleLayout) rootView,
          itemRecyclerEventConferenceDateRootLayout, itemRecyclerEventConferenceDateTitleTv);
    }
    // Reached only through a break, with id left at the failed lookup's value, which
    // getResourceName turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
