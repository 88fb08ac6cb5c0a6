/*
 * Holds typed references to the views of the fragment_ppt layout, whose root is a
 * NestedScrollView. inflate builds the view tree and passes its root to bind. bind looks up each
 * of seventeen required children by id in a fixed order and throws, naming the first id not found,
 * as soon as one is missing. Only when every lookup succeeds is the private constructor called, so
 * each public field is non-null afterwards.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.application.ui.view.FlowLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is set only by the private constructor, which is reached only through
 * bind.
 */
public final class FragmentPptBinding implements ViewBinding {
    /**
     * Each public view field is filled in bind by the lookup of the id with the same name; the
     * declared type must match the view in the layout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout fragmentPptDetailByLayout;

    @NonNull
    public final AppCompatTextView fragmentPptDetailByTv;

    @NonNull
    public final AppCompatButton fragmentPptDetailDownloadBtn;

    @NonNull
    public final AppCompatTextView fragmentPptDetailFileDetailIv;

    @NonNull
    public final AppCompatTextView fragmentPptDetailFileNameIv;

    @NonNull
    public final ImageView fragmentPptDetailImageIv;

    @NonNull
    public final FlowLayout fragmentPptDetailLanguageFlowLayout;

    @NonNull
    public final AppCompatTextView fragmentPptDetailLanguageHeaderTv;

    @NonNull
    public final LinearLayout fragmentPptDetailLanguageLayout;

    @NonNull
    public final AppCompatTextView fragmentPptDetailLikeTv;

    @NonNull
    public final ImageView fragmentPptDetailLinkIv;

    @NonNull
    public final AppCompatTextView fragmentPptDetailLinkTv;

    @NonNull
    public final RelativeLayout fragmentPptDetailRelativeLayout;

    @NonNull
    public final AppCompatTextView fragmentPptDetailSummaryTv;

    @NonNull
    public final AppCompatTextView fragmentPptDetailTitleTv;

    @NonNull
    public final LinearLayout fragmentPptDetailViewSourceLayout;

    @NonNull
    public final AppCompatTextView fragmentPptDetailViewTv;

    /**
     * Refers to the same object as rootView: bind passes the root for both, and this view has no
     * lookup of its own.
     */
    @NonNull
    public final NestedScrollView fragmentPptScrollView;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded; it copies
     * references without checks.
     */
    private FragmentPptBinding(@NonNull NestedScrollView rootView,
            @NonNull RelativeLayout fragmentPptDetailByLayout,
            @NonNull AppCompatTextView fragmentPptDetailByTv,
            @NonNull AppCompatButton fragmentPptDetailDownloadBtn,
            @NonNull AppCompatTextView fragmentPptDetailFileDetailIv,
            @NonNull AppCompatTextView fragmentPptDetailFileNameIv,
            @NonNull ImageView fragmentPptDetailImageIv,
            @NonNull FlowLayout fragmentPptDetailLanguageFlowLayout,
            @NonNull AppCompatTextView fragmentPptDetailLanguageHeaderTv,
            @NonNull LinearLayout fragmentPptDetailLanguageLayout,
            @NonNull AppCompatTextView fragmentPptDetailLikeTv,
            @NonNull ImageView fragmentPptDetailLinkIv,
            @NonNull AppCompatTextView fragmentPptDetailLinkTv,
            @NonNull RelativeLayout fragmentPptDetailRelativeLayout,
            @NonNull AppCompatTextView fragmentPptDetailSummaryTv,
            @NonNull AppCompatTextView fragmentPptDetailTitleTv,
            @NonNull LinearLayout fragmentPptDetailViewSourceLayout,
            @NonNull AppCompatTextView fragmentPptDetailViewTv,
            @NonNull NestedScrollView fragmentPptScrollView) {
        this.rootView = rootView;
        this.fragmentPptDetailByLayout = fragmentPptDetailByLayout;
        this.fragmentPptDetailByTv = fragmentPptDetailByTv;
        this.fragmentPptDetailDownloadBtn = fragmentPptDetailDownloadBtn;
        this.fragmentPptDetailFileDetailIv = fragmentPptDetailFileDetailIv;
        this.fragmentPptDetailFileNameIv = fragmentPptDetailFileNameIv;
        this.fragmentPptDetailImageIv = fragmentPptDetailImageIv;
        this.fragmentPptDetailLanguageFlowLayout = fragmentPptDetailLanguageFlowLayout;
        this.fragmentPptDetailLanguageHeaderTv = fragmentPptDetailLanguageHeaderTv;
        this.fragmentPptDetailLanguageLayout = fragmentPptDetailLanguageLayout;
        this.fragmentPptDetailLikeTv = fragmentPptDetailLikeTv;
        this.fragmentPptDetailLinkIv = fragmentPptDetailLinkIv;
        this.fragmentPptDetailLinkTv = fragmentPptDetailLinkTv;
        this.fragmentPptDetailRelativeLayout = fragmentPptDetailRelativeLayout;
        this.fragmentPptDetailSummaryTv = fragmentPptDetailSummaryTv;
        this.fragmentPptDetailTitleTv = fragmentPptDetailTitleTv;
        this.fragmentPptDetailViewSourceLayout = fragmentPptDetailViewSourceLayout;
        this.fragmentPptDetailViewTv = fragmentPptDetailViewTv;
        this.fragmentPptScrollView = fragmentPptScrollView;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    } 

