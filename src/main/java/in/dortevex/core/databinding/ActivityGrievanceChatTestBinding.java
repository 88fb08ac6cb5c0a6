/*
 * Wraps the views of the activity_grievance_chat_test layout so callers reach them through typed
 * final fields instead of repeated lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind looks up each required child by ID in a fixed order and stops at
 * the first one it cannot find. Once bind succeeds, every field is set and never changes, and
 * getRoot returns that same root. The include field is a nested binding built from the included
 * view rather than a plain view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityGrievanceChatTestBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind requires it to be a
   * RelativeLayout.
   */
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

  /**
   * Holds a nested binding created from the child with ID include, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final AppCompatTextView itemRecyclerGrievanceLastMessageTimeTv;

  @NonNull
  public final AppCompatTextView itemRecyclerGrievanceStatusTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout lnrMessage;

  @NonNull
  public final RecyclerView recyclerChats;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvModuleName;

  @NonNull
  public final FrameLayout viewDivider;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityGrievanceChatTestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView atvStatus, @NonNull AppCompatEditText edtMessage,
      @NonNull AppCompatImageView imgBtnAttachFiles, @NonNull AppCompatImageView imgBtnSend,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull AppCompatTextView itemRecyclerGrievanceLastMessageTimeTv,
      @NonNull AppCompatTextView itemRecyclerGrievanceStatusTv, @NonNull ImageView ivClose,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout lnrMessage,
      @NonNull RecyclerView recyclerChats, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rootLayout, @NonNull AppCompatTextView tvModuleName,
      @NonNull FrameLayout viewDivider) {
    this.rootView = rootView;
    this.atvStatus = atvStatus;
    this.edtMessage = edtMessage;
    this.imgBtnAttachFiles = imgBtnAttachFiles;
    this.imgBtnSend = imgBtnSend;
    this.include = include;
    this.itemRecyclerGrievanceLastMessageTimeTv = itemRecyclerGrievanceLastMessageTimeTv;
    this.itemRecyclerGrievanceStatusTv = itemRecyclerGrievanceStatusTv;
    this.ivClose = ivClose;
    this.llStatus = llStatus;
    this.lnrMessage = lnrMessage;
    this.recyclerChats = recyclerChats;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.tvModuleName = tvModuleName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivityGrievanceChatTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrievanceChatTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView afterwards lets the inflater use parent for
    // layout parameters while attaching stays under the attachToParent flag; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_grievance_chat_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so when a check breaks out of the labeled
   * block, id still names the view that was missing. For example, if edtMessage is absent, the
   * search for atvStatus has already passed, id equals R.id.edtMessage, and the exception names
   * that resource.
   */
  @NonNull
  public static ActivityGrievanceChatTestBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the throw below; finishing
    // every lookup returns from inside it.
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

      id = R.id.imgBtnAttachFiles;
      AppCompatImageView imgBtnAttachFiles = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAttachFiles == null) {
        break missingId;
      }

      id = R.id.imgBtnSend;
      AppCompatImageView imgBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSend == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built only after the include view is confirmed non-null, so the nested bind never receives
      // null.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.recyclerChats;
      RecyclerView recyclerChats = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChats == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root that is not a RelativeLayout fails here
      // with ClassCastException rather than with the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvModuleName;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      FrameLayout viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityGrievanceChatTestBinding((RelativeLayout) rootView, atvStatus, edtMessage,
          imgBtnAttachFiles, imgBtnSend, binding_include, itemRecyclerGrievanceLastMessageTimeTv,
          itemRecyclerGrievanceStatusTv, ivClose, llStatus, lnrMessage, recyclerChats,
          relativeLayout, rootLayout, tvModuleName, viewDivider);
    }
    // getResourceName turns the numeric ID into its resource name for the message; this
    // NullPointerException is the only way bind reports a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
