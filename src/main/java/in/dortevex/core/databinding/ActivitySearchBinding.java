/*
 * Binds activity_search to typed fields. The layout is a ConstraintLayout screen with a search
 * box, clear and search icons, a scrolling ObservableRecyclerView, a ShadowView, title and
 * description texts, an empty-state FrameLayout and two included layouts. inflate creates the tree
 * and forwards its root to bind. bind resolves thirteen children by ID in declaration order, and
 * wraps the two included ones in their own binding classes. A binding exists only if every lookup
 * succeeds; otherwise bind throws a NullPointerException that names the first missing ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The root of the layout, taken by casting the view passed to bind rather than by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the include with ID backgroundLayout; the included view itself is
   * not kept as a field.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding backgroundLayout;

  /**
   * bind casts the found view to ObservableRecyclerView, so the layout must declare this class for
   * the scroll ID, or a ClassCastException results.
   */
  @NonNull
  public final ObservableRecyclerView scroll;

  @NonNull
  public final ConstraintLayout searchActionLayout;

  @NonNull
  public final AppCompatImageView searchClearIv;

  @NonNull
  public final AppCompatImageView searchDefaultIv;

  /**
   * Typed as ShadowView, so the view declared with this ID must be that class for the cast in bind
   * to succeed.
   */
  @NonNull
  public final ShadowView searchDefaultLayout;

  @NonNull
  public final AppCompatTextView searchDescTv;

  @NonNull
  public final FrameLayout searchEmptyLayout;

  @NonNull
  public final ConstraintLayout searchInputLayout;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final AppCompatTextView searchTitleTv;

  @NonNull
  public final AppCompatEditText searchbox;

  /**
   * Holds the binding for the included toolbar layout. It comes from the last lookup in bind.
   */
  @NonNull
  public final ToolbarPlainSimpleTestBinding toolbarIncludeLayout;

  /**
   * Private, so only bind builds instances, after all thirteen lookups succeed.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOnboardingBackgroundSmallBinding backgroundLayout,
      @NonNull ObservableRecyclerView scroll, @NonNull ConstraintLayout searchActionLayout,
      @NonNull AppCompatImageView searchClearIv, @NonNull AppCompatImageView searchDefaultIv,
      @NonNull ShadowView searchDefaultLayout, @NonNull AppCompatTextView searchDescTv,
      @NonNull FrameLayout searchEmptyLayout, @NonNull ConstraintLayout searchInputLayout,
      @NonNull AppCompatImageView searchIv, @NonNull AppCompatTextView searchTitleTv,
      @NonNull AppCompatEditText searchbox,
      @NonNull ToolbarPlainSimpleTestBinding toolbarIncludeLayout) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.scroll = scroll;
    this.searchActionLayout = searchActionLayout;
    this.searchClearIv = searchClearIv;
    this.searchDefaultIv = searchDefaultIv;
    this.searchDefaultLayout = searchDefaultLayout;
    this.searchDescTv = searchDescTv;
    this.searchEmptyLayout = searchEmptyLayout;
    this.searchInputLayout = searchInputLayout;
    this.searchIv = searchIv;
    this.searchTitleTv = searchTitleTv;
    this.searchbox = searchbox;
    this.toolbarIncludeLayout = toolbarIncludeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Suppose searchbox is missing and every earlier child exists. Eleven lookups succeed, id is
    // set to R.id.searchbox, the null check breaks out, and the exception names searchbox.
    // toolbarIncludeLayout is never checked in that case.
    missingId: {
      id = R.id.backgroundLayout;
      View backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }
      // The include is wrapped right after its own null check and before the remaining lookups. If
      // the nested bind throws, this method ends before any later child is checked.
      LayoutOnboardingBackgroundSmallBinding binding_backgroundLayout = LayoutOnboardingBackgroundSmallBinding.bind(backgroundLayout);

      id = R.id.scroll;
      ObservableRecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.searchActionLayout;
      ConstraintLayout searchActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchActionLayout == null) {
        break missingId;
      }

      id = R.id.searchClearIv;
      AppCompatImageView searchClearIv = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.searchDefaultIv;
      AppCompatImageView searchDefaultIv = ViewBindings.findChildViewById(rootView, id);
      if (searchDefaultIv == null) {
        break missingId;
      }

      id = R.id.searchDefaultLayout;
      ShadowView searchDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchDefaultLayout == null) {
        break missingId;
      }

      id = R.id.searchDescTv;
      AppCompatTextView searchDescTv = ViewBindings.findChildViewById(rootView, id);
      if (searchDescTv == null) {
        break missingId;
      }

      id = R.id.searchEmptyLayout;
      FrameLayout searchEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyLayout == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      ConstraintLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.searchIv;
      AppCompatImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.searchTitleTv;
      AppCompatTextView searchTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleTv == null) {
        break missingId;
      }

      id = R.id.searchbox;
      AppCompatEditText searchbox = ViewBindings.findChildViewById(rootView, id);
      if (searchbox == null) {
        break missingId;
      }

      // This is the last lookup, so the return below also requires this include to be present.
      id = R.id.toolbarIncludeLayout;
      View toolbarIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncludeLayout == null) {
        break missingId;
      }
      ToolbarPlainSimpleTestBinding binding_toolbarIncludeLayout = ToolbarPlainSimpleTestBinding.bind(toolbarIncludeLayout);

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new ActivitySearchBinding((ConstraintLayout) rootView, binding_backgroundLayout, scroll,
          searchActionLayout, searchClearIv, searchDefaultIv, searchDefaultLayout, searchDescTv,
          searchEmptyLayout, searchInputLayout, searchIv, searchTitleTv, searchbox,
          binding_toolbarIncludeLayout);
    }
    // id holds the ID set just before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
