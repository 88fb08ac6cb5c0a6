/*
 * Binds the two views of the fragment_filemanager layout, a list view and a text view, under a
 * FrameLayout root. inflate builds the layout and passes its root to bind, which finds both by id
 * and returns them in final fields, or throws naming the first one absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFilemanagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView fragmentFileManagerListView;

  @NonNull
  public final TextView fragmentFileManagerSearchEmptyView;

  private FragmentFilemanagerBinding(@NonNull FrameLayout rootView,
      @NonNull ListView fragmentFileManagerListView,
      @NonNull TextView fragmentFileManagerSearchEmptyView) {
    this.rootView = rootView;
    this.fragmentFileManagerListView = fragmentFileManagerListView;
    this.fragmentFileManagerSearchEmptyView = fragmentFileManagerSearchEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilemanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilemanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout's FrameLayout root
    // rather than parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filemanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilemanagerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The list view is checked first, so when both ids are absent the message names
    // fragmentFileManagerListView.
    missingId: {
      id = R.id.fragmentFileManagerListView;
      ListView fragmentFileManagerListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFileManagerListView == null) {
        break missingId;
      }

      id = R.id.fragmentFileManagerSearchEmptyView;
      TextView fragmentFileManagerSearchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFileManagerSearchEmptyView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes both lookups and fails on this cast.
      return new FragmentFilemanagerBinding((FrameLayout) rootView, fragmentFileManagerListView,
          fragmentFileManagerSearchEmptyView);
    }
    // getResourceName yields a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
