/*
 * Binds activity_sample_recycler to nine typed fields. The layout is a CoordinatorLayout that
 * holds an androidx Toolbar, back, title and add controls, and the RecyclerView rvSample. Callers
 * either inflate the layout through inflate, which delegates to bind, or call bind on an existing
 * root. bind resolves the nine children one by one and returns a binding only if all are present.
 * The first absent child is named in a thrown NullPointerException. There are no included layouts,
 * so each field is a plain view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySampleRecyclerBinding implements ViewBinding {
  /**
   * This view is not looked up. bind casts the root directly, and only after all nine lookups
   * succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityMyOrder;

  @NonNull
  public final ImageView lctIvBack;

  /**
   * A RelativeLayout, unlike its LinearLayout siblings. The assignment in bind casts to this type,
   * so a different tag in the layout fails with ClassCastException rather than with the missing-ID
   * message.
   */
  @NonNull
  public final RelativeLayout lctLlAdd;

  @NonNull
  public final LinearLayout lctLlMain;

  @NonNull
  public final TextView lctTvAdd;

  @NonNull
  public final TextView lctTvTitle;

  @NonNull
  public final RecyclerView rvSample;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, and the lookup casts to
   * this class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIvAdd;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ActivitySampleRecyclerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityMyOrder, @NonNull ImageView lctIvBack,
      @NonNull RelativeLayout lctLlAdd, @NonNull LinearLayout lctLlMain, @NonNull TextView lctTvAdd,
      @NonNull TextView lctTvTitle, @NonNull RecyclerView rvSample, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarIvAdd) {
    this.rootView = rootView;
    this.activityMyOrder = activityMyOrder;
    this.lctIvBack = lctIvBack;
    this.lctLlAdd = lctLlAdd;
    this.lctLlMain = lctLlMain;
    this.lctTvAdd = lctTvAdd;
    this.lctTvTitle = lctTvTitle;
    this.rvSample = rvSample;
    this.toolbar = toolbar;
    this.toolbarIvAdd = toolbarIvAdd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it before
   * binding.
   */
  @NonNull
  public static ActivitySampleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sample_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivitySampleRecyclerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Lookups follow the order the fields are declared in. If lctTvTitle and rvSample are both
    // absent, the break at lctTvTitle ends the search, and only that ID is reported.
    missingId: {
      id = R.id.activityMyOrder;
      LinearLayout activityMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (activityMyOrder == null) {
        break missingId;
      }

      id = R.id.lctIvBack;
      ImageView lctIvBack = ViewBindings.findChildViewById(rootView, id);
      if (lctIvBack == null) {
        break missingId;
      }

      id = R.id.lctLlAdd;
      RelativeLayout lctLlAdd = ViewBindings.findChildViewById(rootView, id);
      if (lctLlAdd == null) {
        break missingId;
      }

      id = R.id.lctLlMain;
      LinearLayout lctLlMain = ViewBindings.findChildViewById(rootView, id);
      if (lctLlMain == null) {
        break missingId;
      }

      id = R.id.lctTvAdd;
      TextView lctTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (lctTvAdd == null) {
        break missingId;
      }

      id = R.id.lctTvTitle;
      TextView lctTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lctTvTitle == null) {
        break missingId;
      }

      id = R.id.rvSample;
      RecyclerView rvSample = ViewBindings.findChildViewById(rootView, id);
      if (rvSample == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ID is toolbar_iv_add, which differs from the field name toolbarIvAdd.
      id = R.id.toolbar_iv_add;
      ImageView toolbarIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvAdd == null) {
        break missingId;
      }

      // All nine views were non-null to get here. The root cast happens only now, after every
      // lookup.
      return new ActivitySampleRecyclerBinding((CoordinatorLayout) rootView, activityMyOrder,
          lctIvBack, lctLlAdd, lctLlMain, lctTvAdd, lctTvTitle, rvSample, toolbar, toolbarIvAdd);
    }
    // id still holds the ID whose lookup triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
