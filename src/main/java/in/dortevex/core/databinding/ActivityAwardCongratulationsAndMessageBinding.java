/*
 * Holds typed references to the views of the activity_award_congratulations_and_message layout,
 * whose root is a RelativeLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child by id, stops at the first absent one with a NullPointerException
 * naming it, and calls the private constructor only when all were found. Callers then read the
 * public fields and getRoot; the fields are final and never reassigned after construction.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAwardCongratulationsAndMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCongratulated;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtonLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvPeopleWhoWishes;

  /**
   * Only bind calls this private constructor, after all eight child lookups returned non-null.
   */
  private ActivityAwardCongratulationsAndMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCongratulated, @NonNull Button btnMessage, @NonNull ImageView ivClose,
      @NonNull LinearLayout llButtonLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RecyclerView rvTaskList, @NonNull TextView tvModuleName,
      @NonNull TextView tvPeopleWhoWishes) {
    this.rootView = rootView;
    this.btnCongratulated = btnCongratulated;
    this.btnMessage = btnMessage;
    this.ivClose = ivClose;
    this.llButtonLayout = llButtonLayout;
    this.relativeLayout2 = relativeLayout2;
    this.rvTaskList = rvTaskList;
    this.tvModuleName = tvModuleName;
    this.tvPeopleWhoWishes = tvPeopleWhoWishes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardCongratulationsAndMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardCongratulationsAndMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by hand, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_award_congratulations_and_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardCongratulationsAndMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. If both btnMessage and ivClose are
      // absent, the chain stops at btnMessage and ivClose is never checked.
      id = R.id.btnCongratulated;
      Button btnCongratulated = ViewBindings.findChildViewById(rootView, id);
      if (btnCongratulated == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      Button btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llButtonLayout;
      LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rvTaskList;
      // The RecyclerView is only located here; this binding sets no adapter or layout manager on
      // it.
      RecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvPeopleWhoWishes;
      TextView tvPeopleWhoWishes = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleWhoWishes == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for a root of another type,
      // even when every child was found.
      return new ActivityAwardCongratulationsAndMessageBinding((RelativeLayout) rootView,
          btnCongratulated, btnMessage, ivClose, llButtonLayout, relativeLayout2, rvTaskList,
          tvModuleName, tvPeopleWhoWishes);
    }
    // id still holds the failing lookup. With tvPeopleWhoWishes absent, all seven earlier lookups
    // pass, and getResourceName turns R.id.tvPeopleWhoWishes into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
