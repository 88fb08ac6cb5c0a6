/*
 * Binds the views of the activity_discussion_forum_search_test layout to typed final fields, so
 * callers reach them without doing their own id lookups. The usual path is inflate, which builds
 * the view tree and hands its root to bind; bind looks up every required child in a fixed order
 * and passes them all to the private constructor. The two included sub-layouts are wrapped in
 * their own binding objects rather than exposed as plain views. If any required view is absent,
 * bind stops at the first one and throws a NullPointerException naming that resource, so a
 * returned binding never holds a null field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is assigned once and never changes afterwards.
 */
public final class ActivityDiscussionForumSearchTestBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed through getRoot; it is the same object that rootLayout
   * holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actRecyclerDiscussionForumRv;

  @NonNull
  public final SwipeRefreshLayout actRecyclerDiscussionForumSr;

  @NonNull
  public final AppCompatEditText actSearchDiscussionForumEtSearch;

  @NonNull
  public final AppCompatImageView actSearchDiscussionForumIvClose;

  @NonNull
  public final AppCompatImageView actSearchDiscussionForumIvSearch;

  /**
   * The view with id include, wrapped by LayoutOnboardingBackgroundSmallBinding.bind, so its inner
   * views are reached through this nested binding.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * The view with id includedLayout, wrapped by LayoutEmptyNewBinding.bind in the same way as
   * include.
   */
  @NonNull
  public final LayoutEmptyNewBinding includedLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Not looked up by id: bind casts the root view itself, so this duplicates rootView under a
   * public name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView searchDefaultIv;

  @NonNull
  public final ShadowView searchDefaultLayout;

  @NonNull
  public final AppCompatTextView searchDescTv;

  @NonNull
  public final AppCompatTextView searchTitleTv;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ActivityDiscussionForumSearchTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actRecyclerDiscussionForumRv,
      @NonNull SwipeRefreshLayout actRecyclerDiscussionForumSr,
      @NonNull AppCompatEditText actSearchDiscussionForumEtSearch,
      @NonNull AppCompatImageView actSearchDiscussionForumIvClose,
      @NonNull AppCompatImageView actSearchDiscussionForumIvSearch,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull LayoutEmptyNewBinding includedLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout rootLayout, @NonNull AppCompatImageView searchDefaultIv,
      @NonNull ShadowView searchDefaultLayout, @NonNull AppCompatTextView searchDescTv,
      @NonNull AppCompatTextView searchTitleTv, @NonNull ImageView toolbarBackIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.actRecyclerDiscussionForumRv = actRecyclerDiscussionForumRv;
    this.actRecyclerDiscussionForumSr = actRecyclerDiscussionForumSr;
    this.actSearchDiscussionForumEtSearch = actSearchDiscussionForumEtSearch;
    this.actSearchDiscussionForumIvClose = actSearchDiscussionForumIvClose;
    this.actSearchDiscussionForumIvSearch = actSearchDiscussionForumIvSearch;
    this.include = include;
    this.includedLayout = includedLayout;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.searchDefaultIv = searchDefaultIv;
    this.searchDefaultLayout = searchDefaultLayout;
    this.searchDescTv = searchDescTv;
    this.searchTitleTv = searchTitleTv;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussionForumSearchTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the parent's layout parameters are not applied to the root and
    // nothing is attached; the caller is expected to place getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussionForumSearchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can resolve the root's layout parameters, but always passes
    // false for attaching; attaching is handled on the next lines so that the root view, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_discussion_forum_search_test, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly; the view is
    // added before bind runs, so a bind failure still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussionForumSearchTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // All lookups sit in one labelled block; any failed lookup breaks out with id still holding
    // the id just tried. For example, if the third lookup fails, id holds
    // act_search_discussion_forum_et_search, and the two views found before it are dropped.
    missingId: {
      id = R.id.act_recycler_discussion_forum_rv;
      RecyclerView actRecyclerDiscussionForumRv = ViewBindings.findChildViewById(rootView, id);
      if (actRecyclerDiscussionForumRv == null) {
        break missingId;
      }

      id = R.id.act_recycler_discussion_forum_sr;
      SwipeRefreshLayout actRecyclerDiscussionForumSr = ViewBindings.findChildViewById(rootView, id);
      if (actRecyclerDiscussionForumSr == null) {
        break missingId;
      }

      id = R.id.act_search_discussion_forum_et_search;
      AppCompatEditText actSearchDiscussionForumEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (actSearchDiscussionForumEtSearch == null) {
        break missingId;
      }

      id = R.id.act_search_discussion_forum_iv_close;
      AppCompatImageView actSearchDiscussionForumIvClose = ViewBindings.findChildViewById(rootView, id);
      if (actSearchDiscussionForumIvClose == null) {
        break missingId;
      }

      id = R.id.act_search_discussion_forum_iv_search;
      AppCompatImageView actSearchDiscussionForumIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (actSearchDiscussionForumIvSearch == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Reached only after the include view is found; the nested binding performs its own lookups
      // inside that view.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      LayoutEmptyNewBinding binding_includedLayout = LayoutEmptyNewBinding.bind(includedLayout);

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Sets no id first, so if the root is not a RelativeLayout a ClassCastException escapes
      // instead of the missing-view error, after the eight checks above have already passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.search_default_iv;
      AppCompatImageView searchDefaultIv = ViewBindings.findChildViewById(rootView, id);
      if (searchDefaultIv == null) {
        break missingId;
      }

      id = R.id.search_default_layout;
      ShadowView searchDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchDefaultLayout == null) {
        break missingId;
      }

      id = R.id.search_desc_tv;
      AppCompatTextView searchDescTv = ViewBindings.findChildViewById(rootView, id);
      if (searchDescTv == null) {
        break missingId;
      }

      id = R.id.search_title_tv;
      AppCompatTextView searchTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field; it is the same object
      // passed as rootLayout.
      return new ActivityDiscussionForumSearchTestBinding((RelativeLayout) rootView,
          actRecyclerDiscussionForumRv, actRecyclerDiscussionForumSr,
          actSearchDiscussionForumEtSearch, actSearchDiscussionForumIvClose,
          actSearchDiscussionForumIvSearch, binding_include, binding_includedLayout,
          relativeLayout2, rootLayout, searchDefaultIv, searchDefaultLayout, searchDescTv,
          searchTitleTv, toolbarBackIv, toolbarTitleTv);
    }
    // Converts the id of the first missing view into its full resource name for the message; only
    // that one view is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
