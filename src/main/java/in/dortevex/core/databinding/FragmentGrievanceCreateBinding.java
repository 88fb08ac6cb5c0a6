/*
 * Connects the views of the grievance-create layout to typed, final fields so that calling code
 * can reach each widget without looking up ids itself. Control runs from either inflate overload
 * to bind, and bind calls the private constructor only once every required child has been found.
 * bind resolves the views one id at a time, in a fixed order. At the first view it cannot find, it
 * stops and throws an exception that names that view's resource. The binding holds no mutable
 * state; after construction it only hands out the views it was given.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.view.FloatingActionButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference to the layout's root and one per id'd child that the layout must contain;
 * instances come only from bind or the inflate overloads, because the constructor is private.
 */
public final class FragmentGrievanceCreateBinding implements ViewBinding {
    /**
     * The view that bind received, kept as a RelativeLayout because bind casts it to that type;
     * getRoot returns it, and a fragment would normally hand it back as its content view.
     */
    private final RelativeLayout rootView;

    /**
     * Field names follow the resource ids: snake_case ids become camelCase, and TxtTimer keeps its
     * capital because the id R.id.TxtTimer starts with one.
     */
    public final TextView TxtTimer;

    /**
     * Typed as the FloatingActionButton from com.application.ui.view, so the layout element with
     * id btn_record must be that class or a subclass of it, or bind fails with a
     * ClassCastException.
     */
    public final FloatingActionButton btnRecord;

    /**
     * The name comes from the id fragemnt_capture_attach_another_LinearLayout as written: the
     * underscores are dropped, the next letters are capitalised, and the spelling is kept.
     */
    public final LinearLayout fragemntCaptureAttachAnotherLinearLayout;

    public final AppCompatTextView fragmentCaptureAttachCountTv;

    public final AppCompatTextView fragmentCaptureAttachedAnotherImageLayout;

    public final AppCompatTextView fragmentCaptureAudioBadgeTv;

    public final AppCompatTextView fragmentCaptureAudioLabel;

    public final FrameLayout fragmentCaptureAudioLayout;

    public final AppCompatTextView fragmentCaptureDocumentBadgeTv;

    public final AppCompatTextView fragmentCaptureDocumentLabel;

    public final FrameLayout fragmentCaptureDocumentLayout;

    public final AppCompatButton fragmentCaptureFileBrowseBtn;

    public final AppCompatTextView fragmentCaptureImageBadgeTv;

    public final AppCompatButton fragmentCaptureImageBrowseBtn;

    public final AppCompatTextView fragmentCaptureImageLabel;

    public final FrameLayout fragmentCaptureImageLayout;

    public final NestedScrollView fragmentCaptureNestedScrollView;

    public final AppCompatTextView fragmentCaptureNoteCharacterTv;

    public final AppCompatEditText fragmentCaptureNoteEd;

    public final AppCompatEditText fragmentCaptureNoteSubjectEv;

    public final LinearLayout fragmentCaptureNoteSubjectTagLayout;

    public final AppCompatSpinner fragmentCaptureNoteSubjectTagSpinner;

    public final AppCompatTextView fragmentCaptureNoteSubjectTv;

    public final AppCompatTextView fragmentCaptureNoteTv;

    public final AppCompatTextView fragmentCaptureResetFormTv;

    /**
     * Although the id ends in btn, the field is an AppCompatTextView, so the layout must declare
     * an AppCompatTextView or subclass there, and callers get text-view methods rather than button
     * ones.
     */
    public final AppCompatTextView fragmentCaptureSubmitBtn;

    public final LinearLayout fragmentCaptureSubmitLayout;

    public final AppCompatButton fragmentCaptureTakeAPicBtn;

    public final AppCompatTextView fragmentCaptureVideoBadgeTv;

    public final AppCompatTextView fragmentCaptureVideoLabel;

    public final FrameLayout fragmentCaptureVideoLayout;

    public final LinearLayout llRecordAudioContainer;

    /**
     * A RecyclerView despite its scroll prefix; the adapter and layout manager must be set by the
     * calling code, because this class only holds the reference.
     */
    public final RecyclerView scrollWo;

    public final AppCompatTextView tvAudioRecorder;

    public final AppCompatTextView tvPressHoldToRecord;

