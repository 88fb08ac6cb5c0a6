/*
 * Holds typed references to the views of the layout_dfd_headerview_test layout, so callers can
 * reach them without repeated id lookups. Control enters through one of the two inflate methods,
 * which build the view tree and pass its root to bind, or goes straight to bind when the tree
 * already exists. bind resolves each required id in a fixed order, stops at the first one that is
 * absent and throws a NullPointerException naming it. If every id is present, bind hands all the
 * views to the private constructor. The resulting object keeps only final references and exposes
 * the root through getRoot.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.pagerui.RoundishImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private, so every public field is
 * non-null once an instance is returned.
 */
public final class LayoutDfdHeaderviewTestBinding implements ViewBinding {
    /**
     * This is the LinearLayout root of the layout; getRoot returns it, and
     * discussionForumListMRootLayout refers to the same object.
     */
    private final LinearLayout rootView;

    public final CircleImageView dfdByImageView;

    public final AppCompatTextView dfdCommentCount;

    public final RoundishImageView dfdDetailsIv;

    public final AppCompatImageView dfdDetailsIvPlay;

    public final AppCompatTextView dfdSenderName;

    public final AppCompatTextView dfdTitle;

    public final AppCompatTextView dfdUpvoteCount;

    public final ImageView dfdUpvoteCountImage;

    /**
     * This view is not looked up by id: bind assigns the root view itself here, so this field and
     * getRoot() give the same instance.
     */
    public final LinearLayout discussionForumListMRootLayout;

    public final FrameLayout frameProfile;

    public final RelativeLayout itemRecyclerDortevexImageByLayout;

    public final RelativeLayout itemRecyclerDortevexImageByLayoutElements;

    public final CircleImageView itemRecyclerDortevexImageDateIv;

    public final ImageView itemRecyclerDortevexImageLinkTv;

    public final CircleImageView itemRecyclerDortevexImageProfileOne;

    /**
     * The field is declared as a plain View, so a caller that needs methods of a subtype must cast
     * it.
     */
    public final View itemRecyclerDortevexImageReadView;

    public final FrameLayout itemRecyclerDortevexImageViewPagerLayout;

    public final CircleImageView ralByImageView;

    public final AppCompatTextView ralSenderName;

    public final AppCompatTextView ralSentTime;

    /**
     * Only bind calls this, and only after checking that each argument is non-null. The argument
     * order must match the call in bind exactly, because several parameters share a type (seven
     * are AppCompatTextView or CircleImageView), so a swapped pair would still compile.
     */
    private LayoutDfdHeaderviewTestBinding(LinearLayout rootView,
            CircleImageView dfdByImageView, AppCompatTextView dfdCommentCount,
            RoundishImageView dfdDetailsIv, AppCompatImageView dfdDetailsIvPlay,
            AppCompatTextView dfdSenderName, AppCompatTextView dfdTitle,
            AppCompatTextView dfdUpvoteCount, ImageView dfdUpvoteCountImage,
            LinearLayout discussionForumListMRootLayout, FrameLayout frameProfile,
            RelativeLayout itemRecyclerDortevexImageByLayout,
            RelativeLayout itemRecyclerDortevexImageByLayoutElements,
            CircleImageView itemRecyclerDortevexImageDateIv, ImageView itemRecyclerDortevexImageLinkTv,
            CircleImageView itemRecyclerDortevexImageProfileOne,
            View itemRecyclerDortevexImageReadView,
            FrameLayout itemRecyclerDortevexImageViewPagerLayout, CircleImageView ralByImageView,
            AppCompatTextView ralSenderName, AppCompatTextView ralSentTime) {
        this.rootView = rootView;
        this.dfdByImageView = dfdByImageView;
        this.dfdCommentCount = dfdCommentCount;
        this.dfdDetailsIv = dfdDetailsIv;
        this.dfdDetailsIvPlay = dfdDetailsIvPlay;
        this.dfdSenderName = dfdSenderName;
        this.dfdTitle = dfdTitle;
        this.dfdUpvoteCount = dfdUpvoteCount;
        this.dfdUpvoteCountImage = dfdUpvoteCountImage;
        this.discussionForumListMRootLayout = discussionForumListMRootLayout;
        this.frameProfile = frameProfile;
        this.itemRecyclerDortevexImageByLayout = itemRecyclerDortevexImageByLayout;
        this.itemRecyclerDortevexImageByLayoutElements = itemRecyclerDortevexImageByLayoutElements;
        this.itemRecyclerDortevexImageDateIv = itemRecyclerDortevexImageDateIv;
        this.itemRecyclerDortevexImageLinkTv = itemRecyclerDortevexImageLinkTv;
        this.itemRecyclerDortevexImageProfileOne = itemRecyclerDortevexImageProfileOne;
        this.itemRecyclerDortevexImageReadView = itemRecyclerDortevexImageReadView;
        this.itemRecyclerDortevexImageViewPagerLayout = itemRecyclerDortevexImageViewPagerLayout;
        this.ralByImageView = ralByImageView;
        this.ralSenderName = ralSenderName;
        this.ralSentTime = ralSentTime;
    }

