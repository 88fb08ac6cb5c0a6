/*
 * Binds the award-wishes-test layout: a RelativeLayout root holding cards, text views, a close
 * icon, a view pager with its tab layout, and an included sub-layout. bind checks twelve ids in a
 * fixed order. The included view is wrapped in its own LayoutOnboardingBackgroundSmallBinding as
 * soon as it is found, so the outer binding carries a nested binding instead of a raw view. Any
 * missing id throws a NullPointerException that names it, so every field of a returned binding is
 * set. The inflate overloads only produce the root view and pass it on to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAwardWishesTestBinding implements ViewBinding {
  /**
   * The root passed to bind; this is a different object from rootLayout, which is found by id
   * lookup below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityImageDetailFrameLayout;

  @NonNull
  public final CardView cdCongrats;

  @NonNull
  public final CardView cdMessages;

  /**
   * A nested binding for the included layout rather than a View; its own fields give access to the
   * included views.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager pgrWishes;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Found by looking up the rootLayout id, unlike rootView, which is simply the object passed to
   * bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tabWishes;

  @NonNull
  public final AppCompatTextView tvCongrats;

  @NonNull
  public final AppCompatTextView tvMessages;

  @NonNull
  public final AppCompatTextView tvModuleName;

  @NonNull
  public final AppCompatTextView tvPeopleWish;

  /**
   * Private, and called only from bind once all lookups have passed; the argument order must match
   * that call.
   */
  private ActivityAwardWishesTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityImageDetailFrameLayout, @NonNull CardView cdCongrats,
      @NonNull CardView cdMessages, @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull ImageView ivClose, @NonNull ViewPager pgrWishes, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout rootLayout, @NonNull TabLayout tabWishes,
      @NonNull AppCompatTextView tvCongrats, @NonNull AppCompatTextView tvMessages,
      @NonNull AppCompatTextView tvModuleName, @NonNull AppCompatTextView tvPeopleWish) {
    this.rootView = rootView;
    this.activityImageDetailFrameLayout = activityImageDetailFrameLayout;
    this.cdCongrats = cdCongrats;
    this.cdMessages = cdMessages;
    this.include = include;
    this.ivClose = ivClose;
    this.pgrWishes = pgrWishes;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.tabWishes = tabWishes;
    this.tvCongrats = tvCongrats;
    this.tvMessages = tvMessages;
    this.tvModuleName = tvModuleName;
    this.tvPeopleWish = tvPeopleWish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static ActivityAwardWishesTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardWishesTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_award_wishes_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks below sets which id is reported when more than one view is missing.
   */
  @NonNull
  public static ActivityAwardWishesTestBinding bind(@NonNull View rootView) {
    // Exits the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first id checked, so its absence is reported ahead of any other missing view.
      id = R.id.activityImageDetailFrameLayout;
      RelativeLayout activityImageDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.cdCongrats;
      CardView cdCongrats = ViewBindings.findChildViewById(rootView, id);
      if (cdCongrats == null) {
        break missingId;
      }

      id = R.id.cdMessages;
      CardView cdMessages = ViewBindings.findChildViewById(rootView, id);
      if (cdMessages == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only the nested binding knows the structure of the
      // included layout.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding already exists before the
      // remaining ids are checked.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pgr_wishes;
      ViewPager pgrWishes = ViewBindings.findChildViewById(rootView, id);
      if (pgrWishes == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Still a required view: if rootLayout is absent, bind fails even though rootView itself is
      // present.
      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tab_wishes;
      TabLayout tabWishes = ViewBindings.findChildViewById(rootView, id);
      if (tabWishes == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      AppCompatTextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tvMessages;
      AppCompatTextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvPeopleWish;
      AppCompatTextView tvPeopleWish = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleWish == null) {
        break missingId;
      }

      // binding_include goes in the include slot; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityAwardWishesTestBinding((RelativeLayout) rootView,
          activityImageDetailFrameLayout, cdCongrats, cdMessages, binding_include, ivClose,
          pgrWishes, relativeLayout2, rootLayout, tabWishes, tvCongrats, tvMessages, tvModuleName,
          tvPeopleWish);
    }
    // id still holds the first id not found when control reaches here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
