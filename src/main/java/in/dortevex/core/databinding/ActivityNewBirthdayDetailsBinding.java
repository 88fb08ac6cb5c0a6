/*
 * Binds the birthday details layout, which has the birthday layout's views plus a ViewPager,
 * pgrWishes, to typed fields. inflate inflates activity_new_birthday_details and hands the root to
 * bind. bind resolves the include into a nested binding, takes main as the root and looks up the
 * rest by id. It stops at the first missing one with a NullPointerException, and on success all
 * eight public fields are non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewBirthdayDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Bound without an adapter, and this class does not connect it to tabLayout, so any pairing of
   * pager and tabs is left to the caller.
   */
  @NonNull
  public final ViewPager pgrWishes;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  /**
   * Takes views already resolved and checked by bind; rootView and main receive the same object.
   */
  private ActivityNewBirthdayDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ConstraintLayout main,
      @NonNull ViewPager pgrWishes, @NonNull ConstraintLayout rootLayout,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatImageView toolbarBackIv, @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.include = include;
    this.main = main;
    this.pgrWishes = pgrWishes;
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

  /**
   * With no parent, the inflater creates no layout params from the root's layout attributes.
   */
  @NonNull
  public static ActivityNewBirthdayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBirthdayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so bind always receives this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_birthday_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBirthdayDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is looked up first; if it is missing, no other id is checked and the error
      // names the include.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups after the include follow the fields' order: pgrWishes, root_layout, tab_layout,
      // toolbar, then the two toolbar children.
      id = R.id.pgrWishes;
      ViewPager pgrWishes = ViewBindings.findChildViewById(rootView, id);
      if (pgrWishes == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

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

      return new ActivityNewBirthdayDetailsBinding((ConstraintLayout) rootView, binding_include,
          main, pgrWishes, rootLayout, tabLayout, toolbar, toolbarBackIv, toolbarTitleTv);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing pager produces a
    // message ending in id/pgrWishes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
