/*
 * Binds a dashboard progress card whose root is a ShadowView, holding a task container and two
 * text views found by id. inflate creates the card from its layout resource and calls bind, which
 * requires all three children and throws naming the first missing one. The holder exposes only
 * references; taskContainer is a LinearLayout that callers can fill with their own child views.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the ShadowView root directly, with no cast needed by callers.
 */
public final class LayoutUserdashboardProgressBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  /**
   * Found by id below the root, so it is a separate view from the ShadowView.
   */
  @NonNull
  public final LinearLayout taskContainer;

  @NonNull
  public final AppCompatTextView textModuleName;

  @NonNull
  public final AppCompatTextView textTotalCount;

  private LayoutUserdashboardProgressBinding(@NonNull ShadowView rootView,
      @NonNull LinearLayout taskContainer, @NonNull AppCompatTextView textModuleName,
      @NonNull AppCompatTextView textTotalCount) {
    this.rootView = rootView;
    this.taskContainer = taskContainer;
    this.textModuleName = textModuleName;
    this.textTotalCount = textTotalCount;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserdashboardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserdashboardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card; a true attach flag adds it afterward and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_userdashboard_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserdashboardProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in this order, so a layout lacking both taskContainer and
      // textTotalCount reports only taskContainer.
      id = R.id.taskContainer;
      LinearLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.textModuleName;
      AppCompatTextView textModuleName = ViewBindings.findChildViewById(rootView, id);
      if (textModuleName == null) {
        break missingId;
      }

      id = R.id.textTotalCount;
      AppCompatTextView textTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCount == null) {
        break missingId;
      }

      // The cast to ShadowView assumes that class is the layout's root element; any other root
      // throws ClassCastException at this point.
      return new LayoutUserdashboardProgressBinding((ShadowView) rootView, taskContainer,
          textModuleName, textTotalCount);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