    /**
     * Declared as plain View, so any view class in the layout satisfies the lookup and no cast can
     * fail for this id.
     */
    public final View viewAudioRecorder;

    /**
     * Reached only from the return in bind, after every lookup has produced a non-null view, so
     * each final field is non-null for the life of the binding.
     */
    private FragmentGrievanceCreateBinding(RelativeLayout rootView,
            TextView TxtTimer, FloatingActionButton btnRecord,
            LinearLayout fragemntCaptureAttachAnotherLinearLayout,
            AppCompatTextView fragmentCaptureAttachCountTv,
            AppCompatTextView fragmentCaptureAttachedAnotherImageLayout,
            AppCompatTextView fragmentCaptureAudioBadgeTv,
            AppCompatTextView fragmentCaptureAudioLabel,
            FrameLayout fragmentCaptureAudioLayout,
            AppCompatTextView fragmentCaptureDocumentBadgeTv,
            AppCompatTextView fragmentCaptureDocumentLabel,
            FrameLayout fragmentCaptureDocumentLayout,
            AppCompatButton fragmentCaptureFileBrowseBtn,
            AppCompatTextView fragmentCaptureImageBadgeTv,
            AppCompatButton fragmentCaptureImageBrowseBtn,
            AppCompatTextView fragmentCaptureImageLabel,
            FrameLayout fragmentCaptureImageLayout,
            NestedScrollView fragmentCaptureNestedScrollView,
            AppCompatTextView fragmentCaptureNoteCharacterTv,
            AppCompatEditText fragmentCaptureNoteEd,
            AppCompatEditText fragmentCaptureNoteSubjectEv,
            LinearLayout fragmentCaptureNoteSubjectTagLayout,
            AppCompatSpinner fragmentCaptureNoteSubjectTagSpinner,
            AppCompatTextView fragmentCaptureNoteSubjectTv,
            AppCompatTextView fragmentCaptureNoteTv,
            AppCompatTextView fragmentCaptureResetFormTv,
            AppCompatTextView fragmentCaptureSubmitBtn,
            LinearLayout fragmentCaptureSubmitLayout,
            AppCompatButton fragmentCaptureTakeAPicBtn,
            AppCompatTextView fragmentCaptureVideoBadgeTv,
            AppCompatTextView fragmentCaptureVideoLabel,
            FrameLayout fragmentCaptureVideoLayout,
            LinearLayout llRecordAudioContainer,
            RecyclerView scrollWo, AppCompatTextView tvAudioRecorder,
            AppCompatTextView tvPressHoldToRecord,
            View viewAudioRecorder) {
        // Pure assignment with no checks; every null or type rule has already been enforced in
        // bind before this runs.
        this.rootView = rootView;
        this.TxtTimer = TxtTimer;
        this.btnRecord = btnRecord;
        this.fragemntCaptureAttachAnotherLinearLayout = fragemntCaptureAttachAnotherLinearLayout;
        this.fragmentCaptureAttachCountTv = fragmentCaptureAttachCountTv;
        this.fragmentCaptureAttachedAnotherImageLayout = fragmentCaptureAttachedAnotherImageLayout;
        this.fragmentCaptureAudioBadgeTv = fragmentCaptureAudioBadgeTv;
        this.fragmentCaptureAudioLabel = fragmentCaptureAudioLabel;
        this.fragmentCaptureAudioLayout = fragmentCaptureAudioLayout;
        this.fragmentCaptureDocumentBadgeTv = fragmentCaptureDocumentBadgeTv;
        this.fragmentCaptureDocumentLabel = fragmentCaptureDocumentLabel;
        this.fragmentCaptureDocumentLayout = fragmentCaptureDocumentLayout;
        this.fragmentCaptureFileBrowseBtn = fragmentCaptureFileBrowseBtn;
        this.fragmentCaptureImageBadgeTv = fragmentCaptureImageBadgeTv;
        this.fragmentCaptureImageBrowseBtn = fragmentCaptureImageBrowseBtn;
        this.fragmentCaptureImageLabel = fragmentCaptureImageLabel;
        this.fragmentCaptureImageLayout = fragmentCaptureImageLayout;
        this.fragmentCaptureNestedScrollView = fragmentCaptureNestedScrollView;
        this.fragmentCaptureNoteCharacterTv = fragmentCaptureNoteCharacterTv;
        this.fragmentCaptureNoteEd = fragmentCaptureNoteEd;
        this.fragmentCaptureNoteSubjectEv = fragmentCaptureNoteSubjectEv;
        this.fragmentCaptureNoteSubjectTagLayout = fragmentCaptureNoteSubjectTagLayout;
        this.fragmentCaptureNoteSubjectTagSpinner = fragmentCaptureNoteSubjectTagSpinner;
        this.fragmentCaptureNoteSubjectTv = fragmentCaptureNoteSubjectTv;
        this.fragmentCaptureNoteTv = fragmentCaptureNoteTv;
        this.fragmentCaptureResetFormTv = fragmentCaptureResetFormTv;
        this.fragmentCaptureSubmitBtn = fragmentCaptureSubmitBtn;
        this.fragmentCaptureSubmitLayout = fragmentCaptureSubmitLayout;
        this.fragmentCaptureTakeAPicBtn = fragmentCaptureTakeAPicBtn;
        this.fragmentCaptureVideoBadgeTv = fragmentCaptureVideoBadgeTv;
        this.fragmentCaptureVideoLabel = fragmentCaptureVideoLabel;
        this.fragmentCaptureVideoLayout = fragmentCaptureVideoLayout;
        this.llRecordAudioContainer = llRecordAudioContainer;
        this.scrollWo = scrollWo;
        this.tvAudioRecorder = tvAudioRecorder;
        this.tvPressHoldToRecord = tvPressHoldToRecord;
        this.viewAudioRecorder = viewAudioRecorder;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, a covariant
     * override, so callers can use RelativeLayout methods on the root without casting.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot
     * build LayoutParams for the root, so the layout_ attributes on the layout's root element are
     * not applied until some container adds the view.
     */
    public static FragmentGrievanceCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly. When it is false, parent may be null and serves only to build the root's
     * LayoutParams.
     */
    public static FragmentGrievanceCreateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, even when the caller asked to attach. With true,
        // LayoutInflater.inflate would return parent instead of the layout root, and bind would
        // then search the wrong tree and cast parent to RelativeLayout. Attaching afterwards with
        // addView keeps root pointing at the inflated layout.
        View root = inflater.inflate(R.layout.fragment_grievance_create, parent, false);
        if (attachToParent) {
            // Adds the view only after inflation, so parent gains the child before bind runs. If
            // bind then throws, the view stays attached to parent anyway.
            parent.addView(root);
        }
        // Hands the freshly inflated root to bind, so both inflate overloads share the same
        // lookups and the same failure behaviour as a caller that binds an existing view.
        return bind(root);
    }

