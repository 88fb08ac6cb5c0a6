/*
 * Holds typed references to the thirteen child views of the item_recycler_todo_manager layout,
 * whose root is a MaterialRippleLayout. The inflate overloads inflate that layout, optionally add
 * it to a parent, and then pass the root to bind; bind may also be called on any view already
 * inflated from the layout. bind finds each child by id and builds the binding through the private
 * constructor only when none is missing; otherwise it throws a NullPointerException that names the
 * first absent id. All fields are final and assigned once, so a binding is tied to the one view
 * tree it was built from.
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
 * Callers cannot construct this directly; bind and the inflate overloads are the only entry
 * points, and getRoot satisfies the ViewBinding contract.
 */
public final class ItemRecyclerTodoManagerBinding implements ViewBinding {
    /**
     * The view handed to bind, cast rather than looked up, so it carries no id requirement of its
     * own.
     */
    private final MaterialRippleLayout rootView;

    public final RelativeLayout itemRecyclerDortevexTodoByLayout;

    public final AppCompatTextView itemRecyclerDortevexTodoByTv;

    /**
     * Found under R.id.item_recycler_dortevex_todo_detail_layout and must be a LinearLayout; any
     * other view type there makes the assignment in bind throw ClassCastException.
     */
    public final LinearLayout itemRecyclerDortevexTodoDetailLayout;

    public final AppCompatTextView itemRecyclerDortevexTodoDetailQuestionTv;

    public final ImageView itemRecyclerDortevexTodoIndicatorImageView;

    public final AppCompatTextView itemRecyclerDortevexTodoLikeCountTv;

    /**
     * Typed as plain View, so whatever widget sits under this id is accepted; only its absence
     * stops bind.
     */
    public final View itemRecyclerDortevexTodoLineView;

    public final ImageView itemRecyclerDortevexTodoLinkTv;

    public final View itemRecyclerDortevexTodoReadView;

    /**
     * A child FrameLayout located by id, distinct from rootView even though its name mentions
     * root.
     */
    public final FrameLayout itemRecyclerDortevexTodoRootLayout;

    public final AppCompatTextView itemRecyclerDortevexTodoTitleTv;

    public final AppCompatTextView itemRecyclerDortevexTodoViewCountTv;

    /**
     * Also typed as plain View, and it is the last id bind checks, so it is reported only when
     * every earlier child was present.
     */
    public final View itemRecyclerDortevexTodoViewLayout;

    /**
     * Only copies the arguments into the final fields; it relies on bind having already rejected
     * every null lookup.
     */
    private ItemRecyclerTodoManagerBinding(MaterialRippleLayout rootView,
            RelativeLayout itemRecyclerDortevexTodoByLayout,
            AppCompatTextView itemRecyclerDortevexTodoByTv,
            LinearLayout itemRecyclerDortevexTodoDetailLayout,
            AppCompatTextView itemRecyclerDortevexTodoDetailQuestionTv,
            ImageView itemRecyclerDortevexTodoIndicatorImageView,
            AppCompatTextView itemRecyclerDortevexTodoLikeCountTv,
            View itemRecyclerDortevexTodoLineView, ImageView itemRecyclerDortevexTodoLinkTv,
            View itemRecyclerDortevexTodoReadView, FrameLayout itemRecyclerDortevexTodoRootLayout,
            AppCompatTextView itemRecyclerDortevexTodoTitleTv,
            AppCompatTextView itemRecyclerDortevexTodoViewCountTv,
            View itemRecyclerDortevexTodoViewLayout) {
        this.rootView = rootView;
        this.itemRecyclerDortevexTodoByLayout = itemRecyclerDortevexTodoByLayout;
        this.itemRecyclerDortevexTodoByTv = itemRecyclerDortevexTodoByTv;
        this.itemRecyclerDortevexTodoDetailLayout = itemRecyclerDortevexTodoDetailLayout;
        this.itemRecyclerDortevexTodoDetailQuestionTv = itemRecyclerDortevexTodoDetailQuestionTv;
        this.itemRecyclerDortevexTodoIndicatorImageView = itemRecyclerDortevexTodoIndicatorImageView;
        this.itemRecyclerDortevexTodoLikeCountTv = itemRecyclerDortevexTodoLikeCountTv;
        this.itemRecyclerDortevexTodoLineView = itemRecyclerDortevexTodoLineView;
        this.itemRecyclerDortevexTodoLinkTv = itemRecyclerDortevexTodoLinkTv;
        this.itemRecyclerDortevexTodoReadView = itemRecyclerDortevexTodoReadView;
        this.itemRecyclerDortevexTodoRootLayout = itemRecyclerDortevexTodoRootLayout;
        this.itemRecyclerDortevexTodoTitleTv = itemRecyclerDortevexTodoTitleTv;
        this.itemRecyclerDortevexTodoViewCountTv = itemRecyclerDortevexTodoViewCountTv;
        this.itemRecyclerDortevexTodoViewLayout = itemRecyclerDortevexTodoViewLayout;
    }

    @Override
    public MaterialRippleLayout getRoot() {
        return this.rootView;
    }

