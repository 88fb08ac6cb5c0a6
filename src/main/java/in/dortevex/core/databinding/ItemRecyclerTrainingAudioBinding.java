/*
 * Holds typed references to the sixteen child views of the item_recycler_training_audio layout,
 * whose root is a MaterialRippleLayout. Control enters either through inflate, which inflates the
 * layout, optionally adds it to a parent and then calls bind, or through bind directly on an
 * existing view. bind resolves every child by id in a fixed order and passes the results to the
 * private constructor; the first child it cannot find ends the process with a NullPointerException
 * that carries that child's resource name. Every field is final and assigned once, so the binding
 * mirrors a single view tree and keeps no other state.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind and the two inflate methods are the only ways to obtain an
 * instance; getRoot fulfils the ViewBinding contract.
 */
public final class ItemRecyclerTrainingAudioBinding implements ViewBinding {
    /**
     * Set from the view passed to bind by a cast, not by an id lookup, so it is the tree's top
     * view rather than any child.
     */
    private final MaterialRippleLayout rootView;

    public final RelativeLayout itemRecyclerTrainingAudioByLayout;

    public final AppCompatTextView itemRecyclerTrainingAudioByTv;

    /**
     * Must be an AppCompatTextView under
     * R.id.item_recycler_training_audio_detail_file_info_detail_tv; a different view type there
     * makes bind throw ClassCastException at the assignment.
     */
    public final AppCompatTextView itemRecyclerTrainingAudioDetailFileInfoDetailTv;

    /**
     * A LinearLayout found by id; it is checked after the detail text view because the lookups
     * follow the alphabetical order of the id names.
     */
    public final LinearLayout itemRecyclerTrainingAudioDetailFileInfoLayout;

    public final AppCompatTextView itemRecyclerTrainingAudioDetailFileInfoNameTv;

    /**
     * Must be an ImageView; the lookup only matches the id, and the type is enforced when the
     * result is assigned in bind.
     */
    public final ImageView itemRecyclerTrainingAudioDetailFileTypeIv;

    /**
     * One of two FrameLayout children; this one is under
     * item_recycler_training_audio_detail_layout and is looked up before the other.
     */
    public final FrameLayout itemRecyclerTrainingAudioDetailLayout;

    public final ImageView itemRecyclerTrainingAudioIndicatorImageView;

    public final AppCompatTextView itemRecyclerTrainingAudioLikeCountTv;

    /**
     * Typed as plain View, so any widget under this id is accepted; only a missing id stops bind.
     */
    public final View itemRecyclerTrainingAudioLineView;

    public final ImageView itemRecyclerTrainingAudioLinkTv;

    public final View itemRecyclerTrainingAudioReadView;

    /**
     * The second FrameLayout, found under its own id and distinct from rootView, which is the
     * MaterialRippleLayout the binding wraps.
     */
    public final FrameLayout itemRecyclerTrainingAudioRootLayout;

    public final AppCompatTextView itemRecyclerTrainingAudioSummaryTv;

    public final AppCompatTextView itemRecyclerTrainingAudioTitleTv;

    public final AppCompatTextView itemRecyclerTrainingAudioViewCountTv;

