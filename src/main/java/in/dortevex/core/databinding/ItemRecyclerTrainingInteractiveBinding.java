/*
 * Collects the child views of the item_recycler_training_interactive layout into one object of
 * typed final fields. inflate creates the tree from the layout resource, optionally attaches it to
 * a parent, and hands the root to bind. bind resolves eleven child ids one after another and
 * constructs the binding only when all of them exist. The root has to be a MaterialRippleLayout,
 * and the first id that is not found stops binding with a NullPointerException that names it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * As a ViewBinding, the root is reachable through getRoot by code that only knows the interface.
 */
public final class ItemRecyclerTrainingInteractiveBinding implements ViewBinding {
	/**
	 * Root view kept private and returned by getRoot; the child references below are public final
	 * instead.
	 */
	@NonNull
	private final MaterialRippleLayout rootView;

	/**
	 * Child fields are set exactly once by the constructor and are never null, since bind only
	 * constructs an instance after every lookup succeeded.
	 */
	@NonNull
	public final RelativeLayout itemRecyclerTrainingInteractiveByLayout;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingInteractiveByTv;

	@NonNull
	public final LinearLayout itemRecyclerTrainingInteractiveDetailLayout;

	/**
	 * This link view is an AppCompatTextView, so the layout must declare a text view under this
	 * id; the cast on assignment in bind throws ClassCastException otherwise.
	 */
	@NonNull
	public final AppCompatTextView itemRecyclerTrainingInteractiveDetailLinkTv;

	@NonNull
	public final ImageView itemRecyclerTrainingInteractiveIndicatorImageView;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingInteractiveLikeCountTv;

	@NonNull
	public final View itemRecyclerTrainingInteractiveLineView;

	@NonNull
	public final View itemRecyclerTrainingInteractiveReadView;

	@NonNull
	public final FrameLayout itemRecyclerTrainingInteractiveRootLayout;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingInteractiveTitleTv;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingInteractiveViewCountTv;

	/**
	 * Only bind calls this, so all arguments are already checked. Several parameters share the
	 * types View or AppCompatTextView, so the argument order in bind must match this list exactly
	 * or views would be silently swapped.
	 */
	private ItemRecyclerTrainingInteractiveBinding(@NonNull MaterialRippleLayout rootView,
			@NonNull RelativeLayout itemRecyclerTrainingInteractiveByLayout,
			@NonNull AppCompatTextView itemRecyclerTrainingInteractiveByTv,
			@NonNull LinearLayout itemRecyclerTrainingInteractiveDetailLayout,
			@NonNull AppCompatTextView itemRecyclerTrainingInteractiveDetailLinkTv,
			@NonNull ImageView itemRecyclerTrainingInteractiveIndicatorImageView,
			@NonNull AppCompatTextView itemRecyclerTrainingInteractiveLikeCountTv,
			@NonNull View itemRecyclerTrainingInteractiveLineView,
			@NonNull View itemRecyclerTrainingInteractiveReadView,
			@NonNull FrameLayout itemRecyclerTrainingInteractiveRootLayout,
			@NonNull AppCompatTextView itemRecyclerTrainingInteractiveTitleTv,
			@NonNull AppCompatTextView itemRecyclerTrainingInteractiveViewCountTv) {
		this.rootView = rootView;
		this.itemRecyclerTrainingInteractiveByLayout = itemRecyclerTrainingInteractiveByLayout;
		this.itemRecyclerTrainingInteractiveByTv = itemRecyclerTrainingInteractiveByTv;
		this.itemRecyclerTrainingInteractiveDetailLayout = itemRecyclerTrainingInteractiveDetailLayout;
		this.itemRecyclerTrainingInteractiveDetailLinkTv = itemRecyclerTrainingInteractiveDetailLinkTv;
		this.itemRecyclerTrainingInteractiveIndicatorImageView = itemRecyclerTrainingInteractiveIndicatorImageView;
		this.itemRecyclerTrainingInteractiveLikeCountTv = itemRecyclerTrainingInteractiveLikeCountTv;
		this.itemRecyclerTrainingInteractiveLineView = itemRecyclerTrainingInteractiveLineView;
		this.itemRecyclerTrainingInteractiveReadView = itemRecyclerTrainingInteractiveReadView;
		this.itemRecyclerTrainingInteractiveRootLayout = itemRecyclerTrainingInteractiveRootLayout;
		this.itemRecyclerTrainingInteractiveTitleTv = itemRecyclerTrainingInteractiveTitleTv;
		this.itemRecyclerTrainingInteractiveViewCountTv = itemRecyclerTrainingInteractiveViewCountTv;
	}

