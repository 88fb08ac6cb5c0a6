/*
 * Collects four required children of an MDRootLayout root: a content TextView, a ListView, the
 * FrameLayout around it, and a ScrollView. bind resolves them one after another and returns only
 * when every lookup succeeds, so callers can use all four fields without null checks. Both inflate
 * overloads load a layout resource and pass its root to bind. The one-argument form inflates with
 * no parent and never attaches.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.internal.MDRootLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MdDialogListBinding implements ViewBinding {
    private final MDRootLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ListView contentListView;

    @NonNull
    public final FrameLayout contentListViewFrame;

    @NonNull
    public final ScrollView contentScrollView;

    private MdDialogListBinding(
            @NonNull MDRootLayout rootView, @NonNull TextView content,
            @NonNull ListView contentListView, @NonNull FrameLayout contentListViewFrame,
            @NonNull ScrollView contentScrollView) {
        this.rootView = rootView;
        this.content = content;
        this.contentListView = contentListView;
        this.contentListViewFrame = contentListViewFrame;
        this.contentScrollView = contentScrollView;
    }

    @NonNull
    public static MdDialogListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order content, list, list frame, scroll view, and id is reassigned
        // before each, so it names the first missing view when control leaves this block. The list
        // and its frame are looked up separately, so a layout with the list but without the frame
        // still fails, with id left at 2131362381.
        missingId:
        {
            id = 2131362362;
            TextView content = ViewBindings.findChildViewById(rootView, 2131362362);
            if (content != null) {
                id = 2131362380;
                ListView contentListView = ViewBindings.findChildViewById(rootView, 2131362380);
                if (contentListView != null) {
                    id = 2131362381;
                    FrameLayout contentListViewFrame =
                            ViewBindings.findChildViewById(rootView, 2131362381);
                    if (contentListViewFrame != null) {
                        id = 2131362383;
                        ScrollView contentScrollView =
                                ViewBindings.findChildViewById(rootView, 2131362383);
                        if (contentScrollView != null) {
                            // This line is reached only after all four lookups succeed. The cast
                            // fails with ClassCastException if the root is not an MDRootLayout.
                            return new MdDialogListBinding((MDRootLayout) rootView, content,
                                    contentListView, contentListViewFrame, contentScrollView);
                        }
                    } else {
                        break missingId;
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        // getResourceName converts the failing ID into its resource name so the message points at
        // the missing view. It throws Resources.NotFoundException if these resources do not know
        // the ID.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static MdDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MdDialogListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, since attachToParent is false at this call. The
        // addView below attaches on request, and it needs a non-null parent.
        View root = inflater.inflate(2131559190, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public MDRootLayout getRootLayout() {
        return rootView;
    }
}
