/*
 * Holds typed references to the views of the explore_fragment_layout resource, so callers avoid
 * repeated lookups. Either inflate overload inflates the layout without attaching it, adds it to
 * the parent if asked, and hands the root to bind. bind looks up each required child by ID and
 * builds an immutable holder. If any child is absent, bind throws a NullPointerException naming
 * that resource, so a layout edit that drops or renames one of these IDs fails at bind time.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExploreFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the passed view to ConstraintLayout,
   * so the layout's root must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeErrorScreen;

  @NonNull
  public final LinearLayout moduleIndicatorLayout;

  @NonNull
  public final AppCompatTextView moduleName;

  @NonNull
  public final RecyclerView recyclerViewModules;

  @NonNull
  public final AppCompatTextView textExplore;

  private ExploreFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeErrorScreen, @NonNull LinearLayout moduleIndicatorLayout,
      @NonNull AppCompatTextView moduleName, @NonNull RecyclerView recyclerViewModules,
      @NonNull AppCompatTextView textExplore) {
    this.rootView = rootView;
    this.homeErrorScreen = homeErrorScreen;
    this.moduleIndicatorLayout = moduleIndicatorLayout;
    this.moduleName = moduleName;
    this.recyclerViewModules = recyclerViewModules;
    this.textExplore = textExplore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the view
    // itself, so the returned root is the layout root rather than the parent; passing parent still
    // lets the root's layout parameters be built from it.
    View root = inflater.inflate(R.layout.explore_fragment_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path; id always holds the
    // last ID searched, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.home_error_screen;
      ConstraintLayout homeErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (homeErrorScreen == null) {
        break missingId;
      }

      id = R.id.moduleIndicatorLayout;
      LinearLayout moduleIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.module_name;
      AppCompatTextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.recyclerViewModules;
      RecyclerView recyclerViewModules = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewModules == null) {
        break missingId;
      }

      id = R.id.textExplore;
      AppCompatTextView textExplore = ViewBindings.findChildViewById(rootView, id);
      if (textExplore == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root itself is cast, not looked up.
      return new ExploreFragmentLayoutBinding((ConstraintLayout) rootView, homeErrorScreen,
          moduleIndicatorLayout, moduleName, recyclerViewModules, textExplore);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
