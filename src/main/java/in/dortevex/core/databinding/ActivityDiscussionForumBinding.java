/*
 * Binds the activity_discussion_forum layout, whose root is a CoordinatorLayout, to six typed
 * public view fields. Both inflate overloads funnel into bind. It looks up each child by ID in a
 * fixed order and either builds the immutable binding or throws, naming the first ID it could not
 * find. The fields are final and set only by the private constructor, so a binding always holds
 * all six views or is never created.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityDiscussionForumBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton actRecyclerDiscussionForumFab;

  @NonNull
  public final RecyclerView actRecyclerDiscussionForumRv;

  @NonNull
  public final SwipeRefreshLayout actRecyclerDiscussionForumSr;

  @NonNull
  public final TabLayout actRecyclerDiscussionForumTabs;

  @NonNull
  public final AppCompatTextView layoutEmptyMessageTv;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityDiscussionForumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actRecyclerDiscussionForumFab,
      @NonNull RecyclerView actRecyclerDiscussionForumRv,
      @NonNull SwipeRefreshLayout actRecyclerDiscussionForumSr,
      @NonNull TabLayout actRecyclerDiscussionForumTabs,
      @NonNull AppCompatTextView layoutEmptyMessageTv, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.actRecyclerDiscussionForumFab = actRecyclerDiscussionForumFab;
    this.actRecyclerDiscussionForumRv = actRecyclerDiscussionForumRv;
    this.actRecyclerDiscussionForumSr = actRecyclerDiscussionForumSr;
    this.actRecyclerDiscussionForumTabs = actRecyclerDiscussionForumTabs;
    this.layoutEmptyMessageTv = layoutEmptyMessageTv;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussionForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussionForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout parameters. The attach,
    // when requested, is a separate addView call.
    View root = inflater.inflate(R.layout.activity_discussion_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussionForumBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the ID of the failed lookup is still available
    // after a break.
    int id;
    // Any failed lookup breaks out of this block. The block itself ends in a return, so the code
    // after it runs only when a required view is missing.
    missingId: {
      id = R.id.act_recycler_discussion_forum_fab;
      // findChildViewById returns null when no descendant of the root has this ID. The generic
      // result is cast on assignment, so a view of another class throws ClassCastException instead
      // of breaking out.
      FloatingActionButton actRecyclerDiscussionForumFab = ViewBindings.findChildViewById(rootView, id);
      if (actRecyclerDiscussionForumFab == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both the RecyclerView and the tabs are absent, only the
      // RecyclerView's ID is reported.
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

      id = R.id.act_recycler_discussion_forum_tabs;
      TabLayout actRecyclerDiscussionForumTabs = ViewBindings.findChildViewById(rootView, id);
      if (actRecyclerDiscussionForumTabs == null) {
        break missingId;
      }

      id = R.id.layout_empty_message_tv;
      AppCompatTextView layoutEmptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyMessageTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The root cast requires the layout's
      // top element to be a CoordinatorLayout.
      return new ActivityDiscussionForumBinding((CoordinatorLayout) rootView,
          actRecyclerDiscussionForumFab, actRecyclerDiscussionForumRv,
          actRecyclerDiscussionForumSr, actRecyclerDiscussionForumTabs, layoutEmptyMessageTv,
          linearLayout);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry. For example, a
    // missing tab view gives a message ending in id/act_recycler_discussion_forum_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lacks a required view when the binding is created, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
