/*
 * Binds the fragment_todo layout, rooted in a NestedScrollView, to typed public fields. Both
 * inflate overloads build the tree and delegate to bind. bind first takes the scroll view from the
 * root by casting, then looks up thirteen required children by id in a fixed order. If every
 * lookup succeeds it returns the binding; the first missing id instead ends the search with a
 * NullPointerException naming that id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTodoBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind stores the same object in fragmentTextDetailScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the root view itself, cast to NestedScrollView, not a separate child.
   */
  @NonNull
  public final NestedScrollView fragmentTextDetailScrollView;

  @NonNull
  public final RelativeLayout fragmentTodoDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailByTv;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailLikeTv;

  @NonNull
  public final ImageView fragmentTodoDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailLinkTv;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailStatus;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailStsticTitle;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailSubmittedByTv;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailSummaryTv;

  /**
   * bind only finds this RecyclerView and sets no adapter on it, so any adapter must be attached
   * by the caller.
   */
  @NonNull
  public final RecyclerView fragmentTodoDetailTaskList;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailTitleTv;

  @NonNull
  public final LinearLayout fragmentTodoDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailViewTv;

  /**
   * Private, so an instance comes only from bind after every view has been found, which keeps
   * every field non-null.
   */
  private FragmentTodoBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView fragmentTextDetailScrollView,
      @NonNull RelativeLayout fragmentTodoDetailByLayout,
      @NonNull AppCompatTextView fragmentTodoDetailByTv,
      @NonNull AppCompatTextView fragmentTodoDetailLikeTv,
      @NonNull ImageView fragmentTodoDetailLinkIv,
      @NonNull AppCompatTextView fragmentTodoDetailLinkTv,
      @NonNull AppCompatTextView fragmentTodoDetailStatus,
      @NonNull AppCompatTextView fragmentTodoDetailStsticTitle,
      @NonNull AppCompatTextView fragmentTodoDetailSubmittedByTv,
      @NonNull AppCompatTextView fragmentTodoDetailSummaryTv,
      @NonNull RecyclerView fragmentTodoDetailTaskList,
      @NonNull AppCompatTextView fragmentTodoDetailTitleTv,
      @NonNull LinearLayout fragmentTodoDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentTodoDetailViewTv) {
    this.rootView = rootView;
    this.fragmentTextDetailScrollView = fragmentTextDetailScrollView;
    this.fragmentTodoDetailByLayout = fragmentTodoDetailByLayout;
    this.fragmentTodoDetailByTv = fragmentTodoDetailByTv;
    this.fragmentTodoDetailLikeTv = fragmentTodoDetailLikeTv;
    this.fragmentTodoDetailLinkIv = fragmentTodoDetailLinkIv;
    this.fragmentTodoDetailLinkTv = fragmentTodoDetailLinkTv;
    this.fragmentTodoDetailStatus = fragmentTodoDetailStatus;
    this.fragmentTodoDetailStsticTitle = fragmentTodoDetailStsticTitle;
    this.fragmentTodoDetailSubmittedByTv = fragmentTodoDetailSubmittedByTv;
    this.fragmentTodoDetailSummaryTv = fragmentTodoDetailSummaryTv;
    this.fragmentTodoDetailTaskList = fragmentTodoDetailTaskList;
    this.fragmentTodoDetailTitleTv = fragmentTodoDetailTitleTv;
    this.fragmentTodoDetailViewSourceLayout = fragmentTodoDetailViewSourceLayout;
    this.fragmentTodoDetailViewTv = fragmentTodoDetailViewTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and the false flag leaves attaching to
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_todo, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any of the thirteen child ids is absent from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static FragmentTodoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id that was not found.
    int id;
    // Labeled block used as the failure exit. A break jumps to the throw, while success returns
    // from inside.
    missingId: {
      // Done first, before any id is assigned. A root that is not a NestedScrollView throws a
      // ClassCastException here, before any lookup runs. Since that is a throw and not a break,
      // the code below never reads id before it is assigned.
      NestedScrollView fragmentTextDetailScrollView = (NestedScrollView) rootView;

      id = R.id.fragment_todo_detail_by_layout;
      RelativeLayout fragmentTodoDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_by_tv;
      AppCompatTextView fragmentTodoDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_like_tv;
      AppCompatTextView fragmentTodoDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_link_iv;
      ImageView fragmentTodoDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_link_tv;
      AppCompatTextView fragmentTodoDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_status;
      AppCompatTextView fragmentTodoDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailStatus == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_ststic_title;
      // Like every lookup, this one must match the id spelled exactly as declared in the layout,
      // fragment_todo_detail_ststic_title. Renaming it on only one side makes bind throw.
      AppCompatTextView fragmentTodoDetailStsticTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailStsticTitle == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_submitted_by_tv;
      AppCompatTextView fragmentTodoDetailSubmittedByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailSubmittedByTv == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_summary_tv;
      AppCompatTextView fragmentTodoDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_task_list;
      // A view of a class other than RecyclerView under this id fails the implied cast with a
      // ClassCastException, not with the missing-view error.
      RecyclerView fragmentTodoDetailTaskList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailTaskList == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_title_tv;
      AppCompatTextView fragmentTodoDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_view_source_layout;
      LinearLayout fragmentTodoDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_view_tv;
      AppCompatTextView fragmentTodoDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailViewTv == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and fragmentTextDetailScrollView
      // are one object.
      return new FragmentTodoBinding((NestedScrollView) rootView, fragmentTextDetailScrollView,
          fragmentTodoDetailByLayout, fragmentTodoDetailByTv, fragmentTodoDetailLikeTv,
          fragmentTodoDetailLinkIv, fragmentTodoDetailLinkTv, fragmentTodoDetailStatus,
          fragmentTodoDetailStsticTitle, fragmentTodoDetailSubmittedByTv, fragmentTodoDetailSummaryTv,
          fragmentTodoDetailTaskList, fragmentTodoDetailTitleTv,
          fragmentTodoDetailViewSourceLayout, fragmentTodoDetailViewTv);
    }
    // Resolves the id to a name of the form package:id/entry. For example, a missing status view
    // is reported as ending in :id/fragment_todo_detail_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