    /**
     * rootView must be the root of a fragment_grievance_create layout, and it must be a
     * RelativeLayout, or the cast at the return throws ClassCastException. Each id'd child must
     * exist and match its declared class, or bind throws a NullPointerException or a
     * ClassCastException. The method creates no views; it only resolves and checks ones that
     * already exist.
     */
    public static FragmentGrievanceCreateBinding bind(View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // A labeled block acts as a single exit for failure: any break missingId jumps to the code
        // after the block. The successful path leaves by returning from inside the block, so the
        // throw below runs only when some view is absent.
        missingId: {
            id = R.id.TxtTimer;
            // ViewBindings.findChildViewById returns null when no view with this id is found. It
            // is generic in its return type, so the declared local type acts as an unchecked cast:
            // a view of another class here throws ClassCastException instead of giving null.
            TextView TxtTimer = ViewBindings.findChildViewById(rootView, id);
            if (TxtTimer == null) {
                break missingId;
            }

            // For example, the id btn_record becomes the local and field btnRecord; if that view
            // is absent, id stays R.id.btn_record and control goes straight to the throw.
            id = R.id.btn_record;
            FloatingActionButton btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            // The lookups run in the same order as the constructor parameters, and the first
            // missing view stops the search. A layout missing both this view and a later one
            // reports only this one.
            id = R.id.fragemnt_capture_attach_another_LinearLayout;
            LinearLayout fragemntCaptureAttachAnotherLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragemntCaptureAttachAnotherLinearLayout == null) {
                break missingId;
            }

            id = R.id.fragment_capture_attach_count_tv;
            AppCompatTextView fragmentCaptureAttachCountTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureAttachCountTv == null) {
                break missingId;
            }

