/*
 * Ties the activity_recycler_rcu_test layout to typed view references. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up each required child by id and
 * passes them, plus a nested binding for the included section, to the private constructor. bind
 * can also be called on its own with an already-inflated root. Every field is final and set once
 * at construction, and getRoot returns the same root that was given to bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecyclerRcuTestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressWheel activityRecyclerProgressWheel;

    @NonNull
    public final FrameLayout fragmentEmptyLayout;

    /**
     * Nested binding for the included layout, built from the view found under R.id.include rather
     * than kept as a plain view reference.
     */
    @NonNull
    public final LayoutOnboardingBackgroundSmallBinding include;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDraft;

    @NonNull
    public final RelativeLayout relativeLayout2;

    /**
     * Holds the same object as rootView: bind fills it by casting the root itself, not by an id
     * lookup, so it is never a separate child.
     */
    @NonNull
    public final RelativeLayout rootlayout;

    @NonNull
    public final RecyclerView scrollWo;

    @NonNull
    public final AppCompatTextView tvModuleName;

    private ActivityRecyclerRcuTestBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressWheel activityRecyclerProgressWheel,
            @NonNull FrameLayout fragmentEmptyLayout,
            @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ImageView ivClose,
            @NonNull ImageView ivDraft, @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout rootlayout, @NonNull RecyclerView scrollWo,
            @NonNull AppCompatTextView tvModuleName) {
        this.rootView = rootView;
        this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
        this.fragmentEmptyLayout = fragmentEmptyLayout;
        this.include = include;
        this.ivClose = ivClose;
        this.ivDraft = ivDraft;
        this.relativeLayout2 = relativeLayout2;
        this.rootlayout = rootlayout;
        this.scrollWo = scrollWo;
        this.tvModuleName = tvModuleName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecyclerRcuTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecyclerRcuTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false so it returns the root view itself rather than the parent,
        // which is then attached by hand below; passing parent still lets the inflater create
        // matching layout params for the root.
        View root = inflater.inflate(R.layout.activity_recycler_rcu_test, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecyclerRcuTestBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's id.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first missing view, so only that one is
            // reported; for example, if iv_draft and scroll_wo are both absent, the message names
            // iv_draft.
            id = R.id.activity_recycler_progressWheel;
            ProgressWheel activityRecyclerProgressWheel = ViewBindings.findChildViewById(rootView, id);
            if (activityRecyclerProgressWheel == null) {
                break missingId;
            }

            id = R.id.fragment_empty_layout;
            FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEmptyLayout == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested binding is built at once, before the remaining lookups, so any exception
            // it throws comes ahead of the checks for iv_close onward.
            LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_draft;
            ImageView ivDraft = ViewBindings.findChildViewById(rootView, id);
            if (ivDraft == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            // No lookup here: the root itself is the rootlayout view, and the cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout rootlayout = (RelativeLayout) rootView;

            id = R.id.scroll_wo;
            RecyclerView scrollWo = ViewBindings.findChildViewById(rootView, id);
            if (scrollWo == null) {
                break missingId;
            }

            id = R.id.tv_module_name;
            AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleName == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast to RelativeLayout again
            // to fill rootView.
            return new ActivityRecyclerRcuTestBinding((RelativeLayout) rootView,
                    activityRecyclerProgressWheel, fragmentEmptyLayout, binding_include, ivClose, ivDraft,
                    relativeLayout2, rootlayout, scrollWo, tvModuleName);
        }
        // id still holds the last id assigned, which is the one whose lookup came back null, and
        // getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