    /**
     * Copies the sixteen children and the root into final fields with no checks; their non-null
     * state is guaranteed only by bind, the sole caller.
     */
    private ItemRecyclerTrainingAudioBinding(MaterialRippleLayout rootView,
            RelativeLayout itemRecyclerTrainingAudioByLayout,
            AppCompatTextView itemRecyclerTrainingAudioByTv,
            AppCompatTextView itemRecyclerTrainingAudioDetailFileInfoDetailTv,
            LinearLayout itemRecyclerTrainingAudioDetailFileInfoLayout,
            AppCompatTextView itemRecyclerTrainingAudioDetailFileInfoNameTv,
            ImageView itemRecyclerTrainingAudioDetailFileTypeIv,
            FrameLayout itemRecyclerTrainingAudioDetailLayout,
            ImageView itemRecyclerTrainingAudioIndicatorImageView,
            AppCompatTextView itemRecyclerTrainingAudioLikeCountTv,
            View itemRecyclerTrainingAudioLineView, ImageView itemRecyclerTrainingAudioLinkTv,
            View itemRecyclerTrainingAudioReadView,
            FrameLayout itemRecyclerTrainingAudioRootLayout,
            AppCompatTextView itemRecyclerTrainingAudioSummaryTv,
            AppCompatTextView itemRecyclerTrainingAudioTitleTv,
            AppCompatTextView itemRecyclerTrainingAudioViewCountTv) {
        this.rootView = rootView;
        this.itemRecyclerTrainingAudioByLayout = itemRecyclerTrainingAudioByLayout;
        this.itemRecyclerTrainingAudioByTv = itemRecyclerTrainingAudioByTv;
        this.itemRecyclerTrainingAudioDetailFileInfoDetailTv = itemRecyclerTrainingAudioDetailFileInfoDetailTv;
        this.itemRecyclerTrainingAudioDetailFileInfoLayout = itemRecyclerTrainingAudioDetailFileInfoLayout;
        this.itemRecyclerTrainingAudioDetailFileInfoNameTv = itemRecyclerTrainingAudioDetailFileInfoNameTv;
        this.itemRecyclerTrainingAudioDetailFileTypeIv = itemRecyclerTrainingAudioDetailFileTypeIv;
        this.itemRecyclerTrainingAudioDetailLayout = itemRecyclerTrainingAudioDetailLayout;
        this.itemRecyclerTrainingAudioIndicatorImageView = itemRecyclerTrainingAudioIndicatorImageView;
        this.itemRecyclerTrainingAudioLikeCountTv = itemRecyclerTrainingAudioLikeCountTv;
        this.itemRecyclerTrainingAudioLineView = itemRecyclerTrainingAudioLineView;
        this.itemRecyclerTrainingAudioLinkTv = itemRecyclerTrainingAudioLinkTv;
        this.itemRecyclerTrainingAudioReadView = itemRecyclerTrainingAudioReadView;
        this.itemRecyclerTrainingAudioRootLayout = itemRecyclerTrainingAudioRootLayout;
        this.itemRecyclerTrainingAudioSummaryTv = itemRecyclerTrainingAudioSummaryTv;
        this.itemRecyclerTrainingAudioTitleTv = itemRecyclerTrainingAudioTitleTv;
        this.itemRecyclerTrainingAudioViewCountTv = itemRecyclerTrainingAudioViewCountTv;
    }

    @Override
    public MaterialRippleLayout getRoot() {
        return this.rootView;
    }

