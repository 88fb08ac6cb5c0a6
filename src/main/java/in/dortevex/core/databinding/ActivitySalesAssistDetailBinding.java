/*
 * Holds typed references to a LinearLayout root and to 45 named views inside it, so callers reach
 * each widget through a field instead of doing their own id lookups. Both inflate methods inflate
 * R.layout.activity_sales_assist_detail and pass the resulting root to bind, which can also be
 * called directly on a view that was inflated some other way. bind looks up the 45 child views by
 * id in a fixed order, stops at the first one it cannot find and throws a NullPointerException
 * naming that id. When every view is found, bind casts the root to LinearLayout and hands
 * everything to the private constructor. The object it returns never changes: every field is
 * final, and the root is exposed both through getRoot and through the public rootlayout field,
 * which hold the same view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.view.DiscreteSeekBar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose one required method is getRoot. Because the constructor is
 * private, every instance comes from bind, so any instance a caller holds has all 45 child
 * references set.
 */
public final class ActivitySalesAssistDetailBinding implements ViewBinding {
    @NonNull
    public final ImageView activitySalesAssistBrochureDeleteIv;

    /**
     * bind looks up the fields in this same declaration order. A layout that lacks several of them
     * therefore reports only the earliest one listed here, and the later ones are not checked at
     * all.
     */
    @NonNull
    public final LinearLayout activitySalesAssistBrochureDeleteLayout;

    @NonNull
    public final ImageView activitySalesAssistBrochureDetailDescShareImageView;

    @NonNull
    public final ImageView activitySalesAssistBrochureDownloadIv;

    @NonNull
    public final LinearLayout activitySalesAssistBrochureDownloadLayout;

    /**
     * The brochure-named fields from activitySalesAssistBrochureDeleteIv through
     * activitySalesAssistBrochureTv form a set of ten. The form-named fields further down repeat
     * the same ten suffixes with their own ids.
     */
    @NonNull
    public final ImageView activitySalesAssistBrochureIv;

    @NonNull
    public final LinearLayout activitySalesAssistBrochureLayout;

    /**
     * A separate id from activitySalesAssistFormPDFLayout and from activitySalesAssistPdfLayout.
     * Each of the three is looked up independently, and finding one says nothing about the others.
     */
    @NonNull
    public final LinearLayout activitySalesAssistBrochurePDFLayout;

    @NonNull
    public final LinearLayout activitySalesAssistBrochureShareLayout;

    @NonNull
    public final AppCompatTextView activitySalesAssistBrochureTv;

    /**
     * The declared widget types matter at runtime. bind's lookup casts the found view to the
     * field's type, so a view with this id that is not an AppCompatButton makes bind throw
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final AppCompatButton activitySalesAssistDetailSubmitBtn;

    @NonNull
    public final LinearLayout activitySalesAssistDetailVideoLayout;

    @NonNull
    public final AppCompatTextView activitySalesAssistDurationTv;

    /**
     * The form-named set mirrors the brochure set one for one: delete icon and layout, share
     * image, download icon and layout, icon, layout, PDF layout, share layout and text. Code that
     * handles both sets must take each field from the correct group, because the ids differ.
     */
    @NonNull
    public final ImageView activitySalesAssistFormDeleteIv;

    @NonNull
    public final LinearLayout activitySalesAssistFormDeleteLayout;

    @NonNull
    public final ImageView activitySalesAssistFormDetailDescShareImageView;

    @NonNull
    public final ImageView activitySalesAssistFormDownloadIv;

    @NonNull
    public final LinearLayout activitySalesAssistFormDownloadLayout;

    @NonNull
    public final ImageView activitySalesAssistFormIv;

    @NonNull
    public final LinearLayout activitySalesAssistFormLayout;

    @NonNull
    public final LinearLayout activitySalesAssistFormPDFLayout;

    @NonNull
    public final LinearLayout activitySalesAssistFormShareLayout;

    @NonNull
    public final AppCompatTextView activitySalesAssistFormTv;

