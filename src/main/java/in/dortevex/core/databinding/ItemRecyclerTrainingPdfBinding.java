/*
 * Holds the child views of the item_recycler_training_pdf layout as typed final fields, so one
 * lookup pass serves every later access. A caller either inflates through inflate, which builds
 * the tree, optionally adds it to a parent and forwards the root, or passes an existing tree
 * straight to bind. bind looks up fifteen child ids in a fixed sequence and constructs the binding
 * only when each one is present. A missing id stops binding at the first failure with a
 * NullPointerException naming it, and a root that is not a MaterialRippleLayout fails the final
 * cast.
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
 * Implementing ViewBinding makes the root available through getRoot to code typed against the
 * interface.
 */
public final class ItemRecyclerTrainingPdfBinding implements ViewBinding {
	/**
	 * Private root; callers get it only via getRoot, while the children are public final fields.
	 */
	@NonNull
	private final MaterialRippleLayout rootView;

	/**
	 * Each child reference is written once in the constructor and cannot be null, because bind
	 * constructs an instance only after every one of the fifteen lookups returned a view.
	 */
	@NonNull
	public final RelativeLayout itemRecyclerTrainingPdfByLayout;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingPdfByTv;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingPdfDetailFileInfoDetailTv;

	@NonNull
	public final LinearLayout itemRecyclerTrainingPdfDetailFileInfoLayout;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingPdfDetailFileInfoNameTv;

	@NonNull
	public final ImageView itemRecyclerTrainingPdfDetailFileTypeIv;

	/**
	 * A FrameLayout under its own id, checked separately from the file info views, so removing
	 * this wrapper from the layout fails bind even if those inner views remain.
	 */
	@NonNull
	public final FrameLayout itemRecyclerTrainingPdfDetailLayout;

	@NonNull
	public final ImageView itemRecyclerTrainingPdfIndicatorImageView;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingPdfLikeCountTv;

	@NonNull
	public final View itemRecyclerTrainingPdfLineView;

	/**
	 * Declared as ImageView despite the Tv suffix; the layout must place an ImageView or subclass
	 * under this id, or the cast on assignment in bind throws ClassCastException.
	 */
	@NonNull
	public final ImageView itemRecyclerTrainingPdfLinkTv;

	@NonNull
	public final View itemRecyclerTrainingPdfReadView;

	@NonNull
	public final FrameLayout itemRecyclerTrainingPdfRootLayout;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingPdfTitleTv;

	@NonNull
	public final AppCompatTextView itemRecyclerTrainingPdfViewCountTv;

	/**
	 * Reachable only through bind, which has verified every argument. Many parameters share the
	 * type AppCompatTextView or ImageView, so bind must pass them in exactly this order; a swap
	 * compiles without complaint and wires the wrong views.
	 */
	private ItemRecyclerTrainingPdfBinding(@NonNull MaterialRippleLayout rootView,
			@NonNull RelativeLayout itemRecyclerTrainingPdfByLayout,
			@NonNull AppCompatTextView itemRecyclerTrainingPdfByTv,
			@NonNull AppCompatTextView itemRecyclerTrainingPdfDetailFileInfoDetailTv,
			@NonNull LinearLayout itemRecyclerTrainingPdfDetailFileInfoLayout,
			@NonNull AppCompatTextView itemRecyclerTrainingPdfDetailFileInfoNameTv,
			@NonNull ImageView itemRecyclerTrainingPdfDetailFileTypeIv,
			@NonNull FrameLayout itemRecyclerTrainingPdfDetailLayout,
			@NonNull ImageView itemRecyclerTrainingPdfIndicatorImageView,
			@NonNull AppCompatTextView itemRecyclerTrainingPdfLikeCountTv,
			@NonNull View itemRecyclerTrainingPdfLineView,
			@NonNull ImageView itemRecyclerTrainingPdfLinkTv,
			@NonNull View itemRecyclerTrainingPdfReadView,
			@NonNull FrameLayout itemRecyclerTrainingPdfRootLayout,
			@NonNull AppCompatTextView itemRecyclerTrainingPdfTitleTv,
			@NonNull AppCompatTextView itemRecyclerTrainingPdfViewCountTv) {
		this.rootView = rootView;
		this.itemRecyclerTrainingPdfByLayout = itemRecyclerTrainingPdfByLayout;
		this.itemRecyclerTrainingPdfByTv = itemRecyclerTrainingPdfByTv;
		this.itemRecyclerTrainingPdfDetailFileInfoDetailTv = itemRecyclerTrainingPdfDetailFileInfoDetailTv;
		this.itemRecyclerTrainingPdfDetailFileInfoLayout = itemRecyclerTrainingPdfDetailFileInfoLayout;
		this.itemRecyclerTrainingPdfDetailFileInfoNameTv = itemRecyclerTrainingPdfDetailFileInfoNameTv;
		this.itemRecyclerTrainingPdfDetailFileTypeIv = itemRecyclerTrainingPdfDetailFileTypeIv;
		this.itemRecyclerTrainingPdfDetailLayout = itemRecyclerTrainingPdfDetailLayout;
		this.itemRecyclerTrainingPdfIndicatorImageView = itemRecyclerTrainingPdfIndicatorImageView;
		this.itemRecyclerTrainingPdfLikeCountTv = itemRecyclerTrainingPdfLikeCountTv;
		this.itemRecyclerTrainingPdfLineView = itemRecyclerTrainingPdfLineView;
		this.itemRecyclerTrainingPdfLinkTv = itemRecyclerTrainingPdfLinkTv;
		this.itemRecyclerTrainingPdfReadView = itemRecyclerTrainingPdfReadView;
		this.itemRecyclerTrainingPdfRootLayout = itemRecyclerTrainingPdfRootLayout;
		this.itemRecyclerTrainingPdfTitleTv = itemRecyclerTrainingPdfTitleTv;
		this.itemRecyclerTrainingPdfViewCountTv = itemRecyclerTrainingPdfViewCountTv;
	}

