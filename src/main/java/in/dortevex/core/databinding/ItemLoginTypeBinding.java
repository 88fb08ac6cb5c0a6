/*
 * Binds a login-type row: a LinearLayout root holding one button. bind looks the button up under
 * item_btn_login_type and casts the root while constructing. If the button is absent, it throws a
 * NullPointerException with that ID's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLoginTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; the root LinearLayout is reached through getRoot.
   */
  @NonNull
  public final AppCompatButton itemBtnLoginType;

  private ItemLoginTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton itemBtnLoginType) {
    this.rootView = rootView;
    this.itemBtnLoginType = itemBtnLoginType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater for layout parameters but not attached there; attachToParent
   * true adds the row with addView and needs a non-null parent.
   */
  @NonNull
  public static ItemLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_btn_login_type;
      AppCompatButton itemBtnLoginType = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnLoginType == null) {
        break missingId;
      }

      return new ItemLoginTypeBinding((LinearLayout) rootView, itemBtnLoginType);
    }
    // With a single lookup, id here is always item_btn_login_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
