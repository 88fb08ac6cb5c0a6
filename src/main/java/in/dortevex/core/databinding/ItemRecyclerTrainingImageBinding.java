/*
 * Gathers the child views of the item_recycler_training_image layout into one object, so callers
 * reach each child through a typed final field instead of repeated lookups. Control runs from
 * inflate into bind. inflate builds the view tree from the layout resource, optionally adds it to
 * a parent, and passes the root on. bind then looks up thirteen child ids in a fixed order and
 * constructs the binding only when every one is found. The root must be a MaterialRippleLayout,
 * and the first id that cannot be found aborts binding with a NullPointerException naming it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that only knows the interface obtain the root through
 * getRoot.
 */
public final class ItemRecyclerTrainingImageBinding implements ViewBinding {
	/**
	 * Root of the inflated tree; it stays private and is exposed only through getRoot, unlike the
	 * public child fields.
	 */
	@NonNull
	private final MaterialRippleLayout rootView;

	/**
	 * Every child field is assigned once in the constructor and is never null, because bind
	 * refuses to construct the binding if any lookup returns null.
	 */
	@NonNull
	public final RelativeLayout itemRecyclerTrainingImageByLayout;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingImageByTv;

	@NonNull
	public final ImageView itemRecyclerTrainingImageIndicatorImageView;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingImageLikeCountTv;

	@NonNull
	public final View itemRecyclerTrainingImageLineView;

	/**
	 * Typed as ImageView even though the name ends in Tv, so text-setting calls are not available
	 * on it.
	 */
	@NonNull
	public final ImageView itemRecyclerTrainingImageLinkTv;

	/**
	 * The view under this id must really be a ProgressWheel: the generic lookup result is cast on
	 * assignment in bind, so another view type fails there with ClassCastException.
	 */
	@NonNull
	public final ProgressWheel itemRecyclerTrainingImageLoadingProgress;

	@NonNull
	public final ImageView itemRecyclerTrainingImageMainImageIv;

	@NonNull
	public final View itemRecyclerTrainingImageReadView;

	@NonNull
	public final FrameLayout itemRecyclerTrainingImageRootLayout;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingImageTitleTv;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingImageViewCountTv;

	@NonNull
	public final FrameLayout itemRecyclerTrainingImageViewPagerLayout;

	/**
	 * Private, so instances only come from bind, which has already checked every argument. Many
	 * parameters share a type, so a swapped argument order in bind would still compile but wire
	 * the wrong views.
	 */
	private ItemRecyclerTrainingImageBinding(@NonNull MaterialRippleLayout rootView,
			@NonNull RelativeLayout itemRecyclerTrainingImageByLayout,
			@NonNull AppCompatTextView itemRecyclerTrainingImageByTv,
			@NonNull ImageView itemRecyclerTrainingImageIndicatorImageView,
			@NonNull AppCompatTextView itemRecyclerTrainingImageLikeCountTv,
			@NonNull View itemRecyclerTrainingImageLineView,
			@NonNull ImageView itemRecyclerTrainingImageLinkTv,
			@NonNull ProgressWheel itemRecyclerTrainingImageLoadingProgress,
			@NonNull ImageView itemRecyclerTrainingImageMainImageIv,
			@NonNull View itemRecyclerTrainingImageReadView,
			@NonNull FrameLayout itemRecyclerTrainingImageRootLayout,
			@NonNull AppCompatTextView itemRecyclerTrainingImageTitleTv,
			@NonNull AppCompatTextView itemRecyclerTrainingImageViewCountTv,
			@NonNull FrameLayout itemRecyclerTrainingImageViewPagerLayout) {
		this.rootView = rootView;
		this.itemRecyclerTrainingImageByLayout = itemRecyclerTrainingImageByLayout;
		this.itemRecyclerTrainingImageByTv = itemRecyclerTrainingImageByTv;
		this.itemRecyclerTrainingImageIndicatorImageView = itemRecyclerTrainingImageIndicatorImageView;
		this.itemRecyclerTrainingImageLikeCountTv = itemRecyclerTrainingImageLikeCountTv;
		this.itemRecyclerTrainingImageLineView = itemRecyclerTrainingImageLineView;
		this.itemRecyclerTrainingImageLinkTv = itemRecyclerTrainingImageLinkTv;
		this.itemRecyclerTrainingImageLoadingProgress = itemRecyclerTrainingImageLoadingProgress;
		this.itemRecyclerTrainingImageMainImageIv = itemRecyclerTrainingImageMainImageIv;
		this.itemRecyclerTrainingImageReadView = itemRecyclerTrainingImageReadView;
		this.itemRecyclerTrainingImageRootLayout = itemRecyclerTrainingImageRootLayout;
		this.itemRecyclerTrainingImageTitleTv = itemRecyclerTrainingImageTitleTv;
		this.itemRecyclerTrainingImageViewCountTv = itemRecyclerTrainingImageViewCountTv;
		this.itemRecyclerTrainingImageViewPagerLayout = itemRecyclerTrainingImageViewPagerLayout;
	}