    /**
     * This is a covariant override of the ViewBinding method, so callers get a LinearLayout
     * without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root is inflated with no parent to resolve
     * its XML layout parameters against. Use the three-argument form when the target container is
     * known.
     */
    public static LayoutDfdHeaderviewTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
     * a NullPointerException.
     */
    public static LayoutDfdHeaderviewTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the inflater build layout params
        // for the root from the parent's type, while the attach step is left to the explicit
        // addView below.
        View root = inflater.inflate(R.layout.layout_dfd_headerview_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is absent, the root stays attached to
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any existing view tree whose root is a LinearLayout holding the required ids. A
     * root of another type fails with a ClassCastException at the casts, not with the missing-view
     * exception.
     */
    public static LayoutDfdHeaderviewTestBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path while id still
        // holds the id that failed, so one throw covers all 19 lookups.
        missingId: {
            id = R.id.dfd_by_image_view;
            // findChildViewById searches the views below rootView. The declared type comes from
            // the generic return, so a view with this id but an unrelated class fails with a
            // ClassCastException here rather than returning null.
            CircleImageView dfdByImageView = ViewBindings.findChildViewById(rootView, id);
            if (dfdByImageView == null) {
                break missingId;
            }

            id = R.id.dfd_comment_count;
            AppCompatTextView dfdCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (dfdCommentCount == null) {
                break missingId;
            }

            id = R.id.dfd_details_iv;
            RoundishImageView dfdDetailsIv = ViewBindings.findChildViewById(rootView, id);
            if (dfdDetailsIv == null) {
                break missingId;
            }

            id = R.id.dfd_details_iv_play;
            AppCompatImageView dfdDetailsIvPlay = ViewBindings.findChildViewById(rootView, id);
            if (dfdDetailsIvPlay == null) {
                break missingId;
            }

            id = R.id.dfd_sender_name;
            AppCompatTextView dfdSenderName = ViewBindings.findChildViewById(rootView, id);
            if (dfdSenderName == null) {
                break missingId;
            }

            id = R.id.dfd_title;
            AppCompatTextView dfdTitle = ViewBindings.findChildViewById(rootView, id);
            if (dfdTitle == null) {
                break missingId;
            }

            id = R.id.dfd_upvote_count;
            AppCompatTextView dfdUpvoteCount = ViewBindings.findChildViewById(rootView, id);
            if (dfdUpvoteCount == null) {
                break missingId;
            }

            id = R.id.dfd_upvote_count_image;
            ImageView dfdUpvoteCountImage = ViewBindings.findChildViewById(rootView, id);
            if (dfdUpvoteCountImage == null) {
                break missingId;
            }

            // Nothing is looked up here and id is not changed, because the root is reused. If a
            // later lookup fails, the reported id is that later one, never this view.
            LinearLayout discussionForumListMRootLayout = (LinearLayout) rootView;

            id = R.id.frame_profile;
            FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
            if (frameProfile == null) {
                break missingId;
            }

            id = R.id.item_recycler_dortevex_image_by_layout;
            RelativeLayout itemRecyclerDortevexImageByLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerDortevexImageByLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_dortevex_image_by_layout_elements;
            RelativeLayout itemRecyclerDortevexImageByLayoutElements = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerDortevexImageByLayoutElements == null) {
                break missingId;
            }

            id = R.id.item_recycler_dortevex_image_date_iv;
            CircleImageView itemRecyclerDortevexImageDateIv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerDortevexImageDateIv == null) {
                break missingId;
            }

            id = R.id.item_recycler_dortevex_image_link_tv;
            ImageView itemRecyclerDortevexImageLinkTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerDortevexImageLinkTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_dortevex_image_profile_one;
            CircleImageView itemRecyclerDortevexImageProfileOne = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerDortevexImageProfileOne == null) {
                break missingId;
            }

            id = R.id.item_recycler_dortevex_image_read_view;
            View itemRecyclerDortevexImageReadView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerDortevexImageReadView == null) {
                break missingId;
            }

            id = R.id.item_recycler_dortevex_image_view_pager_layout;
            FrameLayout itemRecyclerDortevexImageViewPagerLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerDortevexImageViewPagerLayout == null) {
                break missingId;
            }

            id = R.id.ral_by_image_view;
            CircleImageView ralByImageView = ViewBindings.findChildViewById(rootView, id);
            if (ralByImageView == null) {
                break missingId;
            }

            id = R.id.ral_sender_name;
            AppCompatTextView ralSenderName = ViewBindings.findChildViewById(rootView, id);
            if (ralSenderName == null) {
                break missingId;
            }

            id = R.id.ral_sent_time;
            AppCompatTextView ralSentTime = ViewBindings.findChildViewById(rootView, id);
            if (ralSentTime == null) {
                break missingId;
            }

            // Reached only when all 19 lookups returned non-null; the root is cast a second time
            // for the rootView parameter.
            return new LayoutDfdHeaderviewTestBinding((LinearLayout) rootView, dfdByImageView,
                    dfdCommentCount, dfdDetailsIv, dfdDetailsIvPlay, dfdSenderName, dfdTitle,
                    dfdUpvoteCount, dfdUpvoteCountImage, discussionForumListMRootLayout,
                    frameProfile, itemRecyclerDortevexImageByLayout,
                    itemRecyclerDortevexImageByLayoutElements, itemRecyclerDortevexImageDateIv,
                    itemRecyclerDortevexImageLinkTv, itemRecyclerDortevexImageProfileOne,
                    itemRecyclerDortevexImageReadView, itemRecyclerDortevexImageViewPagerLayout,
                    ralByImageView, ralSenderName, ralSentTime);
        }
        // id still holds the last value assigned before the break. For example, if dfd_title is
        // absent, the first five lookups succeeded and the message names dfd_title; later ids are
        // never checked. getResourceName turns the int into a name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // bind signals a missing view with a NullPointerException, and a caller that catches it
        // gets the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
