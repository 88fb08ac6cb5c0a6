/*
 * Inflates the activity_announcement_image layout and holds typed references to nine of its views:
 * a FrameLayout, a close ImageView, two RelativeLayouts and five text views for module name,
 * title, author, date and description. The inflate overloads load the layout and pass the root to
 * bind. bind looks up the nine children in a fixed order and builds the instance only when all are
 * present. The first id not found stops construction with an exception naming it, so the message
 * reports one absent view even when several are absent. The public fields are then fixed handles
 * for callers to fill or attach listeners to.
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

public final class ActivityAnnouncementImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout activityImageDetailFrameLayout;

  public final ImageView ivClose;

  public final RelativeLayout relativeLayout2;

  public final RelativeLayout rlText;

  public final AppCompatTextView tvAnnouncementByName;

  public final AppCompatTextView tvAnnouncementDate;

  public final AppCompatTextView tvAnnouncementDescription;

  public final AppCompatTextView tvAnnouncementTitle;

  public final AppCompatTextView tvModuleName;

  /**
   * Called only from bind, after every lookup has succeeded, so all nine fields are non-null for
   * the life of the instance.
   */
  private ActivityAnnouncementImageBinding(RelativeLayout rootView,
      FrameLayout activityImageDetailFrameLayout, ImageView ivClose,
      RelativeLayout relativeLayout2, RelativeLayout rlText,
      AppCompatTextView tvAnnouncementByName,
      AppCompatTextView tvAnnouncementDate,
      AppCompatTextView tvAnnouncementDescription,
      AppCompatTextView tvAnnouncementTitle, AppCompatTextView tvModuleName) {
    this.rootView = rootView;
    this.activityImageDetailFrameLayout = activityImageDetailFrameLayout;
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
   * Inflates with no parent, so the root gets no layout parameters derived from a container.
   */
  public static ActivityAnnouncementImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnnouncementImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, so bind sees the layout
    // itself.
    View root = inflater.inflate(R.layout.activity_announcement_image, parent, false);
    if (attachToParent) {
      // parent must be non-null here; it is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnnouncementImageBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup and not after, so a break leaves it on the view that
    // failed. For example, if activity_image_detail_frameLayout is found but ivClose is not, the
    // exception names ivClose and the found frame is dropped. The lookup order decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.activity_image_detail_frameLayout;
      FrameLayout activityImageDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // The generic return is cast on assignment, so a view of a different class under ivClose
      // throws ClassCastException instead of breaking.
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

      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise.
      return new ActivityAnnouncementImageBinding((RelativeLayout) rootView,
          activityImageDetailFrameLayout, ivClose, relativeLayout2, rlText, tvAnnouncementByName,
          tvAnnouncementDate, tvAnnouncementDescription, tvAnnouncementTitle, tvModuleName);
    }
    // Looks up the resource name of the failing id so the exception text names it rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
