/*
 * Binds the PDF password prompt layout: an exit button, an OK button and a password field inside a
 * LinearLayout root. inflate creates the tree and hands it to bind, which finds each of the three
 * children by ID and throws if one is absent, so a successful binding always has all three.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdfFilePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExit;

  @NonNull
  public final Button btOK;

  @NonNull
  public final EditText etPassword;

  /**
   * Only bind calls this, after every lookup returned a view.
   */
  private PdfFilePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btExit,
      @NonNull Button btOK, @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.btOK = btOK;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfFilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfFilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is separate and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pdf_file_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfFilePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Worked case: if btOK and etPassword are both absent, the block breaks at btOK and the
      // message names its ID, since btExit was found first.
      id = R.id.btExit;
      Button btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.btOK;
      Button btOK = ViewBindings.findChildViewById(rootView, id);
      if (btOK == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another type.
      return new PdfFilePasswordBinding((LinearLayout) rootView, btExit, btOK, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
