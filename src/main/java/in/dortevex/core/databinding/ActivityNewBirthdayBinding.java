/*
 * Binds the birthday screen layout, a ConstraintLayout root holding a toolbar container, a tab
 * strip and an included background layout, each exposed as a typed field. bind checks the include
 * first, then the remaining children in order. It builds the binding only when none of them are
 * missing. main and rootView both refer to the root view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Here toolbar is a plain ConstraintLayout found by id, unlike the capture layout's toolbar,
   * which is a nested binding. Its back icon and title are therefore separate fields of this
   * class.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ActivityNewBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout rootLayout, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView toolbarBackIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.include = include;
    this.main = main;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a ConstraintLayout for the casts in bind to succeed.
    View root = inflater.inflate(R.layout.activity_new_birthday, parent, false);
    // With attachToParent true the root is added as the parent's last child; a null parent then
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBirthdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Nested binding for the included layout; its own bind runs before any of the ids below are
      // checked.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      // Takes the root itself rather than searching for it; this and the constructor's first
      // argument are the same object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Id tab_layout maps to field tabLayout, following the underscore-to-camel-case rule.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackIv;
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      return new ActivityNewBirthdayBinding((ConstraintLayout) rootView, binding_include, main,
          rootLayout, tabLayout, toolbar, toolbarBackIv, toolbarTitleTv);
    }
    // Reached only by a break. id holds the first id that was not found, for example R.id.toolbar
    // if that lookup failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
