/*
 * Holds the image views of one image_slider_item hierarchy under a ConstraintLayout root. inflate
 * builds the hierarchy from R.layout.image_slider_item and passes its root to bind. bind looks up
 * each view by id in a fixed order and constructs the binding only when all of them are found;
 * otherwise it throws an exception naming the first missing id. Every field of a returned binding
 * is therefore non-null and fixed for its lifetime.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.ui.kotlin.view.RoundedImageViewWithTopBottomCurve;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idIVImage2;

  @NonNull
  public final ImageView ivPlayVideoProductPortfolio;

  /**
   * Typed as the custom RoundedImageViewWithTopBottomCurve, so the element with this id must be of
   * that class or a subclass. findChildViewById returns a generic result, and a view of another
   * class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundedImageViewWithTopBottomCurve ivProductPortfolioSliderItem;

  @NonNull
  public final ImageView ivSliderShareProductPortfolio;

  private ImageSliderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idIVImage2,
      @NonNull ImageView ivPlayVideoProductPortfolio,
      @NonNull RoundedImageViewWithTopBottomCurve ivProductPortfolioSliderItem,
      @NonNull ImageView ivSliderShareProductPortfolio) {
    this.rootView = rootView;
    this.idIVImage2 = idIVImage2;
    this.ivPlayVideoProductPortfolio = ivPlayVideoProductPortfolio;
    this.ivProductPortfolioSliderItem = ivProductPortfolioSliderItem;
    this.ivSliderShareProductPortfolio = ivSliderShareProductPortfolio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand overload equal to inflate(inflater, null, false); the root receives no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's LayoutParams while leaving the
    // attaching to addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order. For example, if idIVImage2 is found but
    // ivPlayVideoProductPortfolio is not, id is R.id.ivPlayVideoProductPortfolio at the throw, and
    // the two remaining ids are never checked.
    missingId: {
      id = R.id.idIVImage2;
      ImageView idIVImage2 = ViewBindings.findChildViewById(rootView, id);
      if (idIVImage2 == null) {
        break missingId;
      }

      id = R.id.ivPlayVideoProductPortfolio;
      ImageView ivPlayVideoProductPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideoProductPortfolio == null) {
        break missingId;
      }

      id = R.id.ivProductPortfolioSliderItem;
      RoundedImageViewWithTopBottomCurve ivProductPortfolioSliderItem = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPortfolioSliderItem == null) {
        break missingId;
      }

      id = R.id.ivSliderShareProductPortfolio;
      ImageView ivSliderShareProductPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderShareProductPortfolio == null) {
        break missingId;
      }

      return new ImageSliderItemBinding((ConstraintLayout) rootView, idIVImage2,
          ivPlayVideoProductPortfolio, ivProductPortfolioSliderItem, ivSliderShareProductPortfolio);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
