/*
 * Binds the activity_knowledgebank_tag layout's scroll area, Continue and Reset buttons, inner
 * layouts and progress wheel to typed fields. Callers get an instance from an inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind on an existing tree.
 * bind resolves all six children by ID in order and throws on the first one missing. The root must
 * be a LinearLayout, because bind casts it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityKnowledgebankTagBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the LinearLayout cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by ID, separate from rootView unless the layout gives its root that
   * same ID.
   */
  @NonNull
  public final LinearLayout activityKnowledgeBankRootLayout;

  @NonNull
  public final NestedScrollView activityKnowledgeBankScrollView;

  @NonNull
  public final AppCompatButton activityKnowledgeBankTagContinueBtn;

  @NonNull
  public final AppCompatButton activityKnowledgeBankTagResetBtn;

  /**
   * A RelativeLayout found inside the root; it is resolved after both buttons, so a missing button
   * is reported before this view.
   */
  @NonNull
  public final RelativeLayout activityKnowledgeBankTagRootLayout;

  @NonNull
  public final ProgressWheel activityRecyclerProgressWheel;

  /**
   * Private, so every instance passes through bind's checks and has all six views set.
   */
  private ActivityKnowledgebankTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityKnowledgeBankRootLayout,
      @NonNull NestedScrollView activityKnowledgeBankScrollView,
      @NonNull AppCompatButton activityKnowledgeBankTagContinueBtn,
      @NonNull AppCompatButton activityKnowledgeBankTagResetBtn,
      @NonNull RelativeLayout activityKnowledgeBankTagRootLayout,
      @NonNull ProgressWheel activityRecyclerProgressWheel) {
    this.rootView = rootView;
    this.activityKnowledgeBankRootLayout = activityKnowledgeBankRootLayout;
    this.activityKnowledgeBankScrollView = activityKnowledgeBankScrollView;
    this.activityKnowledgeBankTagContinueBtn = activityKnowledgeBankTagContinueBtn;
    this.activityKnowledgeBankTagResetBtn = activityKnowledgeBankTagResetBtn;
    this.activityKnowledgeBankTagRootLayout = activityKnowledgeBankTagRootLayout;
    this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgebankTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgebankTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later gives the root the parent's layout params without
    // attaching during inflation; addView then attaches it if requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_knowledgebank_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgebankTagBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block plus break gives one shared failure path: whichever lookup returns null,
    // control jumps past the return to the throw, with id naming that view.
    missingId: {
      id = R.id.activity_knowledge_bank_root_layout;
      LinearLayout activityKnowledgeBankRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityKnowledgeBankRootLayout == null) {
        break missingId;
      }

      // The ID mixes snake case with a camel-case scrollView, so renaming it in the layout means
      // changing this reference too.
      id = R.id.activity_knowledge_bank_scrollView;
      NestedScrollView activityKnowledgeBankScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityKnowledgeBankScrollView == null) {
        break missingId;
      }

      id = R.id.activity_knowledge_bank_tag_continue_btn;
      AppCompatButton activityKnowledgeBankTagContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityKnowledgeBankTagContinueBtn == null) {
        break missingId;
      }

      id = R.id.activity_knowledge_bank_tag_reset_btn;
      AppCompatButton activityKnowledgeBankTagResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityKnowledgeBankTagResetBtn == null) {
        break missingId;
      }

      id = R.id.activity_knowledge_bank_tag_root_layout;
      RelativeLayout activityKnowledgeBankTagRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityKnowledgeBankTagRootLayout == null) {
        break missingId;
      }

      id = R.id.activity_recycler_progress_wheel;
      ProgressWheel activityRecyclerProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerProgressWheel == null) {
        break missingId;
      }

      // All six views are non-null here.
      return new ActivityKnowledgebankTagBinding((LinearLayout) rootView,
          activityKnowledgeBankRootLayout, activityKnowledgeBankScrollView,
          activityKnowledgeBankTagContinueBtn, activityKnowledgeBankTagResetBtn,
          activityKnowledgeBankTagRootLayout, activityRecyclerProgressWheel);
    }
    // Reached only on a missing view; getResourceName turns the integer into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