    /**
     * Not part of the brochure or form sets. It has its own id and sits in the lookup order
     * between activitySalesAssistFormTv and activitySalesAssistTitleTv.
     */
    @NonNull
    public final LinearLayout activitySalesAssistPdfLayout;

    @NonNull
    public final AppCompatTextView activitySalesAssistTitleTv;

    /**
     * The video-named fields from here to activitySalesAssistVideoShareLayout are the largest
     * group. Besides delete, download and share views like the other sets, it holds the media
     * controller widgets and the VideoView itself.
     */
    @NonNull
    public final ImageView activitySalesAssistVideoDeleteIv;

    @NonNull
    public final LinearLayout activitySalesAssistVideoDeleteLayout;

    /**
     * Of the 45 child fields, only this one and two others further down are typed FrameLayout.
     * Replacing any of them in the layout with another container type breaks bind with
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout activitySalesAssistVideoDetailDescLayout;

    @NonNull
    public final ImageView activitySalesAssistVideoDetailDescShareImageView;

    @NonNull
    public final AppCompatTextView activitySalesAssistVideoDetailDescTotalTextView;

    @NonNull
    public final FrameLayout activitySalesAssistVideoDetailFrameLayout;

    @NonNull
    public final AppCompatTextView activitySalesAssistVideoDetailMediaControllerCurrentPositionTv;

    @NonNull
    public final ImageView activitySalesAssistVideoDetailMediaControllerFullScreenIv;

    @NonNull
    public final FrameLayout activitySalesAssistVideoDetailMediaControllerLayout;

    /**
     * Typed as the imported DiscreteSeekBar, so the view with this id must be an instance of that
     * class or a subclass. A plain platform SeekBar with the same id fails the cast inside bind.
     */
    @NonNull
    public final DiscreteSeekBar activitySalesAssistVideoDetailMediaControllerSeekBar;

    @NonNull
    public final AppCompatTextView activitySalesAssistVideoDetailMediaControllerTotalPositionTv;

    @NonNull
    public final AppCompatButton activitySalesAssistVideoDetailVideoDownloadBtn;

    @NonNull
    public final ImageView activitySalesAssistVideoDetailVideoImageView;

    @NonNull
    public final ImageView activitySalesAssistVideoDetailVideoPauseIv;

    @NonNull
    public final ImageView activitySalesAssistVideoDetailVideoPlayIv;

    /**
     * The platform VideoView found under this id. This binding only stores the reference and never
     * starts, stops or configures playback.
     */
    @NonNull
    public final VideoView activitySalesAssistVideoDetailVideoView;

    @NonNull
    public final ImageView activitySalesAssistVideoDownloadIv;

    @NonNull
    public final LinearLayout activitySalesAssistVideoDownloadLayout;

    @NonNull
    public final LinearLayout activitySalesAssistVideoShareLayout;

    /**
     * The platform WebView found under this id. This binding only stores the reference and never
     * loads content into it or changes its settings.
     */
    @NonNull
    public final WebView activitySalesAssistWebView;

    /**
     * Private and returned only by getRoot. bind passes the same cast root view here and to
     * rootlayout, so rootView == rootlayout holds for every instance.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A public alias for the root. Unlike the other public fields, it is not found by id: bind
     * casts rootView directly, so it never adds a lookup and can never be reported as missing.
     */
    @NonNull
    public final LinearLayout rootlayout;

