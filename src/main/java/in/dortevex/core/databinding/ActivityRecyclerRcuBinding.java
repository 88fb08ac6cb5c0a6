/*
 * Gives typed access to activity_recycler_rcu: a RelativeLayout root with a progress wheel, an
 * empty-state frame, two image views, an inner relative layout, a recycler view, a module-name
 * text and one included layout exposed through its own binding. The inflate overloads build the
 * tree and always hand it to bind, which resolves the children in a fixed order and builds the
 * instance only if each one is found. rootLayout needs no lookup because it is the root itself. A
 * failed lookup ends bind with a NullPointerException naming the failing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecyclerRcuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressWheel activityRecyclerProgressWheel;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  /**
   * The include is stored as the LayoutOnboardingBackgroundSmallBinding produced in bind from the
   * view with id include, rather than as that view.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView scrollWo;

  @NonNull
  public final AppCompatTextView tvModuleName;

  private ActivityRecyclerRcuBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWheel activityRecyclerProgressWheel,
      @NonNull FrameLayout fragmentEmptyLayout,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ImageView ivClose,
      @NonNull ImageView ivDraft, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView scrollWo,
      @NonNull AppCompatTextView tvModuleName) {
    this.rootView = rootView;
    this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.include = include;
    this.ivClose = ivClose;
    this.ivDraft = ivDraft;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.scrollWo = scrollWo;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerRcuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerRcuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached to it. Attachment happens
    // only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recycler_rcu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerRcuBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error below.
    int id;
    // Eight ids are checked in this block, and the first null among them, in the order written,
    // decides the error; a layout lacking both ivDraft and scroll_wo reports ivDraft.
    missingId: {
      id = R.id.activity_recycler_progress_wheel;
      ProgressWheel activityRecyclerProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerProgressWheel == null) {
        break missingId;
      }

      id = R.id.fragment_empty_layout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is bound right after its view is found, so an exception from this nested bind
      // surfaces before iv_close and the remaining ids are checked.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDraft;
      ImageView ivDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivDraft == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // This cast and the one in the constructor call refer to the same root, so rootLayout and
      // getRoot() are one object.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll_wo;
      RecyclerView scrollWo = ViewBindings.findChildViewById(rootView, id);
      if (scrollWo == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      return new ActivityRecyclerRcuBinding((RelativeLayout) rootView, activityRecyclerProgressWheel,
          fragmentEmptyLayout, binding_include, ivClose, ivDraft, relativeLayout2, rootLayout, scrollWo,
          tvModuleName);
    }
    // getResourceName converts the failing numeric id to its package:id/name form, so the thrown
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
