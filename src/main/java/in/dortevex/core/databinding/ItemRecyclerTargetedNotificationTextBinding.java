/*
 * Holds typed references to the child views of the item_recycler_targeted_notification_text
 * layout, whose root is a MaterialRippleLayout. Both inflate overloads end by calling bind on the
 * inflated root, and bind can also be called directly on a view inflated elsewhere. bind looks up
 * eleven children by id and hands them to the private constructor, or throws a
 * NullPointerException naming the first id it could not find, so an instance exists only when
 * every child lookup succeeded. Each field is final and set once, and the class keeps no other
 * state.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the root through
 * getRoot; instances come only from bind or inflate because the constructor is private.
 */
public final class ItemRecyclerTargetedNotificationTextBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to MaterialRippleLayout; unlike the other fields it is not
     * found by id.
     */
    private final MaterialRippleLayout rootView;

    /**
     * Bound from R.id.item_recycler_dortevex_text_by_layout; if the view under that id is not a
     * RelativeLayout, the assignment in bind fails with a ClassCastException rather than the
     * missing-view error.
     */
    public final RelativeLayout itemRecyclerDortevexTextByLayout;

    public final AppCompatTextView itemRecyclerDortevexTextByTv;

    public final ImageView itemRecyclerDortevexTextIndicatorImageView;

    public final AppCompatTextView itemRecyclerDortevexTextLikeCountTv;

    public final View itemRecyclerDortevexTextLineView;

    public final ImageView itemRecyclerDortevexTextLinkTv;

    public final View itemRecyclerDortevexTextReadView;

    /**
     * A child FrameLayout found by its own id, separate from rootView, which is the
     * MaterialRippleLayout the binding was built on.
     */
    public final FrameLayout itemRecyclerDortevexTextRootLayout;

    public final AppCompatTextView itemRecyclerDortevexTextSummaryTv;

    public final AppCompatTextView itemRecyclerDortevexTextTitleTv;

    public final AppCompatTextView itemRecyclerDortevexTextViewCountTv;

    /**
     * Stores the references without checking them; the non-null guarantee comes entirely from
     * bind, its only caller.
     */
    private ItemRecyclerTargetedNotificationTextBinding(MaterialRippleLayout rootView,
            RelativeLayout itemRecyclerDortevexTextByLayout,
            AppCompatTextView itemRecyclerDortevexTextByTv,
            ImageView itemRecyclerDortevexTextIndicatorImageView,
            AppCompatTextView itemRecyclerDortevexTextLikeCountTv,
            View itemRecyclerDortevexTextLineView, ImageView itemRecyclerDortevexTextLinkTv,
            View itemRecyclerDortevexTextReadView, FrameLayout itemRecyclerDortevexTextRootLayout,
            AppCompatTextView itemRecyclerDortevexTextSummaryTv,
            AppCompatTextView itemRecyclerDortevexTextTitleTv,
            AppCompatTextView itemRecyclerDortevexTextViewCountTv) {
        this.rootView = rootView;
        this.itemRecyclerDortevexTextByLayout = itemRecyclerDortevexTextByLayout;
        this.itemRecyclerDortevexTextByTv = itemRecyclerDortevexTextByTv;
        this.itemRecyclerDortevexTextIndicatorImageView = itemRecyclerDortevexTextIndicatorImageView;
        this.itemRecyclerDortevexTextLikeCountTv = itemRecyclerDortevexTextLikeCountTv;
        this.itemRecyclerDortevexTextLineView = itemRecyclerDortevexTextLineView;
        this.itemRecyclerDortevexTextLinkTv = itemRecyclerDortevexTextLinkTv;
        this.itemRecyclerDortevexTextReadView = itemRecyclerDortevexTextReadView;
        this.itemRecyclerDortevexTextRootLayout = itemRecyclerDortevexTextRootLayout;
        this.itemRecyclerDortevexTextSummaryTv = itemRecyclerDortevexTextSummaryTv;
        this.itemRecyclerDortevexTextTitleTv = itemRecyclerDortevexTextTitleTv;
        this.itemRecyclerDortevexTextViewCountTv = itemRecyclerDortevexTextViewCountTv;
    }

    @Override
    public MaterialRippleLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup sits inside the null check of the one before it, and they run in alphabetical
     * order of the id names, so the first missing id in that order ends the search. For example,
     * with by_layout present but by_tv absent, control drops out of every nested block with id
     * still holding item_recycler_dortevex_text_by_tv, and only that name is reported even if
     * later views are missing too.
     */
    public static ItemRecyclerTargetedNotificationTextBinding bind(View view) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        id = R.id.item_recycler_dortevex_text_by_layout;
        RelativeLayout itemRecyclerDortevexTextByLayout = ViewBindings.findChildViewById(view, id);
        if (itemRecyclerDortevexTextByLayout != null) {
            id = R.id.item_recycler_dortevex_text_by_tv;
            AppCompatTextView itemRecyclerDortevexTextByTv = ViewBindings.findChildViewById(view, id);
            if (itemRecyclerDortevexTextByTv != null) {
                id = R.id.item_recycler_dortevex_text_indicator_image_view;
                ImageView itemRecyclerDortevexTextIndicatorImageView = ViewBindings.findChildViewById(view, id);
                if (itemRecyclerDortevexTextIndicatorImageView != null) {
                    id = R.id.item_recycler_dortevex_text_like_count_tv;
                    AppCompatTextView itemRecyclerDortevexTextLikeCountTv = ViewBindings.findChildViewById(view, id);
                    if (itemRecyclerDortevexTextLikeCountTv != null) {
                        id = R.id.item_recycler_dortevex_text_line_view;
                        View itemRecyclerDortevexTextLineView = ViewBindings.findChildViewById(view, id);
                        if (itemRecyclerDortevexTextLineView != null) {
                            id = R.id.item_recycler_dortevex_text_link_tv;
                            ImageView itemRecyclerDortevexTextLinkTv = ViewBindings.findChildViewById(view, id);
                            if (itemRecyclerDortevexTextLinkTv != null) {
                                id = R.id.item_recycler_dortevex_text_read_view;
                                View itemRecyclerDortevexTextReadView = ViewBindings.findChildViewById(view, id);
                                if (itemRecyclerDortevexTextReadView != null) {
                                    id = R.id.item_recycler_dortevex_text_root_layout;
                                    FrameLayout itemRecyclerDortevexTextRootLayout = ViewBindings.findChildViewById(view, id);
                                    if (itemRecyclerDortevexTextRootLayout != null) {
                                        id = R.id.item_recycler_dortevex_text_summary_tv;
                                        AppCompatTextView itemRecyclerDortevexTextSummaryTv = ViewBindings.findChildViewById(view, id);
                                        if (itemRecyclerDortevexTextSummaryTv != null) {
                                            id = R.id.item_recycler_dortevex_text_title_tv;
                                            AppCompatTextView itemRecyclerDortevexTextTitleTv = ViewBindings.findChildViewById(view, id);
                                            if (itemRecyclerDortevexTextTitleTv != null) {
                                                id = R.id.item_recycler_dortevex_text_view_count_tv;
                                                AppCompatTextView itemRecyclerDortevexTextViewCountTv = ViewBindings.findChildViewById(view, id);
                                                if (itemRecyclerDortevexTextViewCountTv != null) {
                                                    // Reached only after all eleven lookups returned
                                                    // non-null. The cast is the only check on the root
                                                    // itself: a view that is not a MaterialRippleLayout
                                                    // throws ClassCastException here, after its children
                                                    // were already found.
                                                    return new ItemRecyclerTargetedNotificationTextBinding((MaterialRippleLayout) view, itemRecyclerDortevexTextByLayout, itemRecyclerDortevexTextByTv, itemRecyclerDortevexTextIndicatorImageView, itemRecyclerDortevexTextLikeCountTv, itemRecyclerDortevexTextLineView, itemRecyclerDortevexTextLinkTv, itemRecyclerDortevexTextReadView, itemRecyclerDortevexTextRootLayout, itemRecyclerDortevexTextSummaryTv, itemRecyclerDortevexTextTitleTv, itemRecyclerDortevexTextViewCountTv);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left by the failed lookup into its full
        // package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching, so the inflated root gets no layout params
     * from a parent.
     */
    public static ItemRecyclerTargetedNotificationTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecyclerTargetedNotificationTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attachToParent is true: with false, LayoutInflater
        // returns the inflated item itself while still using parent for its layout params, whereas
        // true would return the parent, which bind would then cast and search.
        View root = inflater.inflate(R.layout.item_recycler_targeted_notification_text, parent, false);
        if (attachToParent) {
            // Attaching happens here instead; attachToParent true with a null parent throws a
            // NullPointerException at this call.
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown while the
        // root is already inside parent.
        return bind(root);
    }
}
