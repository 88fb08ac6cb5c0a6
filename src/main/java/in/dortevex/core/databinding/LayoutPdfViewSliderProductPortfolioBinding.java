/*
 * Binds the layout_pdf_view_slider_product_portfolio layout: a CardView root holding a PDF name
 * text view and three image views, two of them named for email and share. inflate creates the card
 * and passes it to bind. bind resolves the four children in order and returns a binding only if
 * all of them are present. Otherwise it throws with the name of the first missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPdfViewSliderProductPortfolioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivProductPortfolioPdfEmail;

  @NonNull
  public final ImageView ivProductPortfolioPdfShare;

  @NonNull
  public final TextView tvPdfName;

  /**
   * Called only from bind with every child already checked, so each public field is non-null for
   * the life of the binding.
   */
  private LayoutPdfViewSliderProductPortfolioBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView3, @NonNull ImageView ivProductPortfolioPdfEmail,
      @NonNull ImageView ivProductPortfolioPdfShare, @NonNull TextView tvPdfName) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.ivProductPortfolioPdfEmail = ivProductPortfolioPdfEmail;
    this.ivProductPortfolioPdfShare = ivProductPortfolioPdfShare;
    this.tvPdfName = tvPdfName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdfViewSliderProductPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfViewSliderProductPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached, then added to parent only on request. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_pdf_view_slider_product_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdfViewSliderProductPortfolioBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // imageView3 is looked up first, so its absence is the one reported even if the email, share
      // or name views are also missing.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_product_portfolio_pdf_email;
      ImageView ivProductPortfolioPdfEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPortfolioPdfEmail == null) {
        break missingId;
      }

      id = R.id.iv_product_portfolio_pdf_share;
      ImageView ivProductPortfolioPdfShare = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPortfolioPdfShare == null) {
        break missingId;
      }

      id = R.id.tv_pdf_name;
      TextView tvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfName == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException instead of
      // returning a binding.
      return new LayoutPdfViewSliderProductPortfolioBinding((CardView) rootView, imageView3,
          ivProductPortfolioPdfEmail, ivProductPortfolioPdfShare, tvPdfName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
