/*
 * Wraps the manager_user_list layout, whose root is a RelativeLayout, in a typed holder. It covers
 * an empty-state card with image, title, message and refresh button, and two RecyclerViews. It
 * also holds three status rows with their labels, a shadow view, a close icon, header text views,
 * and a nested binding for an included layout. bind runs nineteen id lookups in a fixed order and
 * wraps the included view in its own binding as part of that sequence. It then builds the
 * instance, reusing the root itself for the rootLayout field. Any missing id stops the sequence
 * and throws with that id's resource name, so no partially filled binding is returned.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.utils.shadow.ShadowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ManagerUserListBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout; both are the RelativeLayout root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdEmptyLayout;

  @NonNull
  public final AppCompatImageView emptyDataIv;

  /**
   * Holds a binding object rather than a view. The included layout's children are reached through
   * this field's own members, not through ids looked up here.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * Typed as the platform ImageView, not AppCompatImageView, so a view with this id must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView layoutEmptyMessageTv;

  @NonNull
  public final AppCompatButton layoutEmptyRefreshBtn;

  @NonNull
  public final AppCompatTextView layoutEmptyTitleTv;

  /**
   * Two separate RecyclerViews. Their adapters and layout managers are not set here; bind only
   * locates them.
   */
  @NonNull
  public final RecyclerView moduleRecyclerViewData;

  @NonNull
  public final RecyclerView moduleRecyclerViewStatus;

  /**
   * Each status row has a RelativeLayout container in a rel field and a text view in a txt field,
   * and bind requires both.
   */
  @NonNull
  public final RelativeLayout relCompleted;

  @NonNull
  public final RelativeLayout relInProgress;

  @NonNull
  public final RelativeLayout relPending;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Not found by id: bind assigns the root view itself here, so getRoot() and rootLayout return
   * the same object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A ShadowView from com.application.utils.shadow. It is found by id like the platform views, and
   * the layout must declare that exact class or a subclass of it.
   */
  @NonNull
  public final ShadowView shadowInprogress;

  @NonNull
  public final AppCompatTextView tvModuleName;

  @NonNull
  public final AppCompatTextView tvRemindAll;

  @NonNull
  public final AppCompatTextView txtCompleted;

  @NonNull
  public final AppCompatTextView txtInprogress;

  @NonNull
  public final AppCompatTextView txtPending;

  /**
   * Private; bind supplies every argument, including the nested binding for the include, after all
   * null checks have passed.
   */
  private ManagerUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cdEmptyLayout, @NonNull AppCompatImageView emptyDataIv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView layoutEmptyMessageTv,
      @NonNull AppCompatButton layoutEmptyRefreshBtn,
      @NonNull AppCompatTextView layoutEmptyTitleTv,
      @NonNull RecyclerView moduleRecyclerViewData,
      @NonNull RecyclerView moduleRecyclerViewStatus,
      @NonNull RelativeLayout relCompleted,
      @NonNull RelativeLayout relInProgress,
      @NonNull RelativeLayout relPending,
      @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout rootLayout,
      @NonNull ShadowView shadowInprogress,
      @NonNull AppCompatTextView tvModuleName,
      @NonNull AppCompatTextView tvRemindAll,
      @NonNull AppCompatTextView txtCompleted,
      @NonNull AppCompatTextView txtInprogress,
      @NonNull AppCompatTextView txtPending) {
    this.rootView = rootView;
    this.cdEmptyLayout = cdEmptyLayout;
    this.emptyDataIv = emptyDataIv;
    this.include = include;
    this.ivClose = ivClose;
    this.layoutEmptyMessageTv = layoutEmptyMessageTv;
    this.layoutEmptyRefreshBtn = layoutEmptyRefreshBtn;
    this.layoutEmptyTitleTv = layoutEmptyTitleTv;
    this.moduleRecyclerViewData = moduleRecyclerViewData;
    this.moduleRecyclerViewStatus = moduleRecyclerViewStatus;
    this.relCompleted = relCompleted;
    this.relInProgress = relInProgress;
    this.relPending = relPending;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.shadowInprogress = shadowInprogress;
    this.tvModuleName = tvModuleName;
    this.tvRemindAll = tvRemindAll;
    this.txtCompleted = txtCompleted;
    this.txtInprogress = txtInprogress;
    this.txtPending = txtPending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root RelativeLayout's layout_ attributes are not applied until it is
    // added to a container with LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the RelativeLayout from this layout and not the
    // parent. Both casts of rootView in bind depend on that.
    View root = inflater.inflate(R.layout.manager_user_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerUserListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every lookup writes its id to id first, so when any check breaks out, the code after this
    // block knows which view was missing. Lookups follow the order of the fields, and only the
    // first missing view is reported.
    missingId: {
      id = R.id.cd_empty_layout;
      CardView cdEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdEmptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_data_iv;
      AppCompatImageView emptyDataIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataIv == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because the included layout's root type is handled by the nested
      // binding, not here.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only once the include view is known to be non-null. Any failure inside
      // LayoutOnboardingBackgroundSmallBinding.bind surfaces from that call, before the remaining
      // lookups below run.
      LayoutOnboardingBackgroundSmallBinding includeBinding = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_empty_message_tv;
      AppCompatTextView layoutEmptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyMessageTv == null) {
        break missingId;
      }

      id = R.id.layout_empty_refresh_btn;
      AppCompatButton layoutEmptyRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyRefreshBtn == null) {
        break missingId;
      }

      id = R.id.layout_empty_title_tv;
      AppCompatTextView layoutEmptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyTitleTv == null) {
        break missingId;
      }

      id = R.id.moduleRecyclerViewData;
      RecyclerView moduleRecyclerViewData = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerViewData == null) {
        break missingId;
      }

      id = R.id.moduleRecyclerViewStatus;
      RecyclerView moduleRecyclerViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerViewStatus == null) {
        break missingId;
      }

      id = R.id.rel_completed;
      RelativeLayout relCompleted = ViewBindings.findChildViewById(rootView, id);
      if (relCompleted == null) {
        break missingId;
      }

      id = R.id.rel_inProgress;
      RelativeLayout relInProgress = ViewBindings.findChildViewById(rootView, id);
      if (relInProgress == null) {
        break missingId;
      }

      id = R.id.rel_pending;
      RelativeLayout relPending = ViewBindings.findChildViewById(rootView, id);
      if (relPending == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Has no null check or id lookup, because the root cannot be absent. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The assignment to ShadowView casts the found view, so a view with this id of another class
      // throws ClassCastException.
      id = R.id.shadowInprogress;
      ShadowView shadowInprogress = ViewBindings.findChildViewById(rootView, id);
      if (shadowInprogress == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_remind_all;
      AppCompatTextView tvRemindAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindAll == null) {
        break missingId;
      }

      id = R.id.txt_completed;
      AppCompatTextView txtCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleted == null) {
        break missingId;
      }

      id = R.id.txt_inprogress;
      AppCompatTextView txtInprogress = ViewBindings.findChildViewById(rootView, id);
      if (txtInprogress == null) {
        break missingId;
      }

      id = R.id.txt_pending;
      AppCompatTextView txtPending = ViewBindings.findChildViewById(rootView, id);
      if (txtPending == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root is cast again here; this cannot
      // fail, because the same cast already passed for rootLayout.
      return new ManagerUserListBinding((RelativeLayout) rootView, cdEmptyLayout, emptyDataIv,
          includeBinding, ivClose, layoutEmptyMessageTv, layoutEmptyRefreshBtn, layoutEmptyTitleTv,
          moduleRecyclerViewData, moduleRecyclerViewStatus, relCompleted, relInProgress, relPending,
          relativeLayout2, rootLayout, shadowInprogress, tvModuleName, tvRemindAll, txtCompleted,
          txtInprogress, txtPending);
    }
    // The id left from the failed lookup becomes its full resource name. For example, a missing
    // rel_pending gives a message ending in id/rel_pending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
