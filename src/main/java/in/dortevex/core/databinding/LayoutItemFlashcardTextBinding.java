/*
 * Holds typed references to layout_item_flashcard_text: a CardView root containing a heading text
 * view and a WebView. Both inflate overloads inflate without attaching and then call bind, which
 * finds the two children by id, heading first, and throws naming whichever is missing first.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemFlashcardTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvPageHeading;

  @NonNull
  public final WebView wvDesc;

  /**
   * Private, so instances are built only by bind after both lookups succeed.
   */
  private LayoutItemFlashcardTextBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvPageHeading, @NonNull WebView wvDesc) {
    this.rootView = rootView;
    this.tvPageHeading = tvPageHeading;
    this.wvDesc = wvDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFlashcardTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root gets no LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFlashcardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the CardView root; manual attachment follows and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_flashcard_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFlashcardTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The heading is tried before the WebView, so if both are absent the message names the
    // heading.
    missingId: {
      id = R.id.tv_page_heading;
      AppCompatTextView tvPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPageHeading == null) {
        break missingId;
      }

      id = R.id.wv_desc;
      WebView wvDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvDesc == null) {
        break missingId;
      }

      // The CardView cast happens after both lookups, so a wrong root type throws
      // ClassCastException, not the missing-view exception.
      return new LayoutItemFlashcardTextBinding((CardView) rootView, tvPageHeading, wvDesc);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
