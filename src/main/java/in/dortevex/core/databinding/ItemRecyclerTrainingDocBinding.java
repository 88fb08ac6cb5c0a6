/*
 * Turns the item_recycler_training_doc layout into an object whose final fields hold its needed
 * child views, so code that fills the row reads fields instead of searching the tree each time.
 * Both inflate overloads reach bind, which looks up every required id below the root before
 * calling the private constructor. The top view must be a MaterialRippleLayout, and a different
 * top class fails the cast. An absent id ends in a NullPointerException that names it.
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
 * getRoot is declared to return MaterialRippleLayout rather than View, so callers can use that
 * type's methods on the top view without a cast.
 */
public final class ItemRecyclerTrainingDocBinding implements ViewBinding {
    /**
     * Holds the view bind received, kept with its concrete type. No public field refers to it, so
     * getRoot is the only way to reach the top view.
     */
    @NonNull
    private final MaterialRippleLayout rootView;

    @NonNull
    public final RelativeLayout itemRecyclerTrainingDocByLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingDocByTv;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingDocDetailFileInfoDetailTv;

    @NonNull
    public final LinearLayout itemRecyclerTrainingDocDetailFileInfoLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingDocDetailFileInfoNameTv;

    @NonNull
    public final ImageView itemRecyclerTrainingDocDetailFileTypeIv;

    @NonNull
    public final FrameLayout itemRecyclerTrainingDocDetailLayout;

    @NonNull
    public final ImageView itemRecyclerTrainingDocIndicatorImageView;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingDocLikeCountTv;

    /**
     * Declared as a plain View, so any view class under this id satisfies bind. Only View methods
     * are available on it without a cast.
     */
    @NonNull
    public final View itemRecyclerTrainingDocLineView;

    /**
     * Declared as ImageView, so the view under item_recycler_training_doc_link_tv must be an
     * ImageView or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView itemRecyclerTrainingDocLinkTv;

    /**
     * Also a plain View, so the layout may use any view class for
     * item_recycler_training_doc_read_view without breaking bind.
     */
    @NonNull
    public final View itemRecyclerTrainingDocReadView;

    /**
     * A FrameLayout found by id below the top view, not the top view itself.
     */
    @NonNull
    public final FrameLayout itemRecyclerTrainingDocRootLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingDocTitleTv;

    @NonNull
    public final AppCompatTextView itemRecyclerTrainingDocViewCountTv;

    /**
     * Private so that bind alone creates instances, after every lookup has succeeded. Its
     * parameter order must match the call at the end of bind.
     */
    private ItemRecyclerTrainingDocBinding(@NonNull MaterialRippleLayout rootView,
            @NonNull RelativeLayout itemRecyclerTrainingDocByLayout,
            @NonNull AppCompatTextView itemRecyclerTrainingDocByTv,
            @NonNull AppCompatTextView itemRecyclerTrainingDocDetailFileInfoDetailTv,
            @NonNull LinearLayout itemRecyclerTrainingDocDetailFileInfoLayout,
            @NonNull AppCompatTextView itemRecyclerTrainingDocDetailFileInfoNameTv,
            @NonNull ImageView itemRecyclerTrainingDocDetailFileTypeIv,
            @NonNull FrameLayout itemRecyclerTrainingDocDetailLayout,
            @NonNull ImageView itemRecyclerTrainingDocIndicatorImageView,
            @NonNull AppCompatTextView itemRecyclerTrainingDocLikeCountTv,
            @NonNull View itemRecyclerTrainingDocLineView,
            @NonNull ImageView itemRecyclerTrainingDocLinkTv,
            @NonNull View itemRecyclerTrainingDocReadView,
            @NonNull FrameLayout itemRecyclerTrainingDocRootLayout,
            @NonNull AppCompatTextView itemRecyclerTrainingDocTitleTv,
            @NonNull AppCompatTextView itemRecyclerTrainingDocViewCountTv) {
        this.rootView = rootView;
        this.itemRecyclerTrainingDocByLayout = itemRecyclerTrainingDocByLayout;
        this.itemRecyclerTrainingDocByTv = itemRecyclerTrainingDocByTv;
        this.itemRecyclerTrainingDocDetailFileInfoDetailTv = itemRecyclerTrainingDocDetailFileInfoDetailTv;
        this.itemRecyclerTrainingDocDetailFileInfoLayout = itemRecyclerTrainingDocDetailFileInfoLayout;
        this.itemRecyclerTrainingDocDetailFileInfoNameTv = itemRecyclerTrainingDocDetailFileInfoNameTv;
        this.itemRecyclerTrainingDocDetailFileTypeIv = itemRecyclerTrainingDocDetailFileTypeIv;
        this.itemRecyclerTrainingDocDetailLayout = itemRecyclerTrainingDocDetailLayout;
        this.itemRecyclerTrainingDocIndicatorImageView = itemRecyclerTrainingDocIndicatorImageView;
        this.itemRecyclerTrainingDocLikeCountTv = itemRecyclerTrainingDocLikeCountTv;
        this.itemRecyclerTrainingDocLineView = itemRecyclerTrainingDocLineView;
        this.itemRecyclerTrainingDocLinkTv = itemRecyclerTrainingDocLinkTv;
        this.itemRecyclerTrainingDocReadView = itemRecyclerTrainingDocReadView;
        this.itemRecyclerTrainingDocRootLayout = itemRecyclerTrainingDocRootLayout;
        this.itemRecyclerTrainingDocTitleTv = itemRecyclerTrainingDocTitleTv;
        this.itemRecyclerTrainingDocViewCountTv = itemRecyclerTrainingDocViewCountTv;
    }

