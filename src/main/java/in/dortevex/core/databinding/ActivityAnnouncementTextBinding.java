/*
 * Inflates the activity_announcement_text layout and holds typed references to eight views: a
 * close ImageView, two RelativeLayouts and five text views for module name, title, author, date
 * and description. The inflate overloads load the layout and pass the root to bind. bind looks up
 * the children in a fixed order and constructs the instance only if all eight are found. A failed
 * lookup ends with an exception naming that id; any later ids are not checked. Callers use the
 * public fields to set text and handle the close view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAnnouncementTextBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final RelativeLayout relativeLayout2;

  public final RelativeLayout rlText;

  public final AppCompatTextView tvAnnouncementByName;

  public final AppCompatTextView tvAnnouncementDate;

  public final AppCompatTextView tvAnnouncementDescription;

  public final AppCompatTextView tvAnnouncementTitle;

  public final AppCompatTextView tvModuleName;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null.
   */
  private ActivityAnnouncementTextBinding(RelativeLayout rootView,
      ImageView ivClose, RelativeLayout relativeLayout2,
      RelativeLayout rlText, AppCompatTextView tvAnnouncementByName,
      AppCompatTextView tvAnnouncementDate,
      AppCompatTextView tvAnnouncementDescription,
      AppCompatTextView tvAnnouncementTitle, AppCompatTextView tvModuleName) {
    this.rootView = rootView;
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
   * No parent is given, so the inflated root's layout parameters come from no container.
   */
  public static ActivityAnnouncementTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnnouncementTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_announcement_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnnouncementTextBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the failing view. For example, if
    // ivClose and relativeLayout2 are found but rlText is not, the message names rlText.
    missingId: {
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
      // The result is cast to AppCompatTextView on assignment; a different view class under
      // tvModuleName throws ClassCastException.
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAnnouncementTextBinding((RelativeLayout) rootView, ivClose, relativeLayout2,
          rlText, tvAnnouncementByName, tvAnnouncementDate, tvAnnouncementDescription,
          tvAnnouncementTitle, tvModuleName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
