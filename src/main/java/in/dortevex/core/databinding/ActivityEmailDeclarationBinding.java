/*
 * Binds the activity_email_declaration layout, whose root is a LinearLayout holding a send button,
 * a progress wheel, a frame layout, an observable recycler view and a swipe refresh layout.
 * inflate produces the tree from the layout resource and hands it to bind. bind resolves each view
 * by id in declaration order and builds the binding only when all five are found. Callers who
 * already hold an inflated tree can call bind directly and skip inflation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

public final class ActivityEmailDeclarationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton activityEmailDeclarationSendEmailBtn;

  @NonNull
  public final ProgressWheel activityRecyclerProgressWheel;

  @NonNull
  public final FrameLayout activitySalesAssistLayout;

  /**
   * A recycler view type from the observablescrollview library, held under the id scroll.
   */
  @NonNull
  public final ObservableRecyclerView scroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityEmailDeclarationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton activityEmailDeclarationSendEmailBtn,
      @NonNull ProgressWheel activityRecyclerProgressWheel,
      @NonNull FrameLayout activitySalesAssistLayout, @NonNull ObservableRecyclerView scroll,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityEmailDeclarationSendEmailBtn = activityEmailDeclarationSendEmailBtn;
    this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
    this.activitySalesAssistLayout = activitySalesAssistLayout;
    this.scroll = scroll;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; the optional addView below attaches the root, so
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailDeclarationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_email_declaration_send_email_btn;
      // The lookup is typed by the variable, so a view with this id but another class fails with
      // ClassCastException, not with the missing-view error.
      AppCompatButton activityEmailDeclarationSendEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityEmailDeclarationSendEmailBtn == null) {
        break missingId;
      }

      id = R.id.activity_recycler_progress_wheel;
      ProgressWheel activityRecyclerProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerProgressWheel == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_layout;
      FrameLayout activitySalesAssistLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      ObservableRecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityEmailDeclarationBinding((LinearLayout) rootView,
          activityEmailDeclarationSendEmailBtn, activityRecyclerProgressWheel,
          activitySalesAssistLayout, scroll, swipeRefreshLayout);
    }
    // Only the id stored just before the break is reported. For example, if the button and wheel
    // resolve but activity_sales_assist_layout does not, the message names that id and scroll is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
