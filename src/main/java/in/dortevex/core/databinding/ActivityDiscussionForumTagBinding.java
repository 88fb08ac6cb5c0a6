/*
 * Binds the four views of the activity_discussion_forum_tag layout: a ChipGroup and three text
 * views. inflate builds the tree from that layout and calls bind, which looks the views up in a
 * fixed order and passes them to the private constructor. A missing view makes bind throw a
 * NullPointerException naming that view's resource, so a returned binding has every field set.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.chip.ChipGroup;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDiscussionForumTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatTextView disfortagTvReset;

  @NonNull
  public final AppCompatTextView disfortagTvSave;

  @NonNull
  public final AppCompatTextView disfortagTvSelect;

  private ActivityDiscussionForumTagBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull AppCompatTextView disfortagTvReset,
      @NonNull AppCompatTextView disfortagTvSave, @NonNull AppCompatTextView disfortagTvSelect) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.disfortagTvReset = disfortagTvReset;
    this.disfortagTvSave = disfortagTvSave;
    this.disfortagTvSelect = disfortagTvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussionForumTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussionForumTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; false stops the inflater from
    // attaching, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_discussion_forum_tag, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussionForumTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The first lookup that returns null leaves the block; id keeps the id of that view, for
    // example disfortag_tv_save if only the first two were found.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.disfortag_tv_reset;
      AppCompatTextView disfortagTvReset = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTvReset == null) {
        break missingId;
      }

      id = R.id.disfortag_tv_save;
      AppCompatTextView disfortagTvSave = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTvSave == null) {
        break missingId;
      }

      id = R.id.disfortag_tv_select;
      AppCompatTextView disfortagTvSelect = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTvSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // four lookups succeeded.
      return new ActivityDiscussionForumTagBinding((LinearLayout) rootView, chipGroup,
          disfortagTvReset, disfortagTvSave, disfortagTvSelect);
    }
    // Reports only the first missing view, using its resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
