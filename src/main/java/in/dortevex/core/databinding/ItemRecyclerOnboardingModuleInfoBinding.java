/*
 * Binds the onboarding module-info row: a ConstraintLayout holding three nested ConstraintLayouts,
 * an ImageView, a plain View and three text views. The inflate overloads produce the root and hand
 * it to bind. bind looks up the eight children by id in declaration order and builds the binding.
 * The root is not exposed under a second field. Any missing child ends binding with a
 * NullPointerException naming that id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerOnboardingModuleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout broadcastTagCl;

  @NonNull
  public final ImageView btOpenModule;

  @NonNull
  public final ConstraintLayout constraintLayoutMandate;

  /**
   * Typed as ConstraintLayout because bind assigns the ll_module_info lookup to this type. That
   * view must be a ConstraintLayout or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final ConstraintLayout llModuleInfo;

  /**
   * A plain View, so any view class under module_stick_view binds.
   */
  @NonNull
  public final View moduleStickView;

  @NonNull
  public final AppCompatTextView tvMandatory;

  @NonNull
  public final AppCompatTextView tvModuleInfo;

  @NonNull
  public final AppCompatTextView tvModuleName;

  /**
   * Parameters follow field order and bind passes them by position. The three ConstraintLayout
   * arguments could be swapped without a compile error.
   */
  private ItemRecyclerOnboardingModuleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout broadcastTagCl, @NonNull ImageView btOpenModule,
      @NonNull ConstraintLayout constraintLayoutMandate, @NonNull ConstraintLayout llModuleInfo,
      @NonNull View moduleStickView, @NonNull AppCompatTextView tvMandatory,
      @NonNull AppCompatTextView tvModuleInfo, @NonNull AppCompatTextView tvModuleName) {
    this.rootView = rootView;
    this.broadcastTagCl = broadcastTagCl;
    this.btOpenModule = btOpenModule;
    this.constraintLayoutMandate = constraintLayoutMandate;
    this.llModuleInfo = llModuleInfo;
    this.moduleStickView = moduleStickView;
    this.tvMandatory = tvMandatory;
    this.tvModuleInfo = tvModuleInfo;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOnboardingModuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOnboardingModuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout root that bind casts.
    // The parent only lends layout params.
    View root = inflater.inflate(R.layout.item_recycler_onboarding_module_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOnboardingModuleInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Every lookup breaks out of this block on null. For example, with broadcast_tag_cl and
    // bt_open_module present but constraint_layout_mandate absent, id ends as
    // constraint_layout_mandate and the throw below names it.
    missingId: {
      id = R.id.broadcast_tag_cl;
      ConstraintLayout broadcastTagCl = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTagCl == null) {
        break missingId;
      }

      id = R.id.bt_open_module;
      ImageView btOpenModule = ViewBindings.findChildViewById(rootView, id);
      if (btOpenModule == null) {
        break missingId;
      }

      id = R.id.constraint_layout_mandate;
      ConstraintLayout constraintLayoutMandate = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMandate == null) {
        break missingId;
      }

      id = R.id.ll_module_info;
      ConstraintLayout llModuleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llModuleInfo == null) {
        break missingId;
      }

      id = R.id.module_stick_view;
      View moduleStickView = ViewBindings.findChildViewById(rootView, id);
      if (moduleStickView == null) {
        break missingId;
      }

      id = R.id.tv_mandatory;
      AppCompatTextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tv_module_info;
      AppCompatTextView tvModuleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleInfo == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a root of another type throws
      // ClassCastException only for an otherwise complete layout.
      return new ItemRecyclerOnboardingModuleInfoBinding((ConstraintLayout) rootView, broadcastTagCl,
          btOpenModule, constraintLayoutMandate, llModuleInfo, moduleStickView, tvMandatory,
          tvModuleInfo, tvModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
