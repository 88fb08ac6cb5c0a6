/*
 * Binds the item_search_history layout, a RelativeLayout with a border view, two images and a
 * title, to typed fields. inflate produces the detached root and may add it to a parent, then bind
 * looks up the four views in order. bind throws with the name of the first ID it cannot find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.easing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView up;

  private ItemSearchHistoryBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull ImageView up) {
    this.rootView = rootView;
    this.border = border;
    this.icon = icon;
    this.title = title;
    this.up = up;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Qualified in full because the simple name R refers to the imported com.daimajia.easing.R
    // class in this file.
    View root = inflater.inflate(in.dortevex.core.R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The border ID comes from the core R class, while the icon, title and up IDs below are read
      // from the imported library R class.
      id = in.dortevex.core.R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((RelativeLayout) rootView, border, icon, title, up);
    }
    // When, for example, the title view is absent, the message carries the full resource name for
    // that ID, and the lookup for up is never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
