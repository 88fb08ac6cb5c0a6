/*
 * Binds the capture layout. Three of its five public fields, crouton, include and toolbar, are
 * nested bindings of included layouts, and only main and rootLayout are plain views. bind resolves
 * each include by id and hands its root to that layout's own bind. It builds this binding only
 * after every lookup succeeds, and the first missing id throws a NullPointerException naming it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeCroutonHandleBinding crouton;

  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A binding rather than a view, so the toolbar's own children are reached through its fields.
   */
  @NonNull
  public final ToolbarPlainSimpleTestBinding toolbar;

  private ActivityNewCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCroutonHandleBinding crouton,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout rootLayout, @NonNull ToolbarPlainSimpleTestBinding toolbar) {
    this.rootView = rootView;
    this.crouton = crouton;
    this.include = include;
    this.main = main;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a ConstraintLayout, because bind casts it for both rootView and main.
    View root = inflater.inflate(R.layout.activity_new_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // crouton is resolved first, so when it is missing no other id is looked up and the message
      // names crouton.
      id = R.id.crouton;
      View crouton = ViewBindings.findChildViewById(rootView, id);
      if (crouton == null) {
        break missingId;
      }
      IncludeCroutonHandleBinding binding_crouton = IncludeCroutonHandleBinding.bind(crouton);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      // main is simply the root cast to ConstraintLayout, the same object getRoot returns.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and only then wrapped, so its concrete type is not fixed here; the
      // wrapper's bind does the toolbar's own lookups.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarPlainSimpleTestBinding binding_toolbar = ToolbarPlainSimpleTestBinding.bind(toolbar);

      return new ActivityNewCaptureBinding((ConstraintLayout) rootView, binding_crouton,
          binding_include, main, rootLayout, binding_toolbar);
    }
    // Reached only through a break, with id holding the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