	/**
	 * Hands back the stored root typed as MaterialRippleLayout, narrower than the View the
	 * interface declares.
	 */
	@Override
	@NonNull
	public MaterialRippleLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates without a parent, leaving the root detached and its layout_* attributes unresolved
	 * by any parent.
	 */
	@NonNull
	public static ItemRecyclerTrainingInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent, when given, only supplies layout params during inflation. Attaching happens
	 * afterwards through addView, and only when attachToParent is true, which then needs a
	 * non-null parent.
	 */
	@NonNull
	public static ItemRecyclerTrainingInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so inflate returns the layout's own root; passing true would
		// return the parent, and bind would cast the parent instead.
		View root = inflater.inflate(R.layout.item_recycler_training_interactive, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Works on a tree inflated elsewhere as long as its root is a MaterialRippleLayout;
	 * ViewBindings.findChildViewById searches below rootView and yields null for an absent id.
	 */
	@NonNull
	public static ItemRecyclerTrainingInteractiveBinding bind(@NonNull View rootView) {
		// Each lookup records its id so the failure message can name the missing view.
		int id;
		// Breaking out of this labeled block skips the return, so the lines after it run only when
		// a lookup failed, with id still holding that lookup's id. For example, if detail_layout
		// is missing, by_layout and by_tv have passed, id holds the detail_layout id, and the
		// eight lookups after it are skipped.
		missingId: {
			id = R.id.item_recycler_training_interactive_by_layout;
			RelativeLayout itemRecyclerTrainingInteractiveByLayout = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingInteractiveByLayout == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_interactive_by_tv;
			AppCompatTextView itemRecyclerTrainingInteractiveByTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingInteractiveByTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_interactive_detail_layout;
			LinearLayout itemRecyclerTrainingInteractiveDetailLayout = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingInteractiveDetailLayout == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_interactive_detail_link_tv;
			AppCompatTextView itemRecyclerTrainingInteractiveDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingInteractiveDetailLinkTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_interactive_indicator_imageView;
			ImageView itemRecyclerTrainingInteractiveIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingInteractiveIndicatorImageView == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_interactive_like_count_tv;
			AppCompatTextView itemRecyclerTrainingInteractiveLikeCountTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingInteractiveLikeCountTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_interactive_line_view;
			View itemRecyclerTrainingInteractiveLineView = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingInteractiveLineView == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_interactive_read_view;
			View itemRecyclerTrainingInteractiveReadView = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingInteractiveReadView == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_interactive_root_layout;
			FrameLayout itemRecyclerTrainingInteractiveRootLayout = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingInteractiveRootLayout == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_interactive_title_tv;
			AppCompatTextView itemRecyclerTrainingInteractiveTitleTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingInteractiveTitleTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_interactive_view_count_tv;
			AppCompatTextView itemRecyclerTrainingInteractiveViewCountTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingInteractiveViewCountTv == null) {
				break missingId;
			}

			// All eleven views were found; the cast on rootView throws ClassCastException if the
			// root is not a MaterialRippleLayout.
			return new ItemRecyclerTrainingInteractiveBinding((MaterialRippleLayout) rootView, itemRecyclerTrainingInteractiveByLayout, itemRecyclerTrainingInteractiveByTv, itemRecyclerTrainingInteractiveDetailLayout, itemRecyclerTrainingInteractiveDetailLinkTv, itemRecyclerTrainingInteractiveIndicatorImageView, itemRecyclerTrainingInteractiveLikeCountTv, itemRecyclerTrainingInteractiveLineView, itemRecyclerTrainingInteractiveReadView, itemRecyclerTrainingInteractiveRootLayout, itemRecyclerTrainingInteractiveTitleTv, itemRecyclerTrainingInteractiveViewCountTv);
		}
		// The numeric id is converted to its package:id/entry resource name, so the exception says
		// which view was missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
