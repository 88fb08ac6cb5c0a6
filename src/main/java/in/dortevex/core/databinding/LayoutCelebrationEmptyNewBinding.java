/*
 * Wraps the view tree of the celebration empty-state layout and keeps typed references to its
 * image, its title and message texts, and its refresh button. inflate builds the tree from the
 * layout resource and passes it to bind, and bind can also wrap a tree the caller already has.
 * bind finds each child once and either returns a complete binding or throws, so a caller never
 * sees a null field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding class for layout_celebration_empty_new.xml
 */
public final class LayoutCelebrationEmptyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView celebrationEmptyDataIv;

  @NonNull
  public final ConstraintLayout frameEmptyData;

  @NonNull
  public final AppCompatTextView layoutEmptyMessageTv;

  @NonNull
  public final AppCompatButton layoutEmptyRefreshBtn;

  @NonNull
  public final AppCompatTextView layoutEmptyTitleTv;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private LayoutCelebrationEmptyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView celebrationEmptyDataIv,
      @NonNull ConstraintLayout frameEmptyData,
      @NonNull AppCompatTextView layoutEmptyMessageTv,
      @NonNull AppCompatButton layoutEmptyRefreshBtn,
      @NonNull AppCompatTextView layoutEmptyTitleTv) {
    this.rootView = rootView;
    this.celebrationEmptyDataIv = celebrationEmptyDataIv;
    this.frameEmptyData = frameEmptyData;
    this.layoutEmptyMessageTv = layoutEmptyMessageTv;
    this.layoutEmptyRefreshBtn = layoutEmptyRefreshBtn;
    this.layoutEmptyTitleTv = layoutEmptyTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCelebrationEmptyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCelebrationEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent instead of the
    // layout's own root, which bind needs; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_celebration_empty_new, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCelebrationEmptyNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The root must be a ConstraintLayout: the cast below runs after only the image lookup, so a
    // root of another type fails with ClassCastException before the texts and button are checked.
    missingId: {
      id = R.id.celebrationEmptyDataIv;
      AppCompatImageView celebrationEmptyDataIv = ViewBindings.findChildViewById(rootView, id);
      if (celebrationEmptyDataIv == null) {
        break missingId;
      }
      // The root view itself is the empty-data frame.
      ConstraintLayout frameEmptyData = (ConstraintLayout) rootView;
      id = R.id.layoutEmptyMessageTv;
      AppCompatTextView layoutEmptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyMessageTv == null) {
        break missingId;
      }
      id = R.id.layoutEmptyRefreshBtn;
      AppCompatButton layoutEmptyRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyRefreshBtn == null) {
        break missingId;
      }
      id = R.id.layoutEmptyTitleTv;
      AppCompatTextView layoutEmptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyTitleTv == null) {
        break missingId;
      }
      // frameEmptyData fills both the root slot and the frame slot, so getRoot() and
      // frameEmptyData return the same view.
      return new LayoutCelebrationEmptyNewBinding(frameEmptyData,
          celebrationEmptyDataIv, frameEmptyData, layoutEmptyMessageTv, layoutEmptyRefreshBtn,
          layoutEmptyTitleTv);
    }
    // Lookups run image, message, button, title, so if both the refresh button and the title are
    // missing, the loop stops at the button and the message names the button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
