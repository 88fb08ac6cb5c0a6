/*
 * Binds the views of the activity_new_sales_assist_product layout to typed fields so callers reach
 * them without repeated id lookups. Control runs from inflate(inflater) to inflate(inflater,
 * parent, attach) to bind(root). The layout is inflated, optionally added to a parent, and then
 * each required child is found by id and passed to the private constructor. The result holds final
 * references to those views and a nested binding for the included layout. It can only be built
 * through bind, so each looked-up view in a returned instance is non-null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityNewSalesAssistProductBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns this, not rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressWheel activityRecyclerProgressWheel;

  @NonNull
  public final AppCompatButton activityRecyclerSubmitBtn;

  @NonNull
  public final ConstraintLayout activitySalesAssistLayout;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  /**
   * Nested binding built in bind by passing the child with id include to
   * LayoutOnboardingBackgroundSmallBinding.bind, so that layout's own views are reached through
   * this field.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * Found by id like the other children and kept apart from rootView, which is whatever view was
   * handed to bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ObservableRecyclerView scrollWo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final AppCompatImageView toolbarTitleSearchIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ActivityNewSalesAssistProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressWheel activityRecyclerProgressWheel,
      @NonNull AppCompatButton activityRecyclerSubmitBtn,
      @NonNull ConstraintLayout activitySalesAssistLayout,
      @NonNull FrameLayout fragmentEmptyLayout,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull ConstraintLayout rootLayout, @NonNull ObservableRecyclerView scrollWo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatImageView toolbarBackIv, @NonNull Toolbar toolbarLayout,
      @NonNull AppCompatImageView toolbarTitleSearchIv, @NonNull AppCompatTextView toolbarTitleTv) {
    // Only stores references; every null check happens in bind, the sole caller of this private
    // constructor.
    this.rootView = rootView;
    this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
    this.activityRecyclerSubmitBtn = activityRecyclerSubmitBtn;
    this.activitySalesAssistLayout = activitySalesAssistLayout;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.include = include;
    this.rootLayout = rootLayout;
    this.scrollWo = scrollWo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleSearchIv = toolbarTitleSearchIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, so a caller attaching the screen uses this object
    // rather than any child field.
    return rootView;
  }

  @NonNull
  public static ActivityNewSalesAssistProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSalesAssistProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here; the actual
    // attach is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_new_sales_assist_product, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewSalesAssistProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup first assigns id, so when a break leaves this block, id holds the id that
    // failed; a full success returns from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.activity_recycler_progress_wheel;
      // findChildViewById is generic, so the declared type on the left decides the cast, and a
      // view of another class under this id fails with ClassCastException rather than the
      // missing-view error.
      ProgressWheel activityRecyclerProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerProgressWheel == null) {
        break missingId;
      }

      id = R.id.activity_recycler_submit_btn;
      AppCompatButton activityRecyclerSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerSubmitBtn == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_layout;
      ConstraintLayout activitySalesAssistLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistLayout == null) {
        break missingId;
      }

      id = R.id.fragment_empty_layout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View because only the wrapping binding is stored; a null here breaks out
      // before LayoutOnboardingBackgroundSmallBinding.bind is ever called.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include =
          LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scroll_wo;
      // Lookups run in field order, so an earlier missing view hides later ones: with both the
      // progress wheel and scroll_wo absent, only activity_recycler_progress_wheel is reported.
      ObservableRecyclerView scrollWo = ViewBindings.findChildViewById(rootView, id);
      if (scrollWo == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.toolbarLayout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTitleSearchIv;
      AppCompatImageView toolbarTitleSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleSearchIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The cast of rootView comes after every lookup, so a root that is not a ConstraintLayout
      // passes all id checks and then fails here with ClassCastException.
      return new ActivityNewSalesAssistProductBinding((ConstraintLayout) rootView,
          activityRecyclerProgressWheel, activityRecyclerSubmitBtn, activitySalesAssistLayout,
          fragmentEmptyLayout, binding_include, rootLayout, scrollWo, swipeRefreshLayout, toolbar,
          toolbarBackIv, toolbarLayout, toolbarTitleSearchIv, toolbarTitleTv);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/entry, so a missing scroll_wo is reported as …:id/scroll_wo instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
