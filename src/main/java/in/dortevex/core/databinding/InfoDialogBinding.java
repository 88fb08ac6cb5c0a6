/*
 * Turns the info_dialog layout into an object with typed references to its button and two text
 * views. inflate builds the view tree and passes its root to bind, which looks each view up by id
 * and hands them to the private constructor. bind can also be called on a tree inflated elsewhere.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton buttonSubmit;

  public final AppCompatTextView textViewSummary;

  public final AppCompatTextView textViewTitle;

  private InfoDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttonSubmit,
      @NonNull AppCompatTextView textViewSummary, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.textViewSummary = textViewSummary;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root that container's layout params. The false
    // keeps the returned view the new root, and attaching, if asked, is done just below.
    View root = inflater.inflate(R.layout.info_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.textViewSummary;
      AppCompatTextView textViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummary == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout then fails
      // on this cast.
      return new InfoDialogBinding((LinearLayout) rootView, buttonSubmit, textViewSummary,
          textViewTitle);
    }
    // id holds the lookup that came back null. If textViewSummary is absent, that id's name is
    // reported and textViewTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