            id = R.id.fragment_capture_attached_another_image_layout;
            AppCompatTextView fragmentCaptureAttachedAnotherImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureAttachedAnotherImageLayout == null) {
                break missingId;
            }

            id = R.id.fragment_capture_audio_badge_tv;
            AppCompatTextView fragmentCaptureAudioBadgeTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureAudioBadgeTv == null) {
                break missingId;
            }

            id = R.id.fragment_capture_audio_label;
            AppCompatTextView fragmentCaptureAudioLabel = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureAudioLabel == null) {
                break missingId;
            }

            id = R.id.fragment_capture_audio_layout;
            FrameLayout fragmentCaptureAudioLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureAudioLayout == null) {
                break missingId;
            }

            id = R.id.fragment_capture_document_badge_tv;
            AppCompatTextView fragmentCaptureDocumentBadgeTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureDocumentBadgeTv == null) {
                break missingId;
            }

            id = R.id.fragment_capture_document_label;
            AppCompatTextView fragmentCaptureDocumentLabel = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureDocumentLabel == null) {
                break missingId;
            }

            id = R.id.fragment_capture_document_layout;
            FrameLayout fragmentCaptureDocumentLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureDocumentLayout == null) {
                break missingId;
            }

            id = R.id.fragment_capture_file_browse_btn;
            AppCompatButton fragmentCaptureFileBrowseBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureFileBrowseBtn == null) {
                break missingId;
            }

            id = R.id.fragment_capture_image_badge_tv;
            AppCompatTextView fragmentCaptureImageBadgeTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureImageBadgeTv == null) {
                break missingId;
            }

            id = R.id.fragment_capture_image_browse_btn;
            AppCompatButton fragmentCaptureImageBrowseBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureImageBrowseBtn == null) {
                break missingId;
            }

            id = R.id.fragment_capture_image_label;
            AppCompatTextView fragmentCaptureImageLabel = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureImageLabel == null) {
                break missingId;
            }

            id = R.id.fragment_capture_image_layout;
            FrameLayout fragmentCaptureImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureImageLayout == null) {
                break missingId;
            }

            id = R.id.fragment_capture_nestedScrollView;
            NestedScrollView fragmentCaptureNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureNestedScrollView == null) {
                break missingId;
            }

            id = R.id.fragment_capture_note_character_tv;
            AppCompatTextView fragmentCaptureNoteCharacterTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureNoteCharacterTv == null) {
                break missingId;
            }

            // Typed as AppCompatEditText, so the layout must declare that class or a subclass for
            // this id; the same holds for the subject field looked up next.
            id = R.id.fragment_capture_note_ed;
            AppCompatEditText fragmentCaptureNoteEd = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureNoteEd == null) {
                break missingId;
            }

            id = R.id.fragment_capture_note_subject_ev;
            AppCompatEditText fragmentCaptureNoteSubjectEv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureNoteSubjectEv == null) {
                break missingId;
            }

            id = R.id.fragment_capture_note_subject_tag_layout;
            LinearLayout fragmentCaptureNoteSubjectTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureNoteSubjectTagLayout == null) {
                break missingId;
            }

            // Typed as AppCompatSpinner; a plain Spinner in the layout would not match this type,
            // and the assignment would fail with a ClassCastException.
            id = R.id.fragment_capture_note_subject_tag_spinner;
            AppCompatSpinner fragmentCaptureNoteSubjectTagSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureNoteSubjectTagSpinner == null) {
                break missingId;
            }

            id = R.id.fragment_capture_note_subject_tv;
            AppCompatTextView fragmentCaptureNoteSubjectTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureNoteSubjectTv == null) {
                break missingId;
            }

            id = R.id.fragment_capture_note_tv;
            AppCompatTextView fragmentCaptureNoteTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureNoteTv == null) {
                break missingId;
            }

            id = R.id.fragment_capture_reset_form_tv;
            AppCompatTextView fragmentCaptureResetFormTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureResetFormTv == null) {
                break missingId;
            }

            // Declared as AppCompatTextView even though the id ends in btn; what the layout
            // declares must be assignable to AppCompatTextView for bind to succeed.
            id = R.id.fragment_capture_submit_btn;
            AppCompatTextView fragmentCaptureSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureSubmitBtn == null) {
                break missingId;
            }

            id = R.id.fragment_capture_submit_layout;
            LinearLayout fragmentCaptureSubmitLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureSubmitLayout == null) {
                break missingId;
            }

            id = R.id.fragment_capture_take_a_pic_btn;
            AppCompatButton fragmentCaptureTakeAPicBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureTakeAPicBtn == null) {
                break missingId;
            }

            id = R.id.fragment_capture_video_badge_tv;
            AppCompatTextView fragmentCaptureVideoBadgeTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureVideoBadgeTv == null) {
                break missingId;
            }

            id = R.id.fragment_capture_video_label;
            AppCompatTextView fragmentCaptureVideoLabel = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureVideoLabel == null) {
                break missingId;
            }

            id = R.id.fragment_capture_video_layout;
            FrameLayout fragmentCaptureVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaptureVideoLayout == null) {
                break missingId;
            }

            id = R.id.ll_record_audio_container;
            LinearLayout llRecordAudioContainer = ViewBindings.findChildViewById(rootView, id);
            if (llRecordAudioContainer == null) {
                break missingId;
            }

            // Looked up like the others, so a layout without scroll_wo makes bind throw rather
            // than return a binding whose RecyclerView is null.
            id = R.id.scroll_wo;
            RecyclerView scrollWo = ViewBindings.findChildViewById(rootView, id);
            if (scrollWo == null) {
                break missingId;
            }

            id = R.id.tv_audio_recorder;
            AppCompatTextView tvAudioRecorder = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioRecorder == null) {
                break missingId;
            }

            id = R.id.tv_press_hold_to_record;
            AppCompatTextView tvPressHoldToRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvPressHoldToRecord == null) {
                break missingId;
            }

            // The last lookup. Since the local is typed View, only a missing view can fail here,
            // never a class mismatch.
            id = R.id.view_audio_recorder;
            View viewAudioRecorder = ViewBindings.findChildViewById(rootView, id);
            if (viewAudioRecorder == null) {
                break missingId;
            }

            // Reached only after every lookup above has returned non-null. The cast to
            // RelativeLayout is the last check and throws ClassCastException if the layout's root
            // is some other view group.
            return new FragmentGrievanceCreateBinding((RelativeLayout) rootView, TxtTimer, btnRecord,
                    fragemntCaptureAttachAnotherLinearLayout, fragmentCaptureAttachCountTv,
                    fragmentCaptureAttachedAnotherImageLayout, fragmentCaptureAudioBadgeTv,
                    fragmentCaptureAudioLabel, fragmentCaptureAudioLayout, fragmentCaptureDocumentBadgeTv,
                    fragmentCaptureDocumentLabel, fragmentCaptureDocumentLayout, fragmentCaptureFileBrowseBtn,
                    fragmentCaptureImageBadgeTv, fragmentCaptureImageBrowseBtn, fragmentCaptureImageLabel,
                    fragmentCaptureImageLayout, fragmentCaptureNestedScrollView, fragmentCaptureNoteCharacterTv,
                    fragmentCaptureNoteEd, fragmentCaptureNoteSubjectEv, fragmentCaptureNoteSubjectTagLayout,
                    fragmentCaptureNoteSubjectTagSpinner, fragmentCaptureNoteSubjectTv, fragmentCaptureNoteTv,
                    fragmentCaptureResetFormTv, fragmentCaptureSubmitBtn, fragmentCaptureSubmitLayout,
                    fragmentCaptureTakeAPicBtn, fragmentCaptureVideoBadgeTv, fragmentCaptureVideoLabel,
                    fragmentCaptureVideoLayout, llRecordAudioContainer, scrollWo, tvAudioRecorder,
                    tvPressHoldToRecord, viewAudioRecorder);
        }
        // id holds the id whose lookup failed. getResourceName turns it into the full
        // package:type/entry name, for example one ending in id/btn_record, so the message names
        // the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the name of the missing view, instead of returning a binding
        // with a null field that would only fail later wherever that field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
