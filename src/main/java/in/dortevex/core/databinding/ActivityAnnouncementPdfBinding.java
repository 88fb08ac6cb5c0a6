/*
 * Inflates the activity_announcement_pdf layout and holds typed references to a FrameLayout, a
 * close ImageView, two RelativeLayouts and five text views for module name, title, author, date
 * and description. Both inflate overloads load the layout and pass the root to bind. bind resolves
 * the nine children one by one in a fixed order and constructs the instance only when every one is
 * found. If a lookup comes back empty, bind stops and throws with the name of that id; later ids
 * are not checked. Callers then use the public final fields to populate the views.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAnnouncementPdfBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout activityPdfDetailFrameLayout;

  public final ImageView ivClose;

  public final RelativeLayout relativeLayout2;

  public final RelativeLayout rlText;

  public final AppCompatTextView tvAnnouncementByName;

  public final AppCompatTextView tvAnnouncementDate;

  public final AppCompatTextView tvAnnouncementDescription;

  public final AppCompatTextView tvAnnouncementTitle;

  public final AppCompatTextView tvModuleName;

  /**
   * Private and called only after all lookups pass, so no field is ever null.
   */
  private ActivityAnnouncementPdfBinding(RelativeLayout rootView,
      FrameLayout activityPdfDetailFrameLayout, ImageView ivClose,
      RelativeLayout relativeLayout2, RelativeLayout rlText,
      AppCompatTextView tvAnnouncementByName,
      AppCompatTextView tvAnnouncementDate,
      AppCompatTextView tvAnnouncementDescription,
      AppCompatTextView tvAnnouncementTitle, AppCompatTextView tvModuleName) {
    this.rootView = rootView;
    this.activityPdfDetailFrameLayout = activityPdfDetailFrameLayout;
    this.ivClose = ivClose;
    this.relativeLayout2 = relativeLayout2;
    this.rlText = rlText;
    this.tvAnnouncementByName = tvAnnouncementByName;
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvAnnouncementDescription = tvAnnouncementDescription;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvModuleName = tvModuleName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no container from which to build layout parameters for the inflated root.
   */
  public static ActivityAnnouncementPdfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnnouncementPdfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_announcement_pdf, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails with NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnnouncementPdfBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup means that, at a break, it holds the failing id. For example,
    // if the first four views are found and tvAnnouncementByName is not, the message names
    // tvAnnouncementByName and the four found views are discarded. Only the first absent id is
    // ever reported.
    missingId: {
      id = R.id.activity_pdf_detail_frameLayout;
      FrameLayout activityPdfDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rlText;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementByName;
      AppCompatTextView tvAnnouncementByName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementByName == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementDate;
      AppCompatTextView tvAnnouncementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDate == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementDescription;
      // A view of another class under this id causes ClassCastException at the assignment, because
      // the generic result is cast to AppCompatTextView.
      AppCompatTextView tvAnnouncementDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDescription == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementTitle;
      AppCompatTextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a different root class throws ClassCastException.
      return new ActivityAnnouncementPdfBinding((RelativeLayout) rootView,
          activityPdfDetailFrameLayout, ivClose, relativeLayout2, rlText, tvAnnouncementByName,
          tvAnnouncementDate, tvAnnouncementDescription, tvAnnouncementTitle, tvModuleName);
    }
    // Converts the numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
