/*
 * Binds the birthday-details layout: a CoordinatorLayout root with an app bar, a collapsing
 * toolbar, an image, four image buttons in an action row, a view pager with a tab layout, and
 * several text views. The inflate overloads build the layout and pass its root to bind. bind looks
 * up fifteen required views by id, in a fixed order, and hands them to the private constructor.
 * The first missing id stops the lookups and throws a NullPointerException that names it, so every
 * field of a returned binding is set.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBirthdayDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout; getRoot returns this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imgBirthday;

  /**
   * imgBtnCall, imgBtnMessage, imgBtnSms and imgBtnWish are separate references; this class
   * attaches no click handling to any of them.
   */
  @NonNull
  public final ImageButton imgBtnCall;

  @NonNull
  public final ImageButton imgBtnMessage;

  @NonNull
  public final ImageButton imgBtnSms;

  @NonNull
  public final ImageButton imgBtnWish;

  @NonNull
  public final LinearLayout lnrActions;

  @NonNull
  public final ViewPager pgrWishes;

  /**
   * tabMessage and tabWish are plain AppCompatTextView fields; nothing here links them to the
   * tabWishes TabLayout or to the pager.
   */
  @NonNull
  public final AppCompatTextView tabMessage;

  @NonNull
  public final AppCompatTextView tabWish;

  /**
   * Held together with pgrWishes, but this class does not connect the two; any linking has to be
   * done by the caller.
   */
  @NonNull
  public final TabLayout tabWishes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtBirthday;

  @NonNull
  public final AppCompatTextView txtBirthdayName;

  /**
   * Private, so instances exist only through bind; the sixteen arguments must keep the same order
   * as the call at the end of bind.
   */
  private ActivityBirthdayDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView imgBirthday, @NonNull ImageButton imgBtnCall,
      @NonNull ImageButton imgBtnMessage, @NonNull ImageButton imgBtnSms,
      @NonNull ImageButton imgBtnWish, @NonNull LinearLayout lnrActions,
      @NonNull ViewPager pgrWishes, @NonNull AppCompatTextView tabMessage,
      @NonNull AppCompatTextView tabWish, @NonNull TabLayout tabWishes, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtBirthday, @NonNull AppCompatTextView txtBirthdayName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgBirthday = imgBirthday;
    this.imgBtnCall = imgBtnCall;
    this.imgBtnMessage = imgBtnMessage;
    this.imgBtnSms = imgBtnSms;
    this.imgBtnWish = imgBtnWish;
    this.lnrActions = lnrActions;
    this.pgrWishes = pgrWishes;
    this.tabMessage = tabMessage;
    this.tabWish = tabWish;
    this.tabWishes = tabWishes;
    this.toolbar = toolbar;
    this.txtBirthday = txtBirthday;
    this.txtBirthdayName = txtBirthdayName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: inflates with no container and attaches nothing.
   */
  @NonNull
  public static ActivityBirthdayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself; parent is still
    // used for layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_birthday_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step below follows the same pattern: assign id, look it up, and break on null. This keeps
   * id pointing at the failed lookup.
   */
  @NonNull
  public static ActivityBirthdayDetailsBinding bind(@NonNull View rootView) {
    // Exits the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // app_bar is checked first; if app_bar and toolbar are both missing, only app_bar is named
      // in the error.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.imgBirthday;
      ImageView imgBirthday = ViewBindings.findChildViewById(rootView, id);
      if (imgBirthday == null) {
        break missingId;
      }

      id = R.id.imgBtnCall;
      ImageButton imgBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCall == null) {
        break missingId;
      }

      id = R.id.imgBtnMessage;
      ImageButton imgBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMessage == null) {
        break missingId;
      }

      id = R.id.imgBtnSms;
      ImageButton imgBtnSms = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSms == null) {
        break missingId;
      }

      id = R.id.imgBtnWish;
      ImageButton imgBtnWish = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWish == null) {
        break missingId;
      }

      id = R.id.lnrActions;
      LinearLayout lnrActions = ViewBindings.findChildViewById(rootView, id);
      if (lnrActions == null) {
        break missingId;
      }

      // The same pgr_wishes id is used by other layouts too, but here it is looked up only inside
      // this root.
      id = R.id.pgr_wishes;
      ViewPager pgrWishes = ViewBindings.findChildViewById(rootView, id);
      if (pgrWishes == null) {
        break missingId;
      }

      id = R.id.tabMessage;
      AppCompatTextView tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.tabWish;
      AppCompatTextView tabWish = ViewBindings.findChildViewById(rootView, id);
      if (tabWish == null) {
        break missingId;
      }

      id = R.id.tab_wishes;
      TabLayout tabWishes = ViewBindings.findChildViewById(rootView, id);
      if (tabWishes == null) {
        break missingId;
      }

      // toolbar is looked up as a descendant of the root, apart from collapsingToolbarLayout; the
      // binding does not check which view contains it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      AppCompatTextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtBirthdayName;
      AppCompatTextView txtBirthdayName = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthdayName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout; this runs only
      // after all fifteen views are found.
      return new ActivityBirthdayDetailsBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbarLayout, imgBirthday, imgBtnCall, imgBtnMessage, imgBtnSms, imgBtnWish,
          lnrActions, pgrWishes, tabMessage, tabWish, tabWishes, toolbar, txtBirthday,
          txtBirthdayName);
    }
    // The message uses the full resource name of the id that failed, e.g. the txtBirthdayName
    // entry if only that last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
