/*
 * Binds the activity_flash_card layout to typed fields: a close icon, a heading, two indicator
 * texts, a progress bar, a ViewPager2, and an included layout held as its own
 * FlashcardBackgroundBinding. inflate creates the layout and hands its root to bind. bind checks
 * each required child in a fixed order, casts the root to ConstraintLayout, and builds the
 * instance through the private constructor. Any absent child stops bind with a
 * NullPointerException naming that child's id, so no instance is ever built with a null field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFlashCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the child with id include, built by FlashcardBackgroundBinding.bind on that child.
   * The views inside it are reached through this binding, not through this class.
   */
  @NonNull
  public final FlashcardBackgroundBinding include;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvPageHeading;

  /**
   * tvVpIndicatorCount and tvVpIndicatorMaxCount are separate views. This class only exposes them
   * and sets no text on either.
   */
  @NonNull
  public final AppCompatTextView tvVpIndicatorCount;

  @NonNull
  public final AppCompatTextView tvVpIndicatorMaxCount;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFlashCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlashcardBackgroundBinding include, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvPageHeading, @NonNull AppCompatTextView tvVpIndicatorCount,
      @NonNull AppCompatTextView tvVpIndicatorMaxCount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.include = include;
    this.ivClose = ivClose;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.tvPageHeading = tvPageHeading;
    this.tvVpIndicatorCount = tvVpIndicatorCount;
    this.tvVpIndicatorMaxCount = tvVpIndicatorMaxCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take parent's layout params without
    // being added. addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: include, ivClose, linearLayout2, progressBar, tvPageHeading, the
    // two indicator texts, then viewPager. id is set before each one, so after a break it names
    // the first child missing.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind may itself throw for a child missing inside the included layout, before
      // any later view here is checked.
      FlashcardBackgroundBinding binding_include = FlashcardBackgroundBinding.bind(include);

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPageHeading;
      AppCompatTextView tvPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPageHeading == null) {
        break missingId;
      }

      id = R.id.tvVpIndicatorCount;
      AppCompatTextView tvVpIndicatorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVpIndicatorCount == null) {
        break missingId;
      }

      id = R.id.tvVpIndicatorMaxCount;
      AppCompatTextView tvVpIndicatorMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVpIndicatorMaxCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById returns the view typed by the assignment. A child with this id but a
      // different class therefore fails with ClassCastException here, not through the null branch.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFlashCardBinding((ConstraintLayout) rootView, binding_include, ivClose,
          linearLayout2, progressBar, tvPageHeading, tvVpIndicatorCount, tvVpIndicatorMaxCount,
          viewPager);
    }
    // Example: if viewPager is absent and everything else is present, id holds R.id.viewPager. The
    // message then reads the fixed prefix followed by its package:id/viewPager name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
