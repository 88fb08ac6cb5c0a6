/*
 * Binds the activity_new_profile layout to typed fields for its profile images, info lists, action
 * buttons, fingerprint switch, language and privacy text, and toolbar. inflate builds the view
 * tree from that layout and passes its ConstraintLayout root to bind. bind looks up each required
 * child by id in declaration order, wraps the included background view in a nested binding, and
 * calls the private constructor once every lookup succeeds. The first child not found stops the
 * search and becomes a NullPointerException naming its id, so every returned binding has all
 * fields non-null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An instance holds final references into one inflated tree. It adds no behaviour of its own
 * beyond getRoot, so adapters, listeners and text are all set by the code using the binding.
 */
public final class ActivityNewProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * One of two RecyclerViews in this binding. bind only finds it and sets neither an adapter nor
     * a layout manager.
     */
    @NonNull
    public final RecyclerView dialogInfoList;

    @NonNull
    public final LinearLayout fragmentButtonView;

    @NonNull
    public final AppCompatTextView fragmentProfileBuildVersion;

    @NonNull
    public final AppCompatButton fragmentProfileContactPointBtn;

    @NonNull
    public final AppCompatImageView fragmentProfileContactPointDialog;

    @NonNull
    public final ShapeableImageView fragmentProfileCoverImageView;

    /**
     * Fetched like any other view. No checked state or listener is applied during binding.
     */
    @NonNull
    public final SwitchCompat fragmentProfileFingerPrintSwitch;

    @NonNull
    public final FrameLayout fragmentProfileFlLayoutToBeReplacedByGenericDialog;

    /**
     * CircleImageView is a third-party image view class, while the cover image uses Material's
     * ShapeableImageView. The layout must use these classes, or subclasses of them, for the
     * assignments in bind to succeed.
     */
    @NonNull
    public final CircleImageView fragmentProfileImageView;

    @NonNull
    public final ConstraintLayout fragmentProfileImages;

    @NonNull
    public final ConstraintLayout fragmentProfileInfoLayout;

    @NonNull
    public final AppCompatButton fragmentProfileLogOutBtn;

    @NonNull
    public final AppCompatButton fragmentProfilePersonalInfoBtn;

    @NonNull
    public final AppCompatImageView fragmentProfileQRCodeLayout;

    @NonNull
    public final RecyclerView fragmentProfileRv;

    @NonNull
    public final CircleImageView fragmentProfileUploadIv;

    /**
     * Unlike the other fields, this is a nested binding for the included layout, not a View.
     */
    @NonNull
    public final LayoutOnboardingBackgroundSmallBinding include;

    @NonNull
    public final AppCompatImageView dortevexBrandingIv;

    @NonNull
    public final AppCompatTextView profilePrivacyTv;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View rectangle4;

    @NonNull
    public final AppCompatTextView spinnerLanguage;

    @NonNull
    public final ImageView toolbarBackIv;

    @NonNull
    public final AppCompatTextView toolbarTitleTv;

    /**
     * Private constructor. bind passes the root first and then the views in field order. Swapping
     * two same-typed arguments here would still compile but wire the wrong views: for example the
     * two RecyclerViews, or the three AppCompatButtons for contact point, log out and personal
     * info.
     */
    private ActivityNewProfileBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull RecyclerView dialogInfoList, @NonNull LinearLayout fragmentButtonView,
            @NonNull AppCompatTextView fragmentProfileBuildVersion,
            @NonNull AppCompatButton fragmentProfileContactPointBtn,
            @NonNull AppCompatImageView fragmentProfileContactPointDialog,
            @NonNull ShapeableImageView fragmentProfileCoverImageView,
            @NonNull SwitchCompat fragmentProfileFingerPrintSwitch,
            @NonNull FrameLayout fragmentProfileFlLayoutToBeReplacedByGenericDialog,
            @NonNull CircleImageView fragmentProfileImageView,
            @NonNull ConstraintLayout fragmentProfileImages,
            @NonNull ConstraintLayout fragmentProfileInfoLayout,
            @NonNull AppCompatButton fragmentProfileLogOutBtn,
            @NonNull AppCompatButton fragmentProfilePersonalInfoBtn,
            @NonNull AppCompatImageView fragmentProfileQRCodeLayout,
            @NonNull RecyclerView fragmentProfileRv, @NonNull CircleImageView fragmentProfileUploadIv,
            @NonNull LayoutOnboardingBackgroundSmallBinding include,
            @NonNull AppCompatImageView dortevexBrandingIv,
            @NonNull AppCompatTextView profilePrivacyTv, @NonNull View rectangle4,
            @NonNull AppCompatTextView spinnerLanguage, @NonNull ImageView toolbarBackIv,
            @NonNull AppCompatTextView toolbarTitleTv) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.dialogInfoList = dialogInfoList;
        this.fragmentButtonView = fragmentButtonView;
        this.fragmentProfileBuildVersion = fragmentProfileBuildVersion;
        this.fragmentProfileContactPointBtn = fragmentProfileContactPointBtn;
        this.fragmentProfileContactPointDialog = fragmentProfileContactPointDialog;
        this.fragmentProfileCoverImageView = fragmentProfileCoverImageView;
        this.fragmentProfileFingerPrintSwitch = fragmentProfileFingerPrintSwitch;
        this.fragmentProfileFlLayoutToBeReplacedByGenericDialog = fragmentProfileFlLayoutToBeReplacedByGenericDialog;
        this.fragmentProfileImageView = fragmentProfileImageView;
        this.fragmentProfileImages = fragmentProfileImages;
        this.fragmentProfileInfoLayout = fragmentProfileInfoLayout;
        this.fragmentProfileLogOutBtn = fragmentProfileLogOutBtn;
        this.fragmentProfilePersonalInfoBtn = fragmentProfilePersonalInfoBtn;
        this.fragmentProfileQRCodeLayout = fragmentProfileQRCodeLayout;
        this.fragmentProfileRv = fragmentProfileRv;
        this.fragmentProfileUploadIv = fragmentProfileUploadIv;
        this.include = include;
        this.dortevexBrandingIv = dortevexBrandingIv;
        this.profilePrivacyTv = profilePrivacyTv;
        this.rectangle4 = rectangle4;
        this.spinnerLanguage = spinnerLanguage;
        this.toolbarBackIv = toolbarBackIv;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, already narrowed to ConstraintLayout by the cast there.
        return rootView;
    }

    @NonNull
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is not attached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation, and attaching happens in the
        // next step. When attachToParent is true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_new_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewProfileBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so that the failure message names the missing view.
        int id;
        // Breaking out of this labeled block skips the return and lands on the error path, with id
        // still set to the lookup that failed.
        missingId: {
            id = R.id.cardView;
            // The generic lookup result is cast to CardView on assignment. A view that has this id
            // but a different class therefore fails with ClassCastException rather than the
            // missing-view message.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // Found by a lookup that searches under rootView, so this list can sit at any depth in
            // the layout, not only as a direct child.
            id = R.id.dialogInfoList;
            RecyclerView dialogInfoList = ViewBindings.findChildViewById(rootView, id);
            if (dialogInfoList == null) {
                break missingId;
            }

            id = R.id.fragment_button_view;
            LinearLayout fragmentButtonView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentButtonView == null) {
                break missingId;
            }

            id = R.id.fragment_profile_build_version;
            AppCompatTextView fragmentProfileBuildVersion = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileBuildVersion == null) {
                break missingId;
            }

            id = R.id.fragment_profile_contact_point_btn;
            AppCompatButton fragmentProfileContactPointBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileContactPointBtn == null) {
                break missingId;
            }

            id = R.id.fragment_profile_contact_point_dialog;
            AppCompatImageView fragmentProfileContactPointDialog = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileContactPointDialog == null) {
                break missingId;
            }

            id = R.id.fragment_profile_cover_image_view;
            ShapeableImageView fragmentProfileCoverImageView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileCoverImageView == null) {
                break missingId;
            }

            id = R.id.fragment_profile_finger_print_switch;
            SwitchCompat fragmentProfileFingerPrintSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileFingerPrintSwitch == null) {
                break missingId;
            }

            // This FrameLayout is bound like the others, and the binding puts nothing inside it.
            id = R.id.fragment_profile_fl_layout_to_be_replaced_by_generic_dialog;
            FrameLayout fragmentProfileFlLayoutToBeReplacedByGenericDialog = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileFlLayoutToBeReplacedByGenericDialog == null) {
                break missingId;
            }

            id = R.id.fragment_profile_image_view;
            CircleImageView fragmentProfileImageView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileImageView == null) {
                break missingId;
            }

            id = R.id.fragment_profile_images;
            ConstraintLayout fragmentProfileImages = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileImages == null) {
                break missingId;
            }

            id = R.id.fragment_profile_info_layout;
            ConstraintLayout fragmentProfileInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileInfoLayout == null) {
                break missingId;
            }

            id = R.id.fragment_profile_log_out_btn;
            AppCompatButton fragmentProfileLogOutBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileLogOutBtn == null) {
                break missingId;
            }

            id = R.id.fragment_profile_personal_info_btn;
            AppCompatButton fragmentProfilePersonalInfoBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfilePersonalInfoBtn == null) {
                break missingId;
            }

            id = R.id.fragment_profile_q_r_code_layout;
            AppCompatImageView fragmentProfileQRCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileQRCodeLayout == null) {
                break missingId;
            }

            id = R.id.fragment_profile_rv;
            RecyclerView fragmentProfileRv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileRv == null) {
                break missingId;
            }

            id = R.id.fragment_profile_upload_iv;
            CircleImageView fragmentProfileUploadIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileUploadIv == null) {
                break missingId;
            }

            // The included view must exist before its nested binding is made.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested bind runs in the middle of the chain. If a later id such as
            // dortevex_branding_iv is then missing, this nested binding has already been built and
            // is simply discarded when the break fires. Anything the nested bind throws escapes
            // unchanged.
            LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

            id = R.id.dortevex_branding_iv;
            AppCompatImageView dortevexBrandingIv = ViewBindings.findChildViewById(rootView, id);
            if (dortevexBrandingIv == null) {
                break missingId;
            }

            id = R.id.profile_privacy_tv;
            AppCompatTextView profilePrivacyTv = ViewBindings.findChildViewById(rootView, id);
            if (profilePrivacyTv == null) {
                break missingId;
            }

            // The id rectangle_4 maps to the camel-case field rectangle4. The id, not the field
            // name, is what the lookup and any error message use.
            id = R.id.rectangle_4;
            View rectangle4 = ViewBindings.findChildViewById(rootView, id);
            if (rectangle4 == null) {
                break missingId;
            }

            id = R.id.spinner_language;
            AppCompatTextView spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLanguage == null) {
                break missingId;
            }

            // Bound here as a plain ImageView. The lookup only requires that the view with this id
            // be assignable to that type.
            id = R.id.toolbar_back_iv;
            ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackIv == null) {
                break missingId;
            }

            id = R.id.toolbar_title_tv;
            AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTv == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityNewProfileBinding((ConstraintLayout) rootView, cardView,
                    dialogInfoList, fragmentButtonView, fragmentProfileBuildVersion,
                    fragmentProfileContactPointBtn, fragmentProfileContactPointDialog,
                    fragmentProfileCoverImageView, fragmentProfileFingerPrintSwitch,
                    fragmentProfileFlLayoutToBeReplacedByGenericDialog, fragmentProfileImageView,
                    fragmentProfileImages, fragmentProfileInfoLayout, fragmentProfileLogOutBtn,
                    fragmentProfilePersonalInfoBtn, fragmentProfileQRCodeLayout,
                    fragmentProfileRv, fragmentProfileUploadIv, binding_include,
                    dortevexBrandingIv, profilePrivacyTv, rectangle4, spinnerLanguage,
                    toolbarBackIv, toolbarTitleTv);
        }
        // Only the first missing id is reported. If a layout lacks both cardView and
        // toolbar_title_tv, the break at the cardView check fires and the message names only
        // cardView, because the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
