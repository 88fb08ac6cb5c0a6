/*
 * Binds the activity_grievance_chat layout to typed fields: a message box with send and attach
 * icons, status and last-message-time texts, a chat RecyclerView, toolbar and message rows, and a
 * divider frame. inflate creates the layout and passes its root to bind. bind looks up eleven
 * children by id in a fixed order, reuses the root itself as rootlayout, and builds the instance
 * through the private constructor. A missing child ends bind with a NullPointerException naming
 * its id, so every field of a returned instance is non-null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGrievanceChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView atvStatus;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final AppCompatImageView imgBtnAttachFiles;

  @NonNull
  public final AppCompatImageView imgBtnSend;

  @NonNull
  public final AppCompatTextView itemRecyclerGrievanceLastMessageTimeTv;

  @NonNull
  public final AppCompatTextView itemRecyclerGrievanceStatusTv;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout lnrMessage;

  @NonNull
  public final LinearLayout lnrToolbar;

  @NonNull
  public final RecyclerView recyclerChats;

  /**
   * Same object as rootView. bind fills it from the root cast, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rootlayout;

  /**
   * Typed as FrameLayout. A view with id view_divider of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout viewDivider;

  private ActivityGrievanceChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView atvStatus, @NonNull AppCompatEditText edtMessage,
      @NonNull AppCompatImageView imgBtnAttachFiles, @NonNull AppCompatImageView imgBtnSend,
      @NonNull AppCompatTextView itemRecyclerGrievanceLastMessageTimeTv,
      @NonNull AppCompatTextView itemRecyclerGrievanceStatusTv, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout lnrMessage, @NonNull LinearLayout lnrToolbar,
      @NonNull RecyclerView recyclerChats, @NonNull RelativeLayout rootlayout,
      @NonNull FrameLayout viewDivider) {
    this.rootView = rootView;
    this.atvStatus = atvStatus;
    this.edtMessage = edtMessage;
    this.imgBtnAttachFiles = imgBtnAttachFiles;
    this.imgBtnSend = imgBtnSend;
    this.itemRecyclerGrievanceLastMessageTimeTv = itemRecyclerGrievanceLastMessageTimeTv;
    this.itemRecyclerGrievanceStatusTv = itemRecyclerGrievanceStatusTv;
    this.llStatus = llStatus;
    this.lnrMessage = lnrMessage;
    this.lnrToolbar = lnrToolbar;
    this.recyclerChats = recyclerChats;
    this.rootlayout = rootlayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrievanceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrievanceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root itself. The manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_grievance_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrievanceChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so the break path can report which child was not found. The
    // checks run in the same order as the fields are declared.
    missingId: {
      id = R.id.atvStatus;
      AppCompatTextView atvStatus = ViewBindings.findChildViewById(rootView, id);
      if (atvStatus == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      // Field names differ from the ids here: imgBtnAttach_files and imgBtn_send map to
      // imgBtnAttachFiles and imgBtnSend. Searching the layout for the field name will not find
      // the id.
      id = R.id.imgBtnAttach_files;
      AppCompatImageView imgBtnAttachFiles = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAttachFiles == null) {
        break missingId;
      }

      id = R.id.imgBtn_send;
      AppCompatImageView imgBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSend == null) {
        break missingId;
      }

      // These two ids are looked up inside this activity's root, so they must be declared within
      // activity_grievance_chat's own view tree.
      id = R.id.itemRecyclerGrievanceLastMessageTimeTv;
      AppCompatTextView itemRecyclerGrievanceLastMessageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerGrievanceLastMessageTimeTv == null) {
        break missingId;
      }

      id = R.id.itemRecyclerGrievanceStatusTv;
      AppCompatTextView itemRecyclerGrievanceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerGrievanceStatusTv == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.lnrMessage;
      LinearLayout lnrMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnrMessage == null) {
        break missingId;
      }

      id = R.id.lnrToolbar;
      LinearLayout lnrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnrToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerChats;
      RecyclerView recyclerChats = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChats == null) {
        break missingId;
      }

      // The root is reused here with no lookup or null check. If the root is not a RelativeLayout,
      // this cast throws ClassCastException before view_divider is checked.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      id = R.id.view_divider;
      FrameLayout viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and rootlayout always hold the same object.
      return new ActivityGrievanceChatBinding((RelativeLayout) rootView, atvStatus, edtMessage,
          imgBtnAttachFiles, imgBtnSend, itemRecyclerGrievanceLastMessageTimeTv,
          itemRecyclerGrievanceStatusTv, llStatus, lnrMessage, lnrToolbar, recyclerChats,
          rootlayout, viewDivider);
    }
    // Example: if only view_divider is missing, every earlier lookup succeeds and id holds
    // R.id.view_divider. The message then ends with its package:id/view_divider name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