	/**
	 * Returns the root stored at construction, narrowed from View to MaterialRippleLayout so
	 * callers need no cast.
	 */
	@Override
	@NonNull
	public MaterialRippleLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so the root's layout_* attributes get no parent to resolve against
	 * and the view is left detached.
	 */
	@NonNull
	public static ItemRecyclerTrainingImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates with attachToRoot false and adds the root manually when attachToParent is true. The
	 * parent still supplies layout params during inflation, while bind always receives the
	 * layout's own root. A true attachToParent requires a non-null parent, because addView is
	 * called on it directly.
	 */
	@NonNull
	public static ItemRecyclerTrainingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToRoot true, LayoutInflater.inflate would return the parent rather than the
		// new root, and bind would then cast the parent to MaterialRippleLayout.
		View root = inflater.inflate(R.layout.item_recycler_training_image, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Accepts any already inflated tree whose root is a MaterialRippleLayout; lookups go through
	 * ViewBindings.findChildViewById, which searches below rootView and returns null when the id
	 * is absent.
	 */
	@NonNull
	public static ItemRecyclerTrainingImageBinding bind(@NonNull View rootView) {
		// Each lookup records its id so the failure message can name the missing view.
		int id;
		// Each failed lookup breaks out of this labeled block with id still set to the id that
		// failed, and success returns from inside it, so the lines after the block run only on
		// failure. For example, if by_layout and by_tv are found but indicator_imageView is not,
		// id holds the indicator id, the message names it, and the ten later ids are never
		// checked.
		missingId: {
			id = R.id.item_recycler_training_image_by_layout;
			RelativeLayout itemRecyclerTrainingImageByLayout = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageByLayout == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_image_by_tv;
			AppCompatTextView itemRecyclerTrainingImageByTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageByTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_image_indicator_imageView;
			ImageView itemRecyclerTrainingImageIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageIndicatorImageView == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_image_like_count_tv;
			AppCompatTextView itemRecyclerTrainingImageLikeCountTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageLikeCountTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_image_line_view;
			View itemRecyclerTrainingImageLineView = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageLineView == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_image_link_tv;
			ImageView itemRecyclerTrainingImageLinkTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageLinkTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_image_loading_progress;
			ProgressWheel itemRecyclerTrainingImageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageLoadingProgress == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_image_main_image_iv;
			ImageView itemRecyclerTrainingImageMainImageIv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageMainImageIv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_image_read_view;
			View itemRecyclerTrainingImageReadView = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageReadView == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_image_root_layout;
			FrameLayout itemRecyclerTrainingImageRootLayout = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageRootLayout == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_image_title_tv;
			AppCompatTextView itemRecyclerTrainingImageTitleTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageTitleTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_image_view_count_tv;
			AppCompatTextView itemRecyclerTrainingImageViewCountTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageViewCountTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_image_view_pager_layout;
			FrameLayout itemRecyclerTrainingImageViewPagerLayout = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingImageViewPagerLayout == null) {
				break missingId;
			}

			// The cast requires the root to be a MaterialRippleLayout; any other root type throws
			// ClassCastException here, after all thirteen lookups have passed.
			return new ItemRecyclerTrainingImageBinding((MaterialRippleLayout) rootView, itemRecyclerTrainingImageByLayout, itemRecyclerTrainingImageByTv, itemRecyclerTrainingImageIndicatorImageView, itemRecyclerTrainingImageLikeCountTv, itemRecyclerTrainingImageLineView, itemRecyclerTrainingImageLinkTv, itemRecyclerTrainingImageLoadingProgress, itemRecyclerTrainingImageMainImageIv, itemRecyclerTrainingImageReadView, itemRecyclerTrainingImageRootLayout, itemRecyclerTrainingImageTitleTv, itemRecyclerTrainingImageViewCountTv, itemRecyclerTrainingImageViewPagerLayout);
		}
		// getResourceName turns the numeric id into a readable package:id/entry string for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
