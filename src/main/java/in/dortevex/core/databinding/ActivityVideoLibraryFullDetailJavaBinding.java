/*
 * Wraps the view tree of the activity_video_library_full_detail_java layout in a typed holder: the
 * NestedScrollView root sits behind getRoot, and twenty-three named child views are exposed as
 * public final fields. Either inflate overload inflates the layout and passes its root to bind,
 * and bind can also be called directly on a tree inflated elsewhere. bind resolves the children by
 * id in a fixed order. It then either builds the holder or throws on the first id it cannot find,
 * so no instance ever exists with a missing view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import io.github.florent37.shapeofview.shapes.ArcView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and the class holds no
 * state beyond view references fixed at construction.
 */
public final class ActivityVideoLibraryFullDetailJavaBinding implements ViewBinding {
  /**
   * bind casts the incoming view to NestedScrollView only after every child lookup has succeeded,
   * so a root of another type fails there with ClassCastException rather than earlier.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field here, this points into the same tree as rootView and is assigned once
   * in the constructor, never replaced.
   */
  @NonNull
  public final FrameLayout activitySalesAssistLayout;

  @NonNull
  public final FrameLayout activitySalesAssistLayoutLeftIndicator;

  @NonNull
  public final FrameLayout activitySalesAssistLayoutRightIndicator;

  @NonNull
  public final AppCompatTextView activitySalesAssistTitleTv;

  @NonNull
  public final WebView activitySalesAssistWebView;

  @NonNull
  public final ArcView arcLayout;

  /**
   * Bound from the id expanded_image; field names are the camel-case form of their ids, as
   * toolbar_back_iv becomes toolbarBackIv.
   */
  @NonNull
  public final AppCompatImageView expandedImage;

  /**
   * The three ObservableRecyclerView fields share a type and are told apart only by their ids, so
   * swapping those ids in the layout would swap what each field refers to without any error.
   */
  @NonNull
  public final ObservableRecyclerView fragmentProductImageViewPager;

  @NonNull
  public final ObservableRecyclerView fragmentProductPdfViewPager;

  @NonNull
  public final ObservableRecyclerView fragmentProductVideoViewPager;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView ivImageIcon;

  @NonNull
  public final AppCompatImageView ivMailSubmit;

  @NonNull
  public final AppCompatImageView ivPdfIcon;

  @NonNull
  public final AppCompatImageView ivProductDelete;

  @NonNull
  public final AppCompatImageView ivProductDownload;

  @NonNull
  public final AppCompatImageView ivProductShare;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final AppCompatImageView ivVideoIcon;

