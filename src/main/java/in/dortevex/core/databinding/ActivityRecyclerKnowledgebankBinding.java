/*
 * Exposes the views of activity_recycler_knowledgebank as typed fields under a LinearLayout root:
 * two frame layouts, a progress wheel, a submit button, an observable recycler view and a
 * swipe-refresh layout. The inflate overloads create the tree and delegate to bind, which resolves
 * six ids one after another and constructs the binding only when all six are found. A failed
 * lookup stops the search and raises a NullPointerException naming that id, so later ids are never
 * checked. Fields are final and set once in the private constructor.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecyclerKnowledgebankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityRecyclerKnowledgeFrameLayout;

  @NonNull
  public final ProgressWheel activityRecyclerProgressWheel;

  @NonNull
  public final AppCompatButton activityRecyclerSubmitBtn;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  @NonNull
  public final ObservableRecyclerView scrollWo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ActivityRecyclerKnowledgebankBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityRecyclerKnowledgeFrameLayout,
      @NonNull ProgressWheel activityRecyclerProgressWheel,
      @NonNull AppCompatButton activityRecyclerSubmitBtn,
      @NonNull FrameLayout fragmentEmptyLayout, @NonNull ObservableRecyclerView scrollWo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityRecyclerKnowledgeFrameLayout = activityRecyclerKnowledgeFrameLayout;
    this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
    this.activityRecyclerSubmitBtn = activityRecyclerSubmitBtn;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.scrollWo = scrollWo;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerKnowledgebankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerKnowledgebankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recycler_knowledgebank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerKnowledgebankBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error below.
    int id;
    // Lookup order follows field order, and the break happens at the first null. If the submit
    // button and the swipe-refresh layout were both absent, the message would name only
    // activity_recycler_submit_btn.
    missingId: {
      id = R.id.activity_recycler_knowledgeFrameLayout;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth, not only as direct children. The result is cast to the declared type, so a view of
      // another class under this id raises ClassCastException.
      FrameLayout activityRecyclerKnowledgeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerKnowledgeFrameLayout == null) {
        break missingId;
      }

      id = R.id.activity_recycler_progress_wheel;
      ProgressWheel activityRecyclerProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerProgressWheel == null) {
        break missingId;
      }

      id = R.id.activity_recycler_submit_btn;
      AppCompatButton activityRecyclerSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerSubmitBtn == null) {
        break missingId;
      }

      id = R.id.fragment_empty_layout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.scroll_wo;
      ObservableRecyclerView scrollWo = ViewBindings.findChildViewById(rootView, id);
      if (scrollWo == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityRecyclerKnowledgebankBinding((LinearLayout) rootView,
          activityRecyclerKnowledgeFrameLayout, activityRecyclerProgressWheel,
          activityRecyclerSubmitBtn, fragmentEmptyLayout, scrollWo, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so a failed
    // scroll_wo lookup is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
