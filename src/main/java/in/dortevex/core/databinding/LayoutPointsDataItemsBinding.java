/*
 * Binds the layout_points_data_items layout: a LinearLayout root and nine AppCompatTextView
 * children. Four are duration views, four are points views and one is a read view, all held as
 * public final fields. inflate produces the root, optionally attaches it, and hands it to bind.
 * bind looks up the nine children by id in a fixed sequence. A binding is returned only when all
 * nine exist; otherwise the first missing one is named in a NullPointerException.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPointsDataItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewDuration1;

  @NonNull
  public final AppCompatTextView textViewDuration2;

  @NonNull
  public final AppCompatTextView textViewDuration3;

  @NonNull
  public final AppCompatTextView textViewPoints;

  @NonNull
  public final AppCompatTextView textViewPoints1;

  @NonNull
  public final AppCompatTextView textViewPoints2;

  @NonNull
  public final AppCompatTextView textViewPoints3;

  @NonNull
  public final AppCompatTextView textViewRead;

  /**
   * All nine view parameters share one type, so the order here and in bind's constructor call must
   * agree. A mismatch would compile but would, for example, put textViewPoints1 into the
   * textViewDuration1 field.
   */
  private LayoutPointsDataItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textViewDuration,
      @NonNull AppCompatTextView textViewDuration1,
      @NonNull AppCompatTextView textViewDuration2,
      @NonNull AppCompatTextView textViewDuration3,
      @NonNull AppCompatTextView textViewPoints,
      @NonNull AppCompatTextView textViewPoints1,
      @NonNull AppCompatTextView textViewPoints2,
      @NonNull AppCompatTextView textViewPoints3,
      @NonNull AppCompatTextView textViewRead) {
    this.rootView = rootView;
    this.textViewDuration = textViewDuration;
    this.textViewDuration1 = textViewDuration1;
    this.textViewDuration2 = textViewDuration2;
    this.textViewDuration3 = textViewDuration3;
    this.textViewPoints = textViewPoints;
    this.textViewPoints1 = textViewPoints1;
    this.textViewPoints2 = textViewPoints2;
    this.textViewPoints3 = textViewPoints3;
    this.textViewRead = textViewRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsDataItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsDataItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps bind working on the layout's own root.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_points_data_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsDataItemsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Duration ids are checked before points ids, and textViewRead last. If textViewDuration2
      // and textViewRead were both absent, the message would name only textViewDuration2.
      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewDuration1;
      AppCompatTextView textViewDuration1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration1 == null) {
        break missingId;
      }

      id = R.id.textViewDuration2;
      AppCompatTextView textViewDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration2 == null) {
        break missingId;
      }

      id = R.id.textViewDuration3;
      AppCompatTextView textViewDuration3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration3 == null) {
        break missingId;
      }

      id = R.id.textViewPoints;
      AppCompatTextView textViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoints == null) {
        break missingId;
      }

      id = R.id.textViewPoints1;
      AppCompatTextView textViewPoints1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoints1 == null) {
        break missingId;
      }

      id = R.id.textViewPoints2;
      AppCompatTextView textViewPoints2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoints2 == null) {
        break missingId;
      }

      id = R.id.textViewPoints3;
      AppCompatTextView textViewPoints3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoints3 == null) {
        break missingId;
      }

      id = R.id.textViewRead;
      AppCompatTextView textViewRead = ViewBindings.findChildViewById(rootView, id);
      if (textViewRead == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type fails here with ClassCastException even
      // though all nine children were found.
      return new LayoutPointsDataItemsBinding((LinearLayout) rootView, textViewDuration,
          textViewDuration1, textViewDuration2, textViewDuration3, textViewPoints, textViewPoints1,
          textViewPoints2, textViewPoints3, textViewRead);
    }
    // id still holds the lookup that failed, so the resource name matches the view that broke the
    // sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
