/*
 * Binds the fragment_feedback_scale layout to typed references. The layout's root must be a
 * ScrollView, and the references cover a divider LinearLayout, a title text view and eleven text
 * views suffixed 0 through 10. Both inflate overloads end in bind, and callers may also call bind
 * directly with an already inflated root. bind looks up every view by ID and only then calls the
 * private constructor. Each reference is final and set once, so a binding describes one inflated
 * view tree for its whole life. Lookup stops at the first missing view and throws a
 * NullPointerException naming that ID instead of returning a partial binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackScaleBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as ScrollView because bind casts the
   * root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout fragmentFeedbackScaleDividerLayout;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTitleTv;

  /**
   * The eleven scale text views are declared and passed in the string order of their names: 0, 1,
   * 10, then 2 through 9. Tv10 therefore sits between Tv1 and Tv2 in the constructor's argument
   * list.
   */
  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv0;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv1;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv10;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv2;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv3;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv4;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv5;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv6;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv7;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv8;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv9;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * thirteen child views is null.
   */
  private FragmentFeedbackScaleBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fragmentFeedbackScaleDividerLayout,
      @NonNull AppCompatTextView fragmentFeedbackScaleTitleTv,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv0,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv1,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv10,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv2,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv3,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv4,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv5,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv6,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv7,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv8,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv9) {
    this.rootView = rootView;
    this.fragmentFeedbackScaleDividerLayout = fragmentFeedbackScaleDividerLayout;
    this.fragmentFeedbackScaleTitleTv = fragmentFeedbackScaleTitleTv;
    this.fragmentFeedbackScaleTv0 = fragmentFeedbackScaleTv0;
    this.fragmentFeedbackScaleTv1 = fragmentFeedbackScaleTv1;
    this.fragmentFeedbackScaleTv10 = fragmentFeedbackScaleTv10;
    this.fragmentFeedbackScaleTv2 = fragmentFeedbackScaleTv2;
    this.fragmentFeedbackScaleTv3 = fragmentFeedbackScaleTv3;
    this.fragmentFeedbackScaleTv4 = fragmentFeedbackScaleTv4;
    this.fragmentFeedbackScaleTv5 = fragmentFeedbackScaleTv5;
    this.fragmentFeedbackScaleTv6 = fragmentFeedbackScaleTv6;
    this.fragmentFeedbackScaleTv7 = fragmentFeedbackScaleTv7;
    this.fragmentFeedbackScaleTv8 = fragmentFeedbackScaleTv8;
    this.fragmentFeedbackScaleTv9 = fragmentFeedbackScaleTv9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes LayoutInflater return the layout's own root rather than the
    // parent, which is what bind needs. A given parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_feedback_scale, parent, false);
    // Attaching is done by hand afterwards. A true flag needs a non-null parent, since
    // parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackScaleBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID of the first view that was not found, and the message
    // below reports it.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the throw. A
    // full pass ends in the return inside the block.
    missingId: {
      id = R.id.fragment_feedback_scale_divider_layout;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and yields null when no view carries the ID.
      LinearLayout fragmentFeedbackScaleDividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleDividerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_title_tv;
      AppCompatTextView fragmentFeedbackScaleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_0;
      AppCompatTextView fragmentFeedbackScaleTv0 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv0 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_1;
      AppCompatTextView fragmentFeedbackScaleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv1 == null) {
        break missingId;
      }

      // tv_10 is checked right after tv_1 and before tv_2. If tv_10 and tv_2 are both absent, the
      // exception names tv_10. If tv_2 and tv_5 are absent, it names tv_2, since the first miss
      // ends the lookup.
      id = R.id.fragment_feedback_scale_tv_10;
      AppCompatTextView fragmentFeedbackScaleTv10 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv10 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_2;
      AppCompatTextView fragmentFeedbackScaleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv2 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_3;
      AppCompatTextView fragmentFeedbackScaleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv3 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_4;
      AppCompatTextView fragmentFeedbackScaleTv4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv4 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_5;
      AppCompatTextView fragmentFeedbackScaleTv5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv5 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_6;
      AppCompatTextView fragmentFeedbackScaleTv6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv6 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_7;
      AppCompatTextView fragmentFeedbackScaleTv7 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv7 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_8;
      AppCompatTextView fragmentFeedbackScaleTv8 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv8 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_9;
      AppCompatTextView fragmentFeedbackScaleTv9 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView. It runs only after all
      // thirteen children were found.
      return new FragmentFeedbackScaleBinding((ScrollView) rootView,
          fragmentFeedbackScaleDividerLayout, fragmentFeedbackScaleTitleTv,
          fragmentFeedbackScaleTv0, fragmentFeedbackScaleTv1, fragmentFeedbackScaleTv10,
          fragmentFeedbackScaleTv2, fragmentFeedbackScaleTv3, fragmentFeedbackScaleTv4,
          fragmentFeedbackScaleTv5, fragmentFeedbackScaleTv6, fragmentFeedbackScaleTv7,
          fragmentFeedbackScaleTv8, fragmentFeedbackScaleTv9);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. The message therefore
    // ends in a readable entry such as id/fragment_feedback_scale_title_tv rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
