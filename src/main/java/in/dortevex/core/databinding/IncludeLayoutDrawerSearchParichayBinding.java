/*
 * Holds typed references to the views of the parichay search drawer layout, built once from an
 * inflated hierarchy. Both inflate overloads inflate the layout and pass its root to bind; callers
 * with a hierarchy already inflated call bind directly. bind treats the root as a
 * ScrimInsetsFrameLayout, finds each required child by ID in a fixed order, and hands them to the
 * private constructor, which only stores them.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.view.ScrimInsetsFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * A view binding class for the layout used to display search options on the parichay search
 * drawer.
 */
public final class IncludeLayoutDrawerSearchParichayBinding implements ViewBinding {

  /**
   * Backing value for getRoot; bind passes the same cast root here and into drawerRootLayout.
   */
  @NonNull
  private final ScrimInsetsFrameLayout rootView;

  /**
   * Set by bind to the root view itself cast to ScrimInsetsFrameLayout, not to a child found by
   * ID, so it is the object getRoot returns.
   */
  @NonNull
  public final ScrimInsetsFrameLayout drawerRootLayout;

  /**
   * Option to toggle search by Age.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchParichaySearchAgeCheckbox;

  /**
   * Option to toggle search by All.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchParichaySearchAllCheckbox;

  /**
   * Option to toggle search by Desc.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchParichaySearchDescCheckbox;

  /**
   * Option to toggle search by Exp.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchParichaySearchExpCheckbox;

  /**
   * Text view to indicate adding search for options.
   */
  @NonNull
  public final AppCompatTextView layoutDrawerSearchParichaySearchFor;

  /**
   * Divider of the search for section.
   */
  @NonNull
  public final View layoutDrawerSearchParichaySearchForDivider;

  /**
   * A layout to add search for options.
   */
  @NonNull
  public final RelativeLayout layoutDrawerSearchParichaySearchForLayout;

  /**
   * Option to toggle search by Location.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchParichaySearchLocationCheckbox;

  /**
   * Option to toggle search by Position.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchParichaySearchPositionCheckbox;

  /**
   * Option to toggle search by Qualif.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchParichaySearchQualifCheckbox;

  /**
   * Option to toggle search by Unit.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchParichaySearchUnitCheckbox;

  /**
   * Private so that only bind creates instances, after it has ensured every argument is non-null;
   * the constructor just stores each reference.
   */
  private IncludeLayoutDrawerSearchParichayBinding(@NonNull ScrimInsetsFrameLayout rootView,
      @NonNull ScrimInsetsFrameLayout drawerRootLayout,
      @NonNull AppCompatCheckBox layoutDrawerSearchParichaySearchAgeCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchParichaySearchAllCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchParichaySearchDescCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchParichaySearchExpCheckbox,
      @NonNull AppCompatTextView layoutDrawerSearchParichaySearchFor,
      @NonNull View layoutDrawerSearchParichaySearchForDivider,
      @NonNull RelativeLayout layoutDrawerSearchParichaySearchForLayout,
      @NonNull AppCompatCheckBox layoutDrawerSearchParichaySearchLocationCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchParichaySearchPositionCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchParichaySearchQualifCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchParichaySearchUnitCheckbox) {
    this.rootView = rootView;
    this.drawerRootLayout = drawerRootLayout;
    this.layoutDrawerSearchParichaySearchAgeCheckbox =
        layoutDrawerSearchParichaySearchAgeCheckbox;
    this.layoutDrawerSearchParichaySearchAllCheckbox =
        layoutDrawerSearchParichaySearchAllCheckbox;
    this.layoutDrawerSearchParichaySearchDescCheckbox =
        layoutDrawerSearchParichaySearchDescCheckbox;
    this.layoutDrawerSearchParichaySearchExpCheckbox =
        layoutDrawerSearchParichaySearchExpCheckbox;
    this.layoutDrawerSearchParichaySearchFor = layoutDrawerSearchParichaySearchFor;
    this.layoutDrawerSearchParichaySearchForDivider =
        layoutDrawerSearchParichaySearchForDivider;
    this.layoutDrawerSearchParichaySearchForLayout =
        layoutDrawerSearchParichaySearchForLayout;
    this.layoutDrawerSearchParichaySearchLocationCheckbox =
        layoutDrawerSearchParichaySearchLocationCheckbox;
    this.layoutDrawerSearchParichaySearchPositionCheckbox =
        layoutDrawerSearchParichaySearchPositionCheckbox;
    this.layoutDrawerSearchParichaySearchQualifCheckbox =
        layoutDrawerSearchParichaySearchQualifCheckbox;
    this.layoutDrawerSearchParichaySearchUnitCheckbox =
        layoutDrawerSearchParichaySearchUnitCheckbox;
  }