    /**
     * Sixteen nested lookups run in alphabetical order of the id names, each guarded by the null
     * check of the one before. The earliest missing id in that order is the one reported: if both
     * detail_file_info_layout and summary_tv are absent, the search stops at
     * detail_file_info_layout, id keeps that value, and summary_tv is never looked up.
     */
    public static ItemRecyclerTrainingAudioBinding bind(View view) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        id = R.id.item_recycler_training_audio_by_layout;
        RelativeLayout itemRecyclerTrainingAudioByLayout = ViewBindings.findChildViewById(view, id);
        if (itemRecyclerTrainingAudioByLayout != null) {
            id = R.id.item_recycler_training_audio_by_tv;
            AppCompatTextView itemRecyclerTrainingAudioByTv = ViewBindings.findChildViewById(view, id);
            if (itemRecyclerTrainingAudioByTv != null) {
                id = R.id.item_recycler_training_audio_detail_file_info_detail_tv;
                AppCompatTextView itemRecyclerTrainingAudioDetailFileInfoDetailTv = ViewBindings.findChildViewById(view, id);
                if (itemRecyclerTrainingAudioDetailFileInfoDetailTv != null) {
                    id = R.id.item_recycler_training_audio_detail_file_info_layout;
                    LinearLayout itemRecyclerTrainingAudioDetailFileInfoLayout = ViewBindings.findChildViewById(view, id);
                    if (itemRecyclerTrainingAudioDetailFileInfoLayout != null) {
                        id = R.id.item_recycler_training_audio_detail_file_info_name_tv;
                        AppCompatTextView itemRecyclerTrainingAudioDetailFileInfoNameTv = ViewBindings.findChildViewById(view, id);
                        if (itemRecyclerTrainingAudioDetailFileInfoNameTv != null) {
                            id = R.id.item_recycler_training_audio_detail_file_type_iv;
                            ImageView itemRecyclerTrainingAudioDetailFileTypeIv = ViewBindings.findChildViewById(view, id);
                            if (itemRecyclerTrainingAudioDetailFileTypeIv != null) {
                                id = R.id.item_recycler_training_audio_detail_layout;
                                FrameLayout itemRecyclerTrainingAudioDetailLayout = ViewBindings.findChildViewById(view, id);
                                if (itemRecyclerTrainingAudioDetailLayout != null) {
                                    id = R.id.item_recycler_training_audio_indicator_image_view;
                                    ImageView itemRecyclerTrainingAudioIndicatorImageView = ViewBindings.findChildViewById(view, id);
                                    if (itemRecyclerTrainingAudioIndicatorImageView != null) {
                                        id = R.id.item_recycler_training_audio_like_count_tv;
                                        AppCompatTextView itemRecyclerTrainingAudioLikeCountTv = ViewBindings.findChildViewById(view, id);
                                        if (itemRecyclerTrainingAudioLikeCountTv != null) {
                                            id = R.id.item_recycler_training_audio_line_view;
                                            View itemRecyclerTrainingAudioLineView = ViewBindings.findChildViewById(view, id);
                                            if (itemRecyclerTrainingAudioLineView != null) {
                                                id = R.id.item_recycler_training_audio_link_tv;
                                                ImageView itemRecyclerTrainingAudioLinkTv = ViewBindings.findChildViewById(view, id);
                                                if (itemRecyclerTrainingAudioLinkTv != null) {
                                                    id = R.id.item_recycler_training_audio_read_view;
                                                    View itemRecyclerTrainingAudioReadView = ViewBindings.findChildViewById(view, id);
                                                    if (itemRecyclerTrainingAudioReadView != null) {
                                                        id = R.id.item_recycler_training_audio_root_layout;
                                                        FrameLayout itemRecyclerTrainingAudioRootLayout = ViewBindings.findChildViewById(view, id);
                                                        if (itemRecyclerTrainingAudioRootLayout != null) {
                                                            id = R.id.item_recycler_training_audio_summary_tv;
                                                            AppCompatTextView itemRecyclerTrainingAudioSummaryTv = ViewBindings.findChildViewById(view, id);
                                                            if (itemRecyclerTrainingAudioSummaryTv != null) {
                                                                id = R.id.item_recycler_training_audio_title_tv;
                                                                AppCompatTextView itemRecyclerTrainingAudioTitleTv = ViewBindings.findChildViewById(view, id);
                                                                if (itemRecyclerTrainingAudioTitleTv != null) {
                                                                    id = R.id.item_recycler_training_audio_view_count_tv;
                                                                    AppCompatTextView itemRecyclerTrainingAudioViewCountTv = ViewBindings.findChildViewById(view, id);
                                                                    if (itemRecyclerTrainingAudioViewCountTv != null) {
                                                                        // Reached only after all sixteen lookups found a
                                                                        // view. The root cast has no guard, so a tree whose
                                                                        // top view is not a MaterialRippleLayout throws
                                                                        // ClassCastException here even though every child
                                                                        // was found.
                                                                        return new ItemRecyclerTrainingAudioBinding((MaterialRippleLayout) view, itemRecyclerTrainingAudioByLayout, itemRecyclerTrainingAudioByTv, itemRecyclerTrainingAudioDetailFileInfoDetailTv, itemRecyclerTrainingAudioDetailFileInfoLayout, itemRecyclerTrainingAudioDetailFileInfoNameTv, itemRecyclerTrainingAudioDetailFileTypeIv, itemRecyclerTrainingAudioDetailLayout, itemRecyclerTrainingAudioIndicatorImageView, itemRecyclerTrainingAudioLikeCountTv, itemRecyclerTrainingAudioLineView, itemRecyclerTrainingAudioLinkTv, itemRecyclerTrainingAudioReadView, itemRecyclerTrainingAudioRootLayout, itemRecyclerTrainingAudioSummaryTv, itemRecyclerTrainingAudioTitleTv, itemRecyclerTrainingAudioViewCountTv);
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
                        }
                    }
                }
            }
        }
        // Only reached by falling out of the nested checks, so id holds the lookup that returned
        // null; getResourceName yields its full name for the message.
        String missingId = view.getResources().getResourceName(id);
        // Throwing here keeps any caller from receiving a binding with a null child field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with a null parent and no attaching, so the root gets no layout params from a
     * container.
     */
    public static ItemRecyclerTrainingAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecyclerTrainingAudioBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false even when attaching: LayoutInflater then returns the
        // inflated root itself, while a non-null parent still shapes its layout params. With true
        // it would return the parent instead, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_recycler_training_audio, parent, false);
        if (attachToParent) {
            // Attaching is done here; a null parent with attachToParent true throws a
            // NullPointerException at this call.
            parent.addView(root);
        }
        // bind runs after the addView, so if a child is missing the exception leaves the root
        // already attached to parent.
        return bind(root);
    }
}
