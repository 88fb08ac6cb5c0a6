/*
 * Binds the search container layout, giving typed access to its search field, results list,
 * progress wheel, two image views, logo text and two frame containers, with a RevealFrameLayout as
 * root. inflate builds the tree from R.layout.play_search_container and delegates to bind, which
 * looks up eight children by ID and throws on the first missing one. The ninth field,
 * searchboxRfl, is not looked up: it is the root itself, so it and getRoot return the same object.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.RevealFrameLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaySearchContainerBinding implements ViewBinding {
  @NonNull
  private final RevealFrameLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView drawerLogo;

  @NonNull
  public final AppCompatTextView logo;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ProgressWheel pb;

  @NonNull
  public final ListView results;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final FrameLayout searchRoot;

  /**
   * Same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final RevealFrameLayout searchboxRfl;

  /**
   * Private; bind supplies every argument only after all eight lookups succeed.
   */
  private PlaySearchContainerBinding(@NonNull RevealFrameLayout rootView,
      @NonNull FrameLayout cardView, @NonNull ImageView drawerLogo,
      @NonNull AppCompatTextView logo, @NonNull ImageView mic, @NonNull ProgressWheel pb,
      @NonNull ListView results, @NonNull AppCompatEditText search,
      @NonNull FrameLayout searchRoot, @NonNull RevealFrameLayout searchboxRfl) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.drawerLogo = drawerLogo;
    this.logo = logo;
    this.mic = mic;
    this.pb = pb;
    this.results = results;
    this.search = search;
    this.searchRoot = searchRoot;
    this.searchboxRfl = searchboxRfl;
  }

  @Override
  @NonNull
  public RevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaySearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaySearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout params, and attaching
    // via addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.play_search_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaySearchContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow field order, so if both the results list and the search field are missing,
      // the results list's ID is the one reported.
      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.drawer_logo;
      ImageView drawerLogo = ViewBindings.findChildViewById(rootView, id);
      if (drawerLogo == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatTextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressWheel pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.results;
      ListView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_root;
      FrameLayout searchRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchRoot == null) {
        break missingId;
      }

      // The reveal layout is the root view itself.
      RevealFrameLayout searchboxRfl = (RevealFrameLayout) rootView;

      // Both root arguments are the same view; the cast throws ClassCastException if the root is
      // not a RevealFrameLayout.
      return new PlaySearchContainerBinding((RevealFrameLayout) rootView, cardView, drawerLogo, logo,
          mic, pb, results, search, searchRoot, searchboxRfl);
    }
    // getResourceName gives the package:type/entry form of the ID still held from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
