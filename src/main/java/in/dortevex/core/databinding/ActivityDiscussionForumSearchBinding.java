/*
 * Binds the activity_discussion_forum_search layout, whose root is a CoordinatorLayout, to typed
 * fields for a search input, a search icon, a refreshable list and an empty-message text. The
 * inflate overloads create the view tree and pass it to bind. It resolves each of the five
 * children by ID in order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityDiscussionForumSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView actRecyclerDiscussionForumRv;

  @NonNull
  public final SwipeRefreshLayout actRecyclerDiscussionForumSr;

  @NonNull
  public final AppCompatEditText actSearchDiscussionForumEtSearch;

  @NonNull
  public final AppCompatImageView actSearchDiscussionForumIvSearch;

  @NonNull
  public final AppCompatTextView layoutEmptyMessageTv;

  private ActivityDiscussionForumSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView actRecyclerDiscussionForumRv,
      @NonNull SwipeRefreshLayout actRecyclerDiscussionForumSr,
      @NonNull AppCompatEditText actSearchDiscussionForumEtSearch,
      @NonNull AppCompatImageView actSearchDiscussionForumIvSearch,
      @NonNull AppCompatTextView layoutEmptyMessageTv) {
    this.rootView = rootView;
    this.actRecyclerDiscussionForumRv = actRecyclerDiscussionForumRv;
    this.actRecyclerDiscussionForumSr = actRecyclerDiscussionForumSr;
    this.actSearchDiscussionForumEtSearch = actSearchDiscussionForumEtSearch;
    this.actSearchDiscussionForumIvSearch = actSearchDiscussionForumIvSearch;
    this.layoutEmptyMessageTv = layoutEmptyMessageTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussionForumSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussionForumSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent supplies only layout parameters. Attaching is done
    // explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discussion_forum_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussionForumSearchBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path can still read the ID that was being
    // resolved.
    int id;
    // Every lookup that returns null breaks out of this block. The success path returns from
    // inside, so the code after the block handles only failures.
    missingId: {
      id = R.id.act_recycler_discussion_forum_rv;
      // findChildViewById returns null if no view below the root has this ID. A view of another
      // class throws ClassCastException on the implicit cast instead.
      RecyclerView actRecyclerDiscussionForumRv = ViewBindings.findChildViewById(rootView, id);
      if (actRecyclerDiscussionForumRv == null) {
        break missingId;
      }

      id = R.id.act_recycler_discussion_forum_sr;
      SwipeRefreshLayout actRecyclerDiscussionForumSr = ViewBindings.findChildViewById(rootView, id);
      if (actRecyclerDiscussionForumSr == null) {
        break missingId;
      }

      // Checked only after the list and refresh views were found. A layout missing several views
      // reports just the earliest one in this order.
      id = R.id.act_search_discussion_forum_et_search;
      AppCompatEditText actSearchDiscussionForumEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (actSearchDiscussionForumEtSearch == null) {
        break missingId;
      }

      id = R.id.act_search_discussion_forum_iv_search;
      AppCompatImageView actSearchDiscussionForumIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (actSearchDiscussionForumIvSearch == null) {
        break missingId;
      }

      id = R.id.layout_empty_message_tv;
      AppCompatTextView layoutEmptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyMessageTv == null) {
        break missingId;
      }

      // All five lookups succeeded here. The root cast requires the layout's top element to be a
      // CoordinatorLayout.
      return new ActivityDiscussionForumSearchBinding((CoordinatorLayout) rootView,
          actRecyclerDiscussionForumRv, actRecyclerDiscussionForumSr,
          actSearchDiscussionForumEtSearch, actSearchDiscussionForumIvSearch,
          layoutEmptyMessageTv);
    }
    // getResourceName renders the ID as package:id/entry. For example, a missing search field
    // yields a message ending in id/act_search_discussion_forum_et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