  /**
   * Returns the view the binding was built from, identical to drawerRootLayout.
   */
  @Override
  @NonNull
  public ScrimInsetsFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes, and the returned
   * root is attached to nothing until the caller adds it.
   */
  @NonNull
  public static IncludeLayoutDrawerSearchParichayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true; a true flag with a null parent makes
   * parent.addView throw a NullPointerException.
   */
  @NonNull
  public static IncludeLayoutDrawerSearchParichayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in the inflater call so it returns the layout's root rather than the
    // parent, which is what bind searches.
    View root = inflater.inflate(R.layout.include_layout_drawer_search_parichay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required ID fails here, possibly after the root was already added to
    // parent.
    return bind(root);
  }

  /**
   * Requires a ScrimInsetsFrameLayout root; each lookup records its ID in id first, so the first
   * null result leaves the block with that ID available for the error message, and later views are
   * not checked.
   */
  @NonNull
  public static IncludeLayoutDrawerSearchParichayBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and throws with the name of its ID.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // lookup runs.
      ScrimInsetsFrameLayout drawerRootLayout = (ScrimInsetsFrameLayout) rootView;

      // The search covers the root's descendants, not the root itself; a view with this ID but of
      // an unrelated class throws ClassCastException on assignment rather than breaking out.
      id = R.id.layout_drawer_search_parichay_search_age_checkbox;
      AppCompatCheckBox layoutDrawerSearchParichaySearchAgeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchParichaySearchAgeCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_parichay_search_all_checkbox;
      AppCompatCheckBox layoutDrawerSearchParichaySearchAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchParichaySearchAllCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_parichay_search_desc_checkbox;
      AppCompatCheckBox layoutDrawerSearchParichaySearchDescCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchParichaySearchDescCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_parichay_search_exp_checkbox;
      AppCompatCheckBox layoutDrawerSearchParichaySearchExpCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchParichaySearchExpCheckbox == null) {
        break missingId;
      }

      // The label must be an AppCompatTextView or subclass, unlike the checkboxes around it.
      id = R.id.layout_drawer_search_parichay_search_for;
      AppCompatTextView layoutDrawerSearchParichaySearchFor = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchParichaySearchFor == null) {
        break missingId;
      }

      // Declared as plain View, so any view class with this ID is accepted.
      id = R.id.layout_drawer_search_parichay_search_for_divider;
      View layoutDrawerSearchParichaySearchForDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchParichaySearchForDivider == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_parichay_search_for_layout;
      RelativeLayout layoutDrawerSearchParichaySearchForLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchParichaySearchForLayout == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_parichay_search_location_checkbox;
      AppCompatCheckBox layoutDrawerSearchParichaySearchLocationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchParichaySearchLocationCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_parichay_search_position_checkbox;
      AppCompatCheckBox layoutDrawerSearchParichaySearchPositionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchParichaySearchPositionCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_parichay_search_qualif_checkbox;
      AppCompatCheckBox layoutDrawerSearchParichaySearchQualifCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchParichaySearchQualifCheckbox == null) {
        break missingId;
      }

      // Last required lookup; past this point every listed ID has resolved to a non-null view.
      id = R.id.layout_drawer_search_parichay_search_unit_checkbox;
      AppCompatCheckBox layoutDrawerSearchParichaySearchUnitCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchParichaySearchUnitCheckbox == null) {
        break missingId;
      }

      // The repeated cast of rootView cannot fail because the same cast succeeded at the start of
      // the block.
      return new IncludeLayoutDrawerSearchParichayBinding((ScrimInsetsFrameLayout) rootView,
          drawerRootLayout, layoutDrawerSearchParichaySearchAgeCheckbox,
          layoutDrawerSearchParichaySearchAllCheckbox,
          layoutDrawerSearchParichaySearchDescCheckbox,
          layoutDrawerSearchParichaySearchExpCheckbox, layoutDrawerSearchParichaySearchFor,
          layoutDrawerSearchParichaySearchForDivider, layoutDrawerSearchParichaySearchForLayout,
          layoutDrawerSearchParichaySearchLocationCheckbox,
          layoutDrawerSearchParichaySearchPositionCheckbox,
          layoutDrawerSearchParichaySearchQualifCheckbox,
          layoutDrawerSearchParichaySearchUnitCheckbox);
    }
    // Reached only after a break; getResourceName turns the failing ID into its "package:id/entry"
    // name, for example one ending in "id/layout_drawer_search_parichay_search_unit_checkbox" when
    // the unit checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with that name appended, so the failure surfaces from
    // inflate or bind rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