  @NonNull
  public final LinearLayout liRatings;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  /**
   * Stores views that bind has already resolved; it makes no checks of its own and relies on bind
   * rejecting every null lookup first.
   */
  private ActivityVideoLibraryFullDetailJavaBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout activitySalesAssistLayout,
      @NonNull FrameLayout activitySalesAssistLayoutLeftIndicator,
      @NonNull FrameLayout activitySalesAssistLayoutRightIndicator,
      @NonNull AppCompatTextView activitySalesAssistTitleTv,
      @NonNull WebView activitySalesAssistWebView, @NonNull ArcView arcLayout,
      @NonNull AppCompatImageView expandedImage,
      @NonNull ObservableRecyclerView fragmentProductImageViewPager,
      @NonNull ObservableRecyclerView fragmentProductPdfViewPager,
      @NonNull ObservableRecyclerView fragmentProductVideoViewPager,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatImageView ivImageIcon, @NonNull AppCompatImageView ivMailSubmit,
      @NonNull AppCompatImageView ivPdfIcon, @NonNull AppCompatImageView ivProductDelete,
      @NonNull AppCompatImageView ivProductDownload, @NonNull AppCompatImageView ivProductShare,
      @NonNull AppCompatImageView ivRating, @NonNull AppCompatImageView ivVideoIcon,
      @NonNull LinearLayout liRatings, @NonNull RelativeLayout rlBack,
      @NonNull AppCompatImageView toolbarBackIv) {
    this.rootView = rootView;
    this.activitySalesAssistLayout = activitySalesAssistLayout;
    this.activitySalesAssistLayoutLeftIndicator = activitySalesAssistLayoutLeftIndicator;
    this.activitySalesAssistLayoutRightIndicator = activitySalesAssistLayoutRightIndicator;
    this.activitySalesAssistTitleTv = activitySalesAssistTitleTv;
    this.activitySalesAssistWebView = activitySalesAssistWebView;
    this.arcLayout = arcLayout;
    this.expandedImage = expandedImage;
    this.fragmentProductImageViewPager = fragmentProductImageViewPager;
    this.fragmentProductPdfViewPager = fragmentProductPdfViewPager;
    this.fragmentProductVideoViewPager = fragmentProductVideoViewPager;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivImageIcon = ivImageIcon;
    this.ivMailSubmit = ivMailSubmit;
    this.ivPdfIcon = ivPdfIcon;
    this.ivProductDelete = ivProductDelete;
    this.ivProductDownload = ivProductDownload;
    this.ivProductShare = ivProductShare;
    this.ivRating = ivRating;
    this.ivVideoIcon = ivVideoIcon;
    this.liRatings = liRatings;
    this.rlBack = rlBack;
    this.toolbarBackIv = toolbarBackIv;
  }

  /**
   * Returns the very view that was passed to bind, so it can be handed to setContentView or added
   * to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached; the caller
   * must place it.
   */
  @NonNull
  public static ActivityVideoLibraryFullDetailJavaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLibraryFullDetailJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the return value is
    // the layout root and not the parent; parent is still passed so the root's layout params are
    // built for it.
    View root = inflater.inflate(R.layout.activity_video_library_full_detail_java, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all twenty-three ids, whether it came from inflate
   * or was inflated elsewhere.
   */
  @NonNull
  public static ActivityVideoLibraryFullDetailJavaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, never after, so the value left in id when a lookup
      // returns null names exactly the view that failed.
      id = R.id.activitySalesAssistLayout;
      FrameLayout activitySalesAssistLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistLayout == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistLayoutLeftIndicator;
      FrameLayout activitySalesAssistLayoutLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistLayoutLeftIndicator == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistLayoutRightIndicator;
      FrameLayout activitySalesAssistLayoutRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistLayoutRightIndicator == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistTitleTv;
      AppCompatTextView activitySalesAssistTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistTitleTv == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistWebView;
      WebView activitySalesAssistWebView = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistWebView == null) {
        break missingId;
      }

      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      // For example, if the first six lookups succeed but expanded_image is absent, the break
      // below leaves id equal to R.id.expanded_image, and none of the later ids are searched.
      id = R.id.expanded_image;
      AppCompatImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.fragmentProductImageViewPager;
      ObservableRecyclerView fragmentProductImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductImageViewPager == null) {
        break missingId;
      }

      id = R.id.fragmentProductPdfViewPager;
      ObservableRecyclerView fragmentProductPdfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductPdfViewPager == null) {
        break missingId;
      }

      id = R.id.fragmentProductVideoViewPager;
      ObservableRecyclerView fragmentProductVideoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductVideoViewPager == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivImageIcon;
      AppCompatImageView ivImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImageIcon == null) {
        break missingId;
      }

      id = R.id.ivMailSubmit;
      AppCompatImageView ivMailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivMailSubmit == null) {
        break missingId;
      }

      id = R.id.ivPdfIcon;
      AppCompatImageView ivPdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfIcon == null) {
        break missingId;
      }

      id = R.id.ivProductDelete;
      AppCompatImageView ivProductDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDelete == null) {
        break missingId;
      }

      id = R.id.ivProductDownload;
      AppCompatImageView ivProductDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDownload == null) {
        break missingId;
      }

      id = R.id.ivProductShare;
      AppCompatImageView ivProductShare = ViewBindings.findChildViewById(rootView, id);
      if (ivProductShare == null) {
        break missingId;
      }

      id = R.id.ivRating;
      AppCompatImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      AppCompatImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.liRatings;
      LinearLayout liRatings = ViewBindings.findChildViewById(rootView, id);
      if (liRatings == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly; twelve of them are
      // AppCompatImageView, so a swap among those would compile and bind the wrong view.
      return new ActivityVideoLibraryFullDetailJavaBinding((NestedScrollView) rootView,
          activitySalesAssistLayout, activitySalesAssistLayoutLeftIndicator,
          activitySalesAssistLayoutRightIndicator, activitySalesAssistTitleTv,
          activitySalesAssistWebView, arcLayout, expandedImage, fragmentProductImageViewPager,
          fragmentProductPdfViewPager, fragmentProductVideoViewPager, imageView4, imageView5,
          ivImageIcon, ivMailSubmit, ivPdfIcon, ivProductDelete, ivProductDownload, ivProductShare,
          ivRating, ivVideoIcon, liRatings, rlBack, toolbarBackIv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package-qualified name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is fatal: no partial binding is returned, and the exception propagates
    // through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
