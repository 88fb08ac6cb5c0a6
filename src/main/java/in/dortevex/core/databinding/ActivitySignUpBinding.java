/*
 * View binding for a layout with a LinearLayout root and three required children: a back
 * container, a fragment host and a back icon. bind looks up each child by id in a fixed order and
 * either builds the binding or throws, naming the first id that was not found. Both inflate
 * overloads end in bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final FragmentContainerView signupNavHost;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBack,
      @NonNull FragmentContainerView signupNavHost, @NonNull AppCompatImageView toolbarBackIv) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.signupNavHost = signupNavHost;
    this.toolbarBackIv = toolbarBackIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own view, and it is added to parent manually
    // only when asked. parent must be non-null then.
    View root = inflater.inflate(2131558607, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on failure it still holds the id that was not found.
    int id;
    // Each break leaves the labeled block early. Reaching the return means all three views were
    // found.
    missingId: {
      id = 2131365012;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = 2131365131;
      FragmentContainerView signupNavHost = ViewBindings.findChildViewById(rootView, id);
      if (signupNavHost == null) {
        break missingId;
      }

      id = 2131365341;
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here.
      return new ActivitySignUpBinding((LinearLayout) rootView, rlBack, signupNavHost,
          toolbarBackIv);
    }
    // For example, if the back container is found but the fragment host is not, id holds the
    // second id and the message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
