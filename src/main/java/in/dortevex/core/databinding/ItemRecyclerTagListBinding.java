/*
 * Holds a typed reference to the single TextView inside the item_recycler_tag_list layout, whose
 * root is a RelativeLayout. inflate loads the layout and passes its root to bind, which finds the
 * text view by ID or throws naming the absent ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerTagListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvTagName;

  private ItemRecyclerTagListBinding(RelativeLayout rootView, TextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerTagListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerTagListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false returns the layout root rather than parent, which bind relies on; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerTagListBinding bind(View rootView) {
    int id;
    missingId: {
      // The snake_case resource ID tv_tag_name is exposed as the camelCase field tvTagName; the
      // lookup uses the resource constant, not the field name.
      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemRecyclerTagListBinding((RelativeLayout) rootView, tvTagName);
    }
    // Runs only if the lookup broke out, with id still set to R.id.tv_tag_name, and reports that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
