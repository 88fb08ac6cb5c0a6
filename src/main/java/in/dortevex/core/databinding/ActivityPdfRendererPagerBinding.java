/*
 * Binds the activity_pdf_renderer_pager layout: a LinearLayout root containing a count text and a
 * ViewPager. inflate creates the view tree and delegates to bind. bind finds both children by id
 * and throws with the first missing id's resource name. The holder's fields are final, so a
 * binding always refers to the tree it was built from.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPdfRendererPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView activityPdfRendererCountTv;

  @NonNull
  public final ViewPager activityPdfRendererPager;

  private ActivityPdfRendererPagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView activityPdfRendererCountTv,
      @NonNull ViewPager activityPdfRendererPager) {
    this.rootView = rootView;
    this.activityPdfRendererCountTv = activityPdfRendererCountTv;
    this.activityPdfRendererPager = activityPdfRendererPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfRendererPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfRendererPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes parent.addView throw, so callers who attach
    // must pass a parent.
    View root = inflater.inflate(R.layout.activity_pdf_renderer_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfRendererPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The count text is checked before the pager; if both are missing, the message names
    // activity_pdf_renderer_count_tv.
    missingId: {
      id = R.id.activity_pdf_renderer_count_tv;
      AppCompatTextView activityPdfRendererCountTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfRendererCountTv == null) {
        break missingId;
      }

      id = R.id.activity_pdf_renderer_pager;
      ViewPager activityPdfRendererPager = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfRendererPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top-level type in the layout causes
      // ClassCastException.
      return new ActivityPdfRendererPagerBinding((LinearLayout) rootView,
          activityPdfRendererCountTv, activityPdfRendererPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
