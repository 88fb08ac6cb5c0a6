/*
 * Binds activity_recycler_points_test, whose RelativeLayout root holds a close icon, a module-name
 * text, a no-data container, a recycler view, an inner relative layout and two included
 * sub-layouts. bind looks up each child in turn. For the two include tags, it wraps the found view
 * in its own binding class, so callers get nested typed access rather than a raw View. The first
 * lookup that returns null stops the sequence and raises a NullPointerException naming that id;
 * otherwise every field is filled.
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
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecyclerPointsTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built in bind from the view with id include, not the view itself.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final LayoutEmptyNewBinding includedLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linNoDataFound;

  @NonNull
  public final RecyclerView pointsRecyclerview;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvModuleName;

  private ActivityRecyclerPointsTestBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull LayoutEmptyNewBinding includedLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout linNoDataFound, @NonNull RecyclerView pointsRecyclerview,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rootLayout,
      @NonNull AppCompatTextView tvModuleName) {
    this.rootView = rootView;
    this.include = include;
    this.includedLayout = includedLayout;
    this.ivClose = ivClose;
    this.linNoDataFound = linNoDataFound;
    this.pointsRecyclerview = pointsRecyclerview;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerPointsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerPointsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recycler_points_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerPointsTestBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error below.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs straight away, so any exception it throws propagates out before
      // includedLayout and the later ids are looked up.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The second include follows the same pattern: the raw view is checked for presence here,
      // then handed to LayoutEmptyNewBinding.bind, whose result is what the field stores.
      LayoutEmptyNewBinding binding_includedLayout = LayoutEmptyNewBinding.bind(includedLayout);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_no_data_found;
      LinearLayout linNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (linNoDataFound == null) {
        break missingId;
      }

      id = R.id.points_recyclerview;
      RecyclerView pointsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecyclerview == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // rootLayout is the root cast once more, so it is the same object getRoot() returns and has
      // no id check of its own.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_module_name;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      return new ActivityRecyclerPointsTestBinding((RelativeLayout) rootView, binding_include,
          binding_includedLayout, ivClose, linNoDataFound, pointsRecyclerview, relativeLayout2,
          rootLayout, tvModuleName);
    }
    // id holds whichever lookup failed. For instance, if iv_close and tv_module_name are both
    // absent, iv_close is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