    /**
     * Private, so only bind can build an instance. The constructor copies its 47 arguments into
     * fields without checks and relies on bind having already rejected nulls and wrong types.
     */
    private ActivitySalesAssistDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView activitySalesAssistBrochureDeleteIv,
            @NonNull LinearLayout activitySalesAssistBrochureDeleteLayout,
            @NonNull ImageView activitySalesAssistBrochureDetailDescShareImageView,
            @NonNull ImageView activitySalesAssistBrochureDownloadIv,
            @NonNull LinearLayout activitySalesAssistBrochureDownloadLayout,
            @NonNull ImageView activitySalesAssistBrochureIv,
            @NonNull LinearLayout activitySalesAssistBrochureLayout,
            @NonNull LinearLayout activitySalesAssistBrochurePDFLayout,
            @NonNull LinearLayout activitySalesAssistBrochureShareLayout,
            @NonNull AppCompatTextView activitySalesAssistBrochureTv,
            @NonNull AppCompatButton activitySalesAssistDetailSubmitBtn,
            @NonNull LinearLayout activitySalesAssistDetailVideoLayout,
            @NonNull AppCompatTextView activitySalesAssistDurationTv,
            @NonNull ImageView activitySalesAssistFormDeleteIv,
            @NonNull LinearLayout activitySalesAssistFormDeleteLayout,
            @NonNull ImageView activitySalesAssistFormDetailDescShareImageView,
            @NonNull ImageView activitySalesAssistFormDownloadIv,
            @NonNull LinearLayout activitySalesAssistFormDownloadLayout,
            @NonNull ImageView activitySalesAssistFormIv,
            @NonNull LinearLayout activitySalesAssistFormLayout,
            @NonNull LinearLayout activitySalesAssistFormPDFLayout,
            @NonNull LinearLayout activitySalesAssistFormShareLayout,
            @NonNull AppCompatTextView activitySalesAssistFormTv,
            @NonNull LinearLayout activitySalesAssistPdfLayout,
            @NonNull AppCompatTextView activitySalesAssistTitleTv,
            @NonNull ImageView activitySalesAssistVideoDeleteIv,
            @NonNull LinearLayout activitySalesAssistVideoDeleteLayout,
            @NonNull FrameLayout activitySalesAssistVideoDetailDescLayout,
            @NonNull ImageView activitySalesAssistVideoDetailDescShareImageView,
            @NonNull AppCompatTextView activitySalesAssistVideoDetailDescTotalTextView,
            @NonNull FrameLayout activitySalesAssistVideoDetailFrameLayout,
            @NonNull AppCompatTextView activitySalesAssistVideoDetailMediaControllerCurrentPositionTv,
            @NonNull ImageView activitySalesAssistVideoDetailMediaControllerFullScreenIv,
            @NonNull FrameLayout activitySalesAssistVideoDetailMediaControllerLayout,
            @NonNull DiscreteSeekBar activitySalesAssistVideoDetailMediaControllerSeekBar,
            @NonNull AppCompatTextView activitySalesAssistVideoDetailMediaControllerTotalPositionTv,
            @NonNull AppCompatButton activitySalesAssistVideoDetailVideoDownloadBtn,
            @NonNull ImageView activitySalesAssistVideoDetailVideoImageView,
            @NonNull ImageView activitySalesAssistVideoDetailVideoPauseIv,
            @NonNull ImageView activitySalesAssistVideoDetailVideoPlayIv,
            @NonNull VideoView activitySalesAssistVideoDetailVideoView,
            @NonNull ImageView activitySalesAssistVideoDownloadIv,
            @NonNull LinearLayout activitySalesAssistVideoDownloadLayout,
            @NonNull LinearLayout activitySalesAssistVideoShareLayout,
            @NonNull WebView activitySalesAssistWebView, @NonNull LinearLayout rootlayout) {
        // The assignments have no side effects and read nothing but their own parameter, so their
        // order does not matter. Keeping them in declaration order only makes gaps easy to spot
        // when a field is added.
        this.rootView = rootView;
        this.activitySalesAssistBrochureDeleteIv = activitySalesAssistBrochureDeleteIv;
        this.activitySalesAssistBrochureDeleteLayout = activitySalesAssistBrochureDeleteLayout;
        this.activitySalesAssistBrochureDetailDescShareImageView = activitySalesAssistBrochureDetailDescShareImageView;
        this.activitySalesAssistBrochureDownloadIv = activitySalesAssistBrochureDownloadIv;
        this.activitySalesAssistBrochureDownloadLayout = activitySalesAssistBrochureDownloadLayout;
        this.activitySalesAssistBrochureIv = activitySalesAssistBrochureIv;
        this.activitySalesAssistBrochureLayout = activitySalesAssistBrochureLayout;
        this.activitySalesAssistBrochurePDFLayout = activitySalesAssistBrochurePDFLayout;
        this.activitySalesAssistBrochureShareLayout = activitySalesAssistBrochureShareLayout;
        this.activitySalesAssistBrochureTv = activitySalesAssistBrochureTv;
        this.activitySalesAssistDetailSubmitBtn = activitySalesAssistDetailSubmitBtn;
        this.activitySalesAssistDetailVideoLayout = activitySalesAssistDetailVideoLayout;
        this.activitySalesAssistDurationTv = activitySalesAssistDurationTv;
        this.activitySalesAssistFormDeleteIv = activitySalesAssistFormDeleteIv;
        this.activitySalesAssistFormDeleteLayout = activitySalesAssistFormDeleteLayout;
        this.activitySalesAssistFormDetailDescShareImageView = activitySalesAssistFormDetailDescShareImageView;
        this.activitySalesAssistFormDownloadIv = activitySalesAssistFormDownloadIv;
        this.activitySalesAssistFormDownloadLayout = activitySalesAssistFormDownloadLayout;
        this.activitySalesAssistFormIv = activitySalesAssistFormIv;
        this.activitySalesAssistFormLayout = activitySalesAssistFormLayout;
        this.activitySalesAssistFormPDFLayout = activitySalesAssistFormPDFLayout;
        this.activitySalesAssistFormShareLayout = activitySalesAssistFormShareLayout;
        this.activitySalesAssistFormTv = activitySalesAssistFormTv;
        this.activitySalesAssistPdfLayout = activitySalesAssistPdfLayout;
        this.activitySalesAssistTitleTv = activitySalesAssistTitleTv;
        this.activitySalesAssistVideoDeleteIv = activitySalesAssistVideoDeleteIv;
        this.activitySalesAssistVideoDeleteLayout = activitySalesAssistVideoDeleteLayout;
        this.activitySalesAssistVideoDetailDescLayout = activitySalesAssistVideoDetailDescLayout;
        this.activitySalesAssistVideoDetailDescShareImageView = activitySalesAssistVideoDetailDescShareImageView;
        this.activitySalesAssistVideoDetailDescTotalTextView = activitySalesAssistVideoDetailDescTotalTextView;
        this.activitySalesAssistVideoDetailFrameLayout = activitySalesAssistVideoDetailFrameLayout;
        this.activitySalesAssistVideoDetailMediaControllerCurrentPositionTv = activitySalesAssistVideoDetailMediaControllerCurrentPositionTv;
        this.activitySalesAssistVideoDetailMediaControllerFullScreenIv = activitySalesAssistVideoDetailMediaControllerFullScreenIv;
        this.activitySalesAssistVideoDetailMediaControllerLayout = activitySalesAssistVideoDetailMediaControllerLayout;
        this.activitySalesAssistVideoDetailMediaControllerSeekBar = activitySalesAssistVideoDetailMediaControllerSeekBar;
        this.activitySalesAssistVideoDetailMediaControllerTotalPositionTv = activitySalesAssistVideoDetailMediaControllerTotalPositionTv;
        this.activitySalesAssistVideoDetailVideoDownloadBtn = activitySalesAssistVideoDetailVideoDownloadBtn;
        this.activitySalesAssistVideoDetailVideoImageView = activitySalesAssistVideoDetailVideoImageView;
        this.activitySalesAssistVideoDetailVideoPauseIv = activitySalesAssistVideoDetailVideoPauseIv;
        this.activitySalesAssistVideoDetailVideoPlayIv = activitySalesAssistVideoDetailVideoPlayIv;
        this.activitySalesAssistVideoDetailVideoView = activitySalesAssistVideoDetailVideoView;
        this.activitySalesAssistVideoDownloadIv = activitySalesAssistVideoDownloadIv;
        this.activitySalesAssistVideoDownloadLayout = activitySalesAssistVideoDownloadLayout;
        this.activitySalesAssistVideoShareLayout = activitySalesAssistVideoShareLayout;
        this.activitySalesAssistWebView = activitySalesAssistWebView;
        this.rootlayout = rootlayout;
    }

    /**
     * Binds to a root that has already been inflated. The result is either a fully populated
     * binding or an exception, never a partly filled object. For a root that is not a ViewGroup,
     * the library lookup finds no children, so the first lookup fails and its id is reported.
     */
    @NonNull
    public static ActivitySalesAssistDetailBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which names it in the thrown exception.
        int id;
        // The labeled block gives each failed lookup a single exit to the shared error path. The
        // success path returns from inside the block, so code after the block runs only on
        // failure.
        missingId: {
            // id is assigned before each lookup rather than after it. That way it still holds the
            // id that failed when the break happens. For example, if the brochure share layout is
            // absent, id equals R.id.activity_sales_assist_brochure_share_layout when control
            // reaches the throw.
            id = R.id.activity_sales_assist_brochure_delete_iv;
            // findChildViewById searches the views beneath rootView, not rootView itself. Its
            // generic return type is cast to ImageView at this assignment, so a differently typed
            // view with this id throws ClassCastException here instead of breaking out.
            ImageView activitySalesAssistBrochureDeleteIv = ViewBindings.findChildViewById(rootView, id);
            // The first null ends the search. Later views are neither looked up nor reported, so
            // fixing one missing id can reveal the next one on the following run.
            if (activitySalesAssistBrochureDeleteIv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_brochure_delete_layout;
            LinearLayout activitySalesAssistBrochureDeleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistBrochureDeleteLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_brochure_detail_desc_share_imageView;
            ImageView activitySalesAssistBrochureDetailDescShareImageView = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistBrochureDetailDescShareImageView == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_brochure_download_iv;
            ImageView activitySalesAssistBrochureDownloadIv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistBrochureDownloadIv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_brochure_download_layout;
            LinearLayout activitySalesAssistBrochureDownloadLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistBrochureDownloadLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_brochure_iv;
            ImageView activitySalesAssistBrochureIv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistBrochureIv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_brochure_layout;
            LinearLayout activitySalesAssistBrochureLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistBrochureLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_brochure_PDF_layout;
            LinearLayout activitySalesAssistBrochurePDFLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistBrochurePDFLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_brochure_share_layout;
            LinearLayout activitySalesAssistBrochureShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistBrochureShareLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_brochure_tv;
            AppCompatTextView activitySalesAssistBrochureTv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistBrochureTv == null) {
                break missingId;
            }

            // The lookups run strictly top to bottom with one id at a time. Reordering these
            // blocks changes which id is reported when several are missing, but it does not change
            // the binding that is built when all are present.
            id = R.id.activity_sales_assist_detail_submit_btn;
            AppCompatButton activitySalesAssistDetailSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistDetailSubmitBtn == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_detail_video_layout;
            LinearLayout activitySalesAssistDetailVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistDetailVideoLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_duration_tv;
            AppCompatTextView activitySalesAssistDurationTv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistDurationTv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_form_delete_iv;
            ImageView activitySalesAssistFormDeleteIv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistFormDeleteIv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_form_delete_layout;
            LinearLayout activitySalesAssistFormDeleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistFormDeleteLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_form_detail_desc_share_imageView;
            ImageView activitySalesAssistFormDetailDescShareImageView = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistFormDetailDescShareImageView == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_form_download_iv;
            ImageView activitySalesAssistFormDownloadIv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistFormDownloadIv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_form_download_layout;
            LinearLayout activitySalesAssistFormDownloadLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistFormDownloadLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_form_iv;
            ImageView activitySalesAssistFormIv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistFormIv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_form_layout;
            LinearLayout activitySalesAssistFormLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistFormLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_form_PDF_layout;
            LinearLayout activitySalesAssistFormPDFLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistFormPDFLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_form_share_layout;
            LinearLayout activitySalesAssistFormShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistFormShareLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_form_tv;
            AppCompatTextView activitySalesAssistFormTv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistFormTv == null) {
                break missingId;
            }

            // This id is separate from the brochure and form PDF layout ids looked up earlier. A
            // layout that has only those two still fails here.
            id = R.id.activity_sales_assist_pdf_layout;
            LinearLayout activitySalesAssistPdfLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistPdfLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_title_tv;
            AppCompatTextView activitySalesAssistTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistTitleTv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_delete_iv;
            ImageView activitySalesAssistVideoDeleteIv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDeleteIv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_delete_layout;
            LinearLayout activitySalesAssistVideoDeleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDeleteLayout == null) {
                break missingId;
            }

            // The first of the FrameLayout-typed lookups. Like every lookup, it casts at the
            // assignment, so the declared container type has to match the layout.
            id = R.id.activity_sales_assist_video_detail_desc_layout;
            FrameLayout activitySalesAssistVideoDetailDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailDescLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_detail_desc_share_imageView;
            ImageView activitySalesAssistVideoDetailDescShareImageView = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailDescShareImageView == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_detail_desc_total_textView;
            AppCompatTextView activitySalesAssistVideoDetailDescTotalTextView = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailDescTotalTextView == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_detail_frame_layout;
            FrameLayout activitySalesAssistVideoDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailFrameLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_detail_media_controller_current_position_tv;
            AppCompatTextView activitySalesAssistVideoDetailMediaControllerCurrentPositionTv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailMediaControllerCurrentPositionTv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_detail_media_controller_full_screen_iv;
            ImageView activitySalesAssistVideoDetailMediaControllerFullScreenIv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailMediaControllerFullScreenIv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_detail_media_controller_layout;
            FrameLayout activitySalesAssistVideoDetailMediaControllerLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailMediaControllerLayout == null) {
                break missingId;
            }

            // The result is cast to the imported DiscreteSeekBar at this assignment, which ties
            // the layout to that exact widget class for this id.
            id = R.id.activity_sales_assist_video_detail_media_controller_seekBar;
            DiscreteSeekBar activitySalesAssistVideoDetailMediaControllerSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailMediaControllerSeekBar == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_detail_media_controller_total_position_tv;
            AppCompatTextView activitySalesAssistVideoDetailMediaControllerTotalPositionTv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailMediaControllerTotalPositionTv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_detail_video_download_btn;
            AppCompatButton activitySalesAssistVideoDetailVideoDownloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailVideoDownloadBtn == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_detail_video_imageView;
            ImageView activitySalesAssistVideoDetailVideoImageView = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailVideoImageView == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_detail_video_pause_iv;
            ImageView activitySalesAssistVideoDetailVideoPauseIv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailVideoPauseIv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_detail_video_play_iv;
            ImageView activitySalesAssistVideoDetailVideoPlayIv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailVideoPlayIv == null) {
                break missingId;
            }

            // The VideoView is found by id like any other view. Nothing here touches its playback
            // state, so binding does not begin loading any video.
            id = R.id.activity_sales_assist_video_detail_video_view;
            VideoView activitySalesAssistVideoDetailVideoView = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDetailVideoView == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_download_iv;
            ImageView activitySalesAssistVideoDownloadIv = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDownloadIv == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_download_layout;
            LinearLayout activitySalesAssistVideoDownloadLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoDownloadLayout == null) {
                break missingId;
            }

            id = R.id.activity_sales_assist_video_share_layout;
            LinearLayout activitySalesAssistVideoShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistVideoShareLayout == null) {
                break missingId;
            }

            // The last lookup. Reaching the line after this check means all 45 child ids were
            // found with their expected types.
            id = R.id.activity_sales_assist_web_view;
            WebView activitySalesAssistWebView = ViewBindings.findChildViewById(rootView, id);
            if (activitySalesAssistWebView == null) {
                break missingId;
            }

            // The cast runs only after every child lookup has passed. A root that is not a
            // LinearLayout therefore throws ClassCastException here, after the missing-view checks
            // and never in place of them.
            LinearLayout rootlayout = (LinearLayout) rootView;

            // The root is cast again for the rootView parameter and passed once more as
            // rootlayout, so both fields hold the same object. The arguments must follow the
            // constructor's parameter order exactly, because many adjacent parameters share a type
            // and a swap would still compile.
            return new ActivitySalesAssistDetailBinding((LinearLayout) rootView,
                    activitySalesAssistBrochureDeleteIv, activitySalesAssistBrochureDeleteLayout,
                    activitySalesAssistBrochureDetailDescShareImageView,
                    activitySalesAssistBrochureDownloadIv, activitySalesAssistBrochureDownloadLayout,
                    activitySalesAssistBrochureIv, activitySalesAssistBrochureLayout,
                    activitySalesAssistBrochurePDFLayout, activitySalesAssistBrochureShareLayout,
                    activitySalesAssistBrochureTv, activitySalesAssistDetailSubmitBtn,
                    activitySalesAssistDetailVideoLayout, activitySalesAssistDurationTv,
                    activitySalesAssistFormDeleteIv, activitySalesAssistFormDeleteLayout,
                    activitySalesAssistFormDetailDescShareImageView, activitySalesAssistFormDownloadIv,
                    activitySalesAssistFormDownloadLayout, activitySalesAssistFormIv,
                    activitySalesAssistFormLayout, activitySalesAssistFormPDFLayout,
                    activitySalesAssistFormShareLayout, activitySalesAssistFormTv,
                    activitySalesAssistPdfLayout, activitySalesAssistTitleTv,
                    activitySalesAssistVideoDeleteIv, activitySalesAssistVideoDeleteLayout,
                    activitySalesAssistVideoDetailDescLayout,
                    activitySalesAssistVideoDetailDescShareImageView,
                    activitySalesAssistVideoDetailDescTotalTextView,
                    activitySalesAssistVideoDetailFrameLayout,
                    activitySalesAssistVideoDetailMediaControllerCurrentPositionTv,
                    activitySalesAssistVideoDetailMediaControllerFullScreenIv,
                    activitySalesAssistVideoDetailMediaControllerLayout,
                    activitySalesAssistVideoDetailMediaControllerSeekBar,
                    activitySalesAssistVideoDetailMediaControllerTotalPositionTv,
                    activitySalesAssistVideoDetailVideoDownloadBtn,
                    activitySalesAssistVideoDetailVideoImageView,
                    activitySalesAssistVideoDetailVideoPauseIv, activitySalesAssistVideoDetailVideoPlayIv,
                    activitySalesAssistVideoDetailVideoView, activitySalesAssistVideoDownloadIv,
                    activitySalesAssistVideoDownloadLayout, activitySalesAssistVideoShareLayout,
                    activitySalesAssistWebView, rootlayout);
        }
        // Reached only through a break, with id naming the first missing view. getResourceName
        // returns the full name as the package, a colon, the type and a slash, then the entry, for
        // example id/activity_sales_assist_form_tv after the package.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException carrying the readable resource name.
        // The message is the fixed prefix joined to that name by concat, so it reads Missing
        // required view with ID: followed directly by the name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout and binds to it. parent may be null only when attachToParent is false;
     * if attachToParent is true and parent is null, the addView call below throws
     * NullPointerException.
     */
    @NonNull
    public static ActivitySalesAssistDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root instead of
        // parent. bind needs that own root. A non-null parent still supplies the layout parameters
        // for the root's size attributes.
        View root = inflater.inflate(R.layout.activity_sales_assist_detail, parent, false);
        // Attaching is done by hand, so the caller's flag is honoured while root stays the
        // layout's own view.
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws for a missing or mistyped
            // view, the inflated root stays attached to parent.
            parent.addView(root);
        }
        // The same checks apply here as on any other root. A layout edited to drop or retype a
        // bound view fails at this call, not later at first use of the field.
        return bind(root);
    }

    /**
     * Convenience form for a root that will be attached later, for example by passing getRoot to
     * setContentView.
     */
    @NonNull
    public static ActivitySalesAssistDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to take layout parameters from. Any size
        // attributes on the layout's root take effect only once the root is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * The ViewBinding entry point for the root. Its return type is narrowed to LinearLayout, which
     * matches the cast that bind applied before constructing the instance.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the field set in the constructor, the same object as rootlayout. No lookup or
        // inflation happens here, so repeated calls are cheap and always return the same view.
        return rootView;
    }
}