	/**
	 * Returns the root captured at construction, typed as MaterialRippleLayout instead of plain
	 * View.
	 */
	@Override
	@NonNull
	public MaterialRippleLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with a null parent, so the root is not attached and no parent resolves its layout_*
	 * attributes.
	 */
	@NonNull
	public static ItemRecyclerTrainingPdfBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflation always uses attachToRoot false, and attaching is a separate addView when
	 * attachToParent is true. The parent therefore only provides layout params to inflate, and a
	 * true flag requires the parent to be non-null.
	 */
	@NonNull
	public static ItemRecyclerTrainingPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Keeping attachToRoot false makes inflate return the new root; with true it would return
		// the parent, which bind would then try to cast and search.
		View root = inflater.inflate(R.layout.item_recycler_training_pdf, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Usable on a tree from any source whose root is a MaterialRippleLayout;
	 * ViewBindings.findChildViewById searches beneath rootView and returns null for an id that is
	 * not there.
	 */
	@NonNull
	public static ItemRecyclerTrainingPdfBinding bind(@NonNull View rootView) {
		// Each lookup records its id so the failure message can name the missing view.
		int id;
		// A failed lookup breaks out with id left at the failing resource, and a full success
		// returns from inside, so the lines after the block only run on failure. For example, if
		// the first six lookups succeed and detail_layout is missing, id holds the detail_layout
		// id, the message names it, and the eight later lookups never run.
		missingId: {
			id = R.id.item_recycler_training_pdf_by_layout;
			RelativeLayout itemRecyclerTrainingPdfByLayout = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfByLayout == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_by_tv;
			AppCompatTextView itemRecyclerTrainingPdfByTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfByTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_detail_file_info_detail_tv;
			AppCompatTextView itemRecyclerTrainingPdfDetailFileInfoDetailTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfDetailFileInfoDetailTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_detail_file_info_layout;
			LinearLayout itemRecyclerTrainingPdfDetailFileInfoLayout = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfDetailFileInfoLayout == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_detail_file_info_name_tv;
			AppCompatTextView itemRecyclerTrainingPdfDetailFileInfoNameTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfDetailFileInfoNameTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_detail_file_type_iv;
			ImageView itemRecyclerTrainingPdfDetailFileTypeIv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfDetailFileTypeIv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_detail_layout;
			FrameLayout itemRecyclerTrainingPdfDetailLayout = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfDetailLayout == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_indicator_imageView;
			ImageView itemRecyclerTrainingPdfIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfIndicatorImageView == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_like_count_tv;
			AppCompatTextView itemRecyclerTrainingPdfLikeCountTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfLikeCountTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_line_view;
			View itemRecyclerTrainingPdfLineView = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfLineView == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_link_tv;
			ImageView itemRecyclerTrainingPdfLinkTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfLinkTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_read_view;
			View itemRecyclerTrainingPdfReadView = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfReadView == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_root_layout;
			FrameLayout itemRecyclerTrainingPdfRootLayout = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfRootLayout == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_title_tv;
			AppCompatTextView itemRecyclerTrainingPdfTitleTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfTitleTv == null) {
				break missingId;
			}

			id = R.id.item_recycler_training_pdf_view_count_tv;
			AppCompatTextView itemRecyclerTrainingPdfViewCountTv = ViewBindings.findChildViewById(rootView, id);
			if (itemRecyclerTrainingPdfViewCountTv == null) {
				break missingId;
			}

			// The cast on rootView is the last check; a root of another type throws
			// ClassCastException even though all fifteen children were found.
			return new ItemRecyclerTrainingPdfBinding((MaterialRippleLayout) rootView, itemRecyclerTrainingPdfByLayout, itemRecyclerTrainingPdfByTv, itemRecyclerTrainingPdfDetailFileInfoDetailTv, itemRecyclerTrainingPdfDetailFileInfoLayout, itemRecyclerTrainingPdfDetailFileInfoNameTv, itemRecyclerTrainingPdfDetailFileTypeIv, itemRecyclerTrainingPdfDetailLayout, itemRecyclerTrainingPdfIndicatorImageView, itemRecyclerTrainingPdfLikeCountTv, itemRecyclerTrainingPdfLineView, itemRecyclerTrainingPdfLinkTv, itemRecyclerTrainingPdfReadView, itemRecyclerTrainingPdfRootLayout, itemRecyclerTrainingPdfTitleTv, itemRecyclerTrainingPdfViewCountTv);
		}
		// Converts the int id into its package:id/entry resource name so the exception identifies
		// the view the layout lacks.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
