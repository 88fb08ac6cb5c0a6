/*
 * Binds one performance module item layout, giving typed access to a card, a circular icon image
 * and two text views under a LinearLayout root. inflate builds the view from
 * R.layout.performance_module_item and passes it to bind, which looks up each child by ID, returns
 * a binding only when all four exist, and otherwise throws naming the first missing one.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PerformanceModuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView here; bind's lookup result is cast to this type, so the view with this ID in
   * this layout must be a CardView or a ClassCastException follows.
   */
  @NonNull
  public final CardView cdModuleView;

  @NonNull
  public final CircleImageView imageViewIcon;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatTextView textViewModuleName;

  private PerformanceModuleItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cdModuleView, @NonNull CircleImageView imageViewIcon,
      @NonNull TextView textView4, @NonNull AppCompatTextView textViewModuleName) {
    this.rootView = rootView;
    this.cdModuleView = cdModuleView;
    this.imageViewIcon = imageViewIcon;
    this.textView4 = textView4;
    this.textViewModuleName = textViewModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.performance_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceModuleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing, cd_module_view's ID is
      // reported before the icon, textView4 or the name view.
      id = R.id.cd_module_view;
      CardView cdModuleView = ViewBindings.findChildViewById(rootView, id);
      if (cdModuleView == null) {
        break missingId;
      }

      id = R.id.image_view_icon;
      CircleImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view_module_name;
      AppCompatTextView textViewModuleName = ViewBindings.findChildViewById(rootView, id);
      if (textViewModuleName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PerformanceModuleItemBinding((LinearLayout) rootView, cdModuleView, imageViewIcon,
          textView4, textViewModuleName);
    }
    // id still holds the failed lookup's ID here, converted to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
