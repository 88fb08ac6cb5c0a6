/*
 * Binds the tts_language_item layout, a LinearLayout root holding one required TextView under
 * R.id.languageItemTV. inflate creates the views and passes the root to bind. bind returns the
 * holder, or throws a NullPointerException naming that id if it is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TtsLanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by bind from R.id.languageItemTV and assigned as a TextView, so a view of an
   * unrelated class under that id throws ClassCastException.
   */
  @NonNull
  public final TextView languageItemTV;

  private TtsLanguageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView languageItemTV) {
    this.rootView = rootView;
    this.languageItemTV = languageItemTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtsLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtsLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout params only. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tts_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtsLanguageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // There is only one lookup, so the only possible message names R.id.languageItemTV.
    missingId: {
      id = R.id.languageItemTV;
      TextView languageItemTV = ViewBindings.findChildViewById(rootView, id);
      if (languageItemTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class throws ClassCastException.
      return new TtsLanguageItemBinding((LinearLayout) rootView, languageItemTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
