/*
 * Binds the video library full detail layout, rooted at a NestedScrollView, to nine typed fields:
 * a WebView, two ViewPager2 fields, a TabLayout, a RelativeLayout, an ImageView, an
 * AppCompatImageView, an AppCompatTextView and the root itself. inflate builds the tree from
 * R.layout.activity_video_library_full_detail. bind fetches eight children by id in field order
 * and stops at the first absent one with a NullPointerException naming it. The ninth field,
 * rootLayout, is taken by a cast rather than a lookup, so rootLayout and getRoot return the same
 * object.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

public final class ActivityVideoLibraryFullDetailBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final WebView activitySalesAssistWebView;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ViewPager2 photosViewpager;

    @NonNull
    public final RelativeLayout rlBack;

    /**
     * Refers to the same NestedScrollView as rootView, so changes made through either affect the
     * one root view.
     */
    @NonNull
    public final NestedScrollView rootLayout;

    @NonNull
    public final ViewPager2 rvProductPortfolioPdfView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatImageView toolbarBackIv;

    @NonNull
    public final AppCompatTextView tvProductPortfolioTitle;

    private ActivityVideoLibraryFullDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull WebView activitySalesAssistWebView, @NonNull ImageView imageView6,
            @NonNull ViewPager2 photosViewpager, @NonNull RelativeLayout rlBack,
            @NonNull NestedScrollView rootLayout, @NonNull ViewPager2 rvProductPortfolioPdfView,
            @NonNull TabLayout tabLayout, @NonNull AppCompatImageView toolbarBackIv,
            @NonNull AppCompatTextView tvProductPortfolioTitle) {
        this.rootView = rootView;
        this.activitySalesAssistWebView = activitySalesAssistWebView;
        this.imageView6 = imageView6;
        this.photosViewpager = photosViewpager;
        this.rlBack = rlBack;
        this.rootLayout = rootLayout;
        this.rvProductPortfolioPdfView = rvProductPortfolioPdfView;
        this.tabLayout = tabLayout;
        this.toolbarBackIv = toolbarBackIv;
        this.tvProductPortfolioTitle = tvProductPortfolioTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoLibraryFullDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoLibraryFullDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so addView below is the only attach step; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_library_full_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoLibraryFullDetailBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            // Field order decides lookup order, so if both the WebView id and the tabLayout id are
            // absent, the message names activitySalesAssistWebView.
            id = R.id.activitySalesAssistWebView;
            WebView activitySalesAssistWebView = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistWebView == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.photosViewpager;
            ViewPager2 photosViewpager = ViewBindings.findChildViewById(rootView, id);
            if (photosViewpager == null) {
                break missingId;
            }

            id = R.id.rlBack;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            // No lookup or null check is needed here. This cast succeeds exactly when the one at
            // the return succeeds, since both cast the same object.
            NestedScrollView rootLayout = (NestedScrollView) rootView;

            // id still holds R.id.rlBack across the rootLayout assignment, which causes no harm
            // because no break can happen in between.
            id = R.id.rvProductPortfolioPdfView;
            ViewPager2 rvProductPortfolioPdfView = ViewBindings.findChildViewById(rootView, id);
            if (rvProductPortfolioPdfView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbarBackIv;
            AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackIv == null) {
                break missingId;
            }

            id = R.id.tvProductPortfolioTitle;
            AppCompatTextView tvProductPortfolioTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPortfolioTitle == null) {
                break missingId;
            }

            // The constructor receives the root twice, first as rootView and again as rootLayout,
            // in the same order as the fields.
            return new ActivityVideoLibraryFullDetailBinding((NestedScrollView) rootView,
                    activitySalesAssistWebView, imageView6, photosViewpager, rlBack, rootLayout,
                    rvProductPortfolioPdfView, tabLayout, toolbarBackIv, tvProductPortfolioTitle);
        }
        // getResourceName is called on the root's resources, so the message shows the full
        // package:id/name form of the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