    @Override
    @NonNull
    public MaterialRippleLayout getRoot() {
        // Returns the MaterialRippleLayout that bind was given. This, not
        // itemRecyclerTrainingDocRootLayout, is the view to add to a parent.
        return rootView;
    }

    @NonNull
    public static ItemRecyclerTrainingDocBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. Without a parent, the root's layout_
        // attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerTrainingDocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself. A non-null
        // parent still lets it build matching layout params for that root.
        View root = inflater.inflate(R.layout.item_recycler_training_doc, parent, false);
        if (attachToParent) {
            // addView is called on parent directly, so attachToParent true needs a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerTrainingDocBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id still set, so the error below can name it.
        int id;
        missingId: {
            // Lookups run in field-name order. When several ids are absent, the error names the
            // first one in this sequence.
            id = R.id.item_recycler_training_doc_by_layout;
            RelativeLayout itemRecyclerTrainingDocByLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocByLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_by_tv;
            AppCompatTextView itemRecyclerTrainingDocByTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocByTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_detail_file_info_detail_tv;
            AppCompatTextView itemRecyclerTrainingDocDetailFileInfoDetailTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocDetailFileInfoDetailTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_detail_file_info_layout;
            LinearLayout itemRecyclerTrainingDocDetailFileInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocDetailFileInfoLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_detail_file_info_name_tv;
            AppCompatTextView itemRecyclerTrainingDocDetailFileInfoNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocDetailFileInfoNameTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_detail_file_type_iv;
            ImageView itemRecyclerTrainingDocDetailFileTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocDetailFileTypeIv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_detail_layout;
            FrameLayout itemRecyclerTrainingDocDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocDetailLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_indicator_image_view;
            ImageView itemRecyclerTrainingDocIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocIndicatorImageView == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_like_count_tv;
            AppCompatTextView itemRecyclerTrainingDocLikeCountTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocLikeCountTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_line_view;
            // findChildViewById is generic, so the assigned type decides what a match must be. A
            // plain View target accepts any class.
            View itemRecyclerTrainingDocLineView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocLineView == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_link_tv;
            ImageView itemRecyclerTrainingDocLinkTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocLinkTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_read_view;
            View itemRecyclerTrainingDocReadView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocReadView == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_root_layout;
            FrameLayout itemRecyclerTrainingDocRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocRootLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_title_tv;
            AppCompatTextView itemRecyclerTrainingDocTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocTitleTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_training_doc_view_count_tv;
            AppCompatTextView itemRecyclerTrainingDocViewCountTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerTrainingDocViewCountTv == null) {
                break missingId;
            }

            // This is the only cast of the root. A top tag other than MaterialRippleLayout throws
            // ClassCastException here, after all children were found, instead of the missing-view
            // error.
            return new ItemRecyclerTrainingDocBinding((MaterialRippleLayout) rootView,
                    itemRecyclerTrainingDocByLayout, itemRecyclerTrainingDocByTv,
                    itemRecyclerTrainingDocDetailFileInfoDetailTv,
                    itemRecyclerTrainingDocDetailFileInfoLayout,
                    itemRecyclerTrainingDocDetailFileInfoNameTv,
                    itemRecyclerTrainingDocDetailFileTypeIv, itemRecyclerTrainingDocDetailLayout,
                    itemRecyclerTrainingDocIndicatorImageView, itemRecyclerTrainingDocLikeCountTv,
                    itemRecyclerTrainingDocLineView, itemRecyclerTrainingDocLinkTv,
                    itemRecyclerTrainingDocReadView, itemRecyclerTrainingDocRootLayout,
                    itemRecyclerTrainingDocTitleTv, itemRecyclerTrainingDocViewCountTv);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, so a
        // missing read view is reported as "Missing required view with ID:
        // <package>:id/item_recycler_training_doc_read_view".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps every field of a returned binding non-null for
        // its callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