    /**
     * The thirteen lookups are nested, each running only if the previous one found its view, and
     * they follow alphabetical order of the id names. When several views are missing, only the
     * earliest in that order is named: if both detail_question_tv and title_tv are absent, id
     * still holds item_recycler_dortevex_todo_detail_question_tv when control leaves the nest,
     * because title_tv is never searched.
     */
    public static ItemRecyclerTodoManagerBinding bind(View view) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        id = R.id.item_recycler_dortevex_todo_by_layout;
        RelativeLayout itemRecyclerDortevexTodoByLayout = ViewBindings.findChildViewById(view, id);
        if (itemRecyclerDortevexTodoByLayout != null) {
            id = R.id.item_recycler_dortevex_todo_by_tv;
            AppCompatTextView itemRecyclerDortevexTodoByTv = ViewBindings.findChildViewById(view, id);
            if (itemRecyclerDortevexTodoByTv != null) {
                id = R.id.item_recycler_dortevex_todo_detail_layout;
                LinearLayout itemRecyclerDortevexTodoDetailLayout = ViewBindings.findChildViewById(view, id);
                if (itemRecyclerDortevexTodoDetailLayout != null) {
                    id = R.id.item_recycler_dortevex_todo_detail_question_tv;
                    AppCompatTextView itemRecyclerDortevexTodoDetailQuestionTv = ViewBindings.findChildViewById(view, id);
                    if (itemRecyclerDortevexTodoDetailQuestionTv != null) {
                        id = R.id.item_recycler_dortevex_todo_indicator_image_view;
                        ImageView itemRecyclerDortevexTodoIndicatorImageView = ViewBindings.findChildViewById(view, id);
                        if (itemRecyclerDortevexTodoIndicatorImageView != null) {
                            id = R.id.item_recycler_dortevex_todo_like_count_tv;
                            AppCompatTextView itemRecyclerDortevexTodoLikeCountTv = ViewBindings.findChildViewById(view, id);
                            if (itemRecyclerDortevexTodoLikeCountTv != null) {
                                id = R.id.item_recycler_dortevex_todo_line_view;
                                View itemRecyclerDortevexTodoLineView = ViewBindings.findChildViewById(view, id);
                                if (itemRecyclerDortevexTodoLineView != null) {
                                    id = R.id.item_recycler_dortevex_todo_link_tv;
                                    ImageView itemRecyclerDortevexTodoLinkTv = ViewBindings.findChildViewById(view, id);
                                    if (itemRecyclerDortevexTodoLinkTv != null) {
                                        id = R.id.item_recycler_dortevex_todo_read_view;
                                        View itemRecyclerDortevexTodoReadView = ViewBindings.findChildViewById(view, id);
                                        if (itemRecyclerDortevexTodoReadView != null) {
                                            id = R.id.item_recycler_dortevex_todo_root_layout;
                                            FrameLayout itemRecyclerDortevexTodoRootLayout = ViewBindings.findChildViewById(view, id);
                                            if (itemRecyclerDortevexTodoRootLayout != null) {
                                                id = R.id.item_recycler_dortevex_todo_title_tv;
                                                AppCompatTextView itemRecyclerDortevexTodoTitleTv = ViewBindings.findChildViewById(view, id);
                                                if (itemRecyclerDortevexTodoTitleTv != null) {
                                                    id = R.id.item_recycler_dortevex_todo_view_count_tv;
                                                    AppCompatTextView itemRecyclerDortevexTodoViewCountTv = ViewBindings.findChildViewById(view, id);
                                                    if (itemRecyclerDortevexTodoViewCountTv != null) {
                                                        id = R.id.item_recycler_dortevex_todo_view_layout;
                                                        View itemRecyclerDortevexTodoViewLayout = ViewBindings.findChildViewById(view, id);
                                                        if (itemRecyclerDortevexTodoViewLayout != null) {
                                                            // Runs only once every child lookup returned a view.
                                                            // The cast on view is not guarded, so binding a tree
                                                            // whose root is not a MaterialRippleLayout fails
                                                            // here with ClassCastException instead of the
                                                            // missing-view message.
                                                            return new ItemRecyclerTodoManagerBinding((MaterialRippleLayout) view, itemRecyclerDortevexTodoByLayout, itemRecyclerDortevexTodoByTv, itemRecyclerDortevexTodoDetailLayout, itemRecyclerDortevexTodoDetailQuestionTv, itemRecyclerDortevexTodoIndicatorImageView, itemRecyclerDortevexTodoLikeCountTv, itemRecyclerDortevexTodoLineView, itemRecyclerDortevexTodoLinkTv, itemRecyclerDortevexTodoReadView, itemRecyclerDortevexTodoRootLayout, itemRecyclerDortevexTodoTitleTv, itemRecyclerDortevexTodoViewCountTv, itemRecyclerDortevexTodoViewLayout);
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
        // Reached only by falling out of the nest, so id is always the one whose lookup returned
        // null; getResourceName gives its full resource name.
        String missingId = view.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never holds a binding with an absent
        // child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the root receives no layout
     * params from a container.
     */
    public static ItemRecyclerTodoManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecyclerTodoManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value the inflated root itself; parent, if given, still
        // supplies layout params, but attaching is left to the addView call below so bind never
        // receives the parent.
        View root = inflater.inflate(R.layout.item_recycler_todo_manager, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The attach happens before bind, so a bind failure leaves the root already added to
        // parent.
        return bind(root);
    }
}