    /**
     * Backing field for getRoot; it holds the same object as fragmentPptScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container.
     */
    @NonNull
    public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, so the
        // parent's layout params still apply and the root is added explicitly below; root is the
        // layout's own root either way.
        View root = inflater.inflate(R.layout.fragment_ppt, parent, false);

        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPptBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when the block is left early it holds the id that was
        // not found.
        int id;
        // A labeled block: any failed lookup breaks out to the error path after it, while the
        // success path returns from inside and never reaches that path.
        missingId: {
            id = R.id.fragmentPptDetailByLayout;
            // findChildViewById returns null when no view with this id is found under rootView,
            // which takes the break.
            RelativeLayout fragmentPptDetailByLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailByLayout == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailByTv;
            AppCompatTextView fragmentPptDetailByTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailByTv == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailDownloadBtn;
            AppCompatButton fragmentPptDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailDownloadBtn == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailFileDetailIv;
            AppCompatTextView fragmentPptDetailFileDetailIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailFileDetailIv == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailFileNameIv;
            AppCompatTextView fragmentPptDetailFileNameIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailFileNameIv == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailImageIv;
            ImageView fragmentPptDetailImageIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailImageIv == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailLanguageFlowLayout;
            FlowLayout fragmentPptDetailLanguageFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailLanguageFlowLayout == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailLanguageHeaderTv;
            AppCompatTextView fragmentPptDetailLanguageHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailLanguageHeaderTv == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailLanguageLayout;
            LinearLayout fragmentPptDetailLanguageLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailLanguageLayout == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailLikeTv;
            AppCompatTextView fragmentPptDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailLikeTv == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailLinkIv;
            ImageView fragmentPptDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailLinkIv == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailLinkTv;
            AppCompatTextView fragmentPptDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailLinkTv == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailRelativeLayout;
            RelativeLayout fragmentPptDetailRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailRelativeLayout == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailSummaryTv;
            AppCompatTextView fragmentPptDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailSummaryTv == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailTitleTv;
            AppCompatTextView fragmentPptDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailTitleTv == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailViewSourceLayout;
            LinearLayout fragmentPptDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailViewSourceLayout == null) {
                break missingId;
            }

            id = R.id.fragmentPptDetailViewTv;
            AppCompatTextView fragmentPptDetailViewTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPptDetailViewTv == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so bind throws ClassCastException if
            // rootView is not a NestedScrollView.
            NestedScrollView fragmentPptScrollView = (NestedScrollView) rootView;

            // Arguments follow the constructor's parameter order, and every lookup is known to be
            // non-null here.
            return new FragmentPptBinding((NestedScrollView) rootView,
                    fragmentPptDetailByLayout,
                    fragmentPptDetailByTv,
                    fragmentPptDetailDownloadBtn,
                    fragmentPptDetailFileDetailIv,
                    fragmentPptDetailFileNameIv,
                    fragmentPptDetailImageIv,
                    fragmentPptDetailLanguageFlowLayout,
                    fragmentPptDetailLanguageHeaderTv,
                    fragmentPptDetailLanguageLayout,
                    fragmentPptDetailLikeTv,
                    fragmentPptDetailLinkIv,
                    fragmentPptDetailLinkTv,
                    fragmentPptDetailRelativeLayout,
                    fragmentPptDetailSummaryTv,
                    fragmentPptDetailTitleTv,
                    fragmentPptDetailViewSourceLayout,
                    fragmentPptDetailViewTv,
                    fragmentPptScrollView);
        }
        // Converts the last id assigned before the break into its resource name so the message
        // names the missing view; getResourceName throws Resources.NotFoundException if the id is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is thrown rather than returned as null, so callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
