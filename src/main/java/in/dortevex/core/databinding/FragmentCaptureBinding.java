/*
 * Gives typed access to the views of the fragment_capture layout, so callers reach each one
 * through a field instead of their own id lookups. Instances come only from bind, which searches a
 * given root for each required id in a fixed order and either builds the object or throws, naming
 * the first id it could not find. The two inflate overloads create the layout and then hand its
 * root to bind. The private constructor only stores references, so every public field is non-null
 * once an object exists, and getRoot returns the same root that bind received.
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
 * Implements ViewBinding, meeting its getRoot contract with a RelativeLayout root. All view fields
 * are public final and are set once, in the constructor. Since bind returns only after every
 * lookup came back non-null, code holding an instance can use any field without a null check.
 */
public final class FragmentCaptureBinding implements ViewBinding {

        /**
         * Bound from R.id.TxtTimer and typed as a plain TextView, so a view of any TextView
         * subclass with that id passes the lookup's type check.
         */
        public final TextView TxtTimer;
    /**
     * Typed as com.application.ui.view.FloatingActionButton. The view inflated with R.id.btnRecord
     * must be that class or a subclass. Otherwise bind fails with a ClassCastException, not with
     * its missing-view exception.
     */
    public final FloatingActionButton btnRecord;
    /**
     * The field and its id share this spelling, so search the layout for
     * fragemntCaptureAttachAnotherLinearLayout exactly as written.
     */
    public final LinearLayout fragemntCaptureAttachAnotherLinearLayout;
    public final AppCompatTextView fragmentCaptureAttachCountTv;
    /**
     * Although its name ends in Layout, this field is typed and checked as AppCompatTextView, so
     * the view with R.id.fragmentCaptureAttachedAnotherImageLayout must be a text view of that
     * kind.
     */
    public final AppCompatTextView fragmentCaptureAttachedAnotherImageLayout;
    /**
     * The audio, document, image and video groups follow one pattern. Badge and label are
     * AppCompatTextView, the layout is a FrameLayout, and each is bound from an id spelled like
     * its field.
     */
    public final AppCompatTextView fragmentCaptureAudioBadgeTv;

        public final AppCompatTextView fragmentCaptureAudioLabel;

        /**
         * A layout element that is not a FrameLayout or a subclass fails the type check in bind,
         * as it would for the other three media layouts.
         */
        public final FrameLayout fragmentCaptureAudioLayout;

        public final AppCompatTextView fragmentCaptureDocumentBadgeTv;

        public final AppCompatTextView fragmentCaptureDocumentLabel;

        public final FrameLayout fragmentCaptureDocumentLayout;

        /**
         * Buttons in this class are AppCompatButton. The inflated view with each button id must be
         * an AppCompatButton or a subclass, or bind throws ClassCastException.
         */
        public final AppCompatButton fragmentCaptureFileBrowseBtn;
    public final AppCompatTextView fragmentCaptureImageBadgeTv;

        public final AppCompatButton fragmentCaptureImageBrowseBtn;

        public final AppCompatTextView fragmentCaptureImageLabel;

        public final FrameLayout fragmentCaptureImageLayout;

        /**
         * Found by id like every other field. The lookup searches the tree below the root, so this
         * view does not have to be a direct child of the RelativeLayout.
         */
        public final NestedScrollView fragmentCaptureNestedScrollView;

        /**
         * Bind sets no text, state or visibility on this or any other view, so each view stays as
         * the layout inflated it until code using the binding changes it.
         */
        public final AppCompatTextView fragmentCaptureNoteCharacterTv;

        /**
         * Its id ends in Ed, while the subject field's id ends in Ev. Each field name matches its
         * own id exactly, and both are AppCompatEditText.
         */
        public final AppCompatEditText fragmentCaptureNoteEd;

        public final AppCompatEditText fragmentCaptureNoteSubjectEv;

        public final LinearLayout fragmentCaptureNoteSubjectTagLayout;

        /**
         * Bind only locates the spinner and attaches no adapter, so its items come entirely from
         * code that uses this field.
         */
        public final AppCompatSpinner fragmentCaptureNoteSubjectTagSpinner;

        public final AppCompatTextView fragmentCaptureNoteSubjectTv;

        public final AppCompatTextView fragmentCaptureNoteTv;

        /**
         * Bound as a text view, not a button. Bind registers no listeners on any view, so all
         * click handling is attached by the code holding the binding.
         */
        public final AppCompatTextView fragmentCaptureResetFormTv;

        public final AppCompatButton fragmentCaptureSubmitBtn;

        /**
         * Bound separately from fragmentCaptureSubmitBtn. Bind requires both ids to exist,
         * whatever their nesting in the layout.
         */
        public final LinearLayout fragmentCaptureSubmitLayout;

        public final AppCompatButton fragmentCaptureTakeAPicBtn;

        public final AppCompatTextView fragmentCaptureVideoBadgeTv;

        public final AppCompatTextView fragmentCaptureVideoLabel;

        public final FrameLayout fragmentCaptureVideoLayout;

        /**
         * From here the field names are camelCase while most ids are snake_case. llAttachmentTodo
         * comes from R.id.ll_attachment_todo, llRecordAudioContainer from
         * R.id.ll_record_audio_container, scrollWo from R.id.scroll_wo, tvAudioRecorder from
         * R.id.tv_audio_recorder and viewAudioRecorder from R.id.view_audio_recorder.
         * tvPressHoldToRecord differs, its id being R.id.tvPressHoldToRecord.
         */
        public final LinearLayout llAttachmentTodo;

        public final LinearLayout llRecordAudioContainer;

        /**
         * A RecyclerView. Bind sets no adapter or layout manager, so it shows no items until code
         * using the binding supplies them.
         */
        public final RecyclerView scrollWo;

        public final AppCompatTextView tvAudioRecorder;

        public final AppCompatTextView tvPressHoldToRecord;

        /**
         * Typed only as View, so bind accepts a view of any class carrying
         * R.id.view_audio_recorder. It is the last lookup and the final condition before the
         * object is built.
         */
        public final View viewAudioRecorder;

        /**
         * Private and exposed through getRoot. Bind stores the very view it was given, cast to
         * RelativeLayout, so the layout's top element must be a RelativeLayout.
         */
        private final RelativeLayout rootView;

        /**
         * Private, so instances come only from bind or from the inflate overloads that call it. It
         * copies each argument into its field without checks, relying on bind to pass only
         * non-null views. The call in bind must follow this parameter order position by position:
         * several neighbours share a type, so a swap would still compile but wire the wrong view
         * to a field.
         */
        private FragmentCaptureBinding(RelativeLayout rootView, TextView TxtTimer, FloatingActionButton btnRecord,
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
                                    AppCompatButton fragmentCaptureSubmitBtn,
                                    LinearLayout fragmentCaptureSubmitLayout,
                                    AppCompatButton fragmentCaptureTakeAPicBtn,
                                    AppCompatTextView fragmentCaptureVideoBadgeTv,
                                    AppCompatTextView fragmentCaptureVideoLabel,
                                    FrameLayout fragmentCaptureVideoLayout,
                                    LinearLayout llAttachmentTodo, LinearLayout llRecordAudioContainer,
                                    RecyclerView scrollWo, AppCompatTextView tvAudioRecorder,
                                    AppCompatTextView tvPressHoldToRecord, View viewAudioRecorder) {
        // The root is stored like the others but is the only reference not exposed as a public
        // field.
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
        this.llAttachmentTodo = llAttachmentTodo;
        this.llRecordAudioContainer = llRecordAudioContainer;
        this.scrollWo = scrollWo;
        this.tvAudioRecorder = tvAudioRecorder;
        this.tvPressHoldToRecord = tvPressHoldToRecord;
        this.viewAudioRecorder = viewAudioRecorder;
    }

    /**
     * Looks up each required view under rootView and returns a binding only when all are present.
     * Each lookup sits inside the previous one's non-null check, so the first missing id ends the
     * search. Later ids are never looked up, and control falls through the closing braces to the
     * throw. The inflate overloads also end here, and a caller that already has an inflated view
     * can call this directly.
     */
    public static FragmentCaptureBinding bind(View rootView) {
        // i holds the id of the lookup in progress and is reassigned just before each
        // findChildViewById call, so when a check fails it names the missing view. This initial
        // value equals the first lookup's id, so a missing TxtTimer is reported under its own
        // name.
        int i = R.id.TxtTimer;
        // ViewBindings.findChildViewById returns null, rather than throwing, when nothing below
        // rootView has the id, which is why each result is null-checked. Its generic return type
        // lets the result go straight into a TextView variable, with the type checked at runtime.
        TextView TxtTimer = ViewBindings.findChildViewById(rootView, R.id.TxtTimer);
        if (TxtTimer != null) {
            i = R.id.btnRecord;
            // Some lookups carry an explicit cast and others rely on the generic return type. Both
            // check the view's class at runtime, so a view of the wrong class causes a
            // ClassCastException at the assignment rather than the NullPointerException at the
            // end.
            FloatingActionButton btnRecord = (FloatingActionButton) ViewBindings
                    .findChildViewById(rootView, R.id.btnRecord);
            if (btnRecord != null) {
                i = R.id.fragemntCaptureAttachAnotherLinearLayout;
                LinearLayout fragemntCaptureAttachAnotherLinearLayout = (LinearLayout) ViewBindings
                        .findChildViewById(rootView, R.id.fragemntCaptureAttachAnotherLinearLayout);
                if (fragemntCaptureAttachAnotherLinearLayout != null) {
                    i = R.id.fragmentCaptureAttachCountTv;
                    AppCompatTextView fragmentCaptureAttachCountTv = ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureAttachCountTv);
                    // Example: if the layout has no view with R.id.fragmentCaptureAttachCountTv, i
                    // is set to that id, the lookup returns null and this block is skipped. No
                    // later id, such as fragmentCaptureAudioBadgeTv, is looked up, and the throw
                    // names fragmentCaptureAttachCountTv.
                    if (fragmentCaptureAttachCountTv != null) {
                        i = R.id.fragmentCaptureAttachedAnotherImageLayout;
                        AppCompatTextView fragmentCaptureAttachedAnotherImageLayout = ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureAttachedAnotherImageLayout);
                        if (fragmentCaptureAttachedAnotherImageLayout != null) {
                            i = R.id.fragmentCaptureAudioBadgeTv;
                            AppCompatTextView fragmentCaptureAudioBadgeTv = ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureAudioBadgeTv);
                            if (fragmentCaptureAudioBadgeTv != null) {
                                i = R.id.fragmentCaptureAudioLabel;
                                AppCompatTextView fragmentCaptureAudioLabel = (AppCompatTextView) ViewBindings
                                        .findChildViewById(rootView, R.id.fragmentCaptureAudioLabel);
                                if (fragmentCaptureAudioLabel != null) {
                                    i = R.id.fragmentCaptureAudioLayout;
                                    FrameLayout fragmentCaptureAudioLayout = (FrameLayout) ViewBindings
                                            .findChildViewById(rootView, R.id.fragmentCaptureAudioLayout);
                                    if (fragmentCaptureAudioLayout != null) {
                                        i = R.id.fragmentCaptureDocumentBadgeTv;
                                        AppCompatTextView fragmentCaptureDocumentBadgeTv = (AppCompatTextView)
                                                ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureDocumentBadgeTv);
                                        if (fragmentCaptureDocumentBadgeTv != null) {
                                            i = R.id.fragmentCaptureDocumentLabel;
                                            AppCompatTextView fragmentCaptureDocumentLabel = (AppCompatTextView)
                                                    ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureDocumentLabel);
                                            if (fragmentCaptureDocumentLabel != null) {
                                                i = R.id.fragmentCaptureDocumentLayout;
                                                FrameLayout fragmentCaptureDocumentLayout = ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureDocumentLayout);
                                                if (fragmentCaptureDocumentLayout != null) {
                                                    i = R.id.fragmentCaptureFileBrowseBtn;
                                                    AppCompatButton fragmentCaptureFileBrowseBtn = (AppCompatButton)
                                                            ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureFileBrowseBtn);
                                                    if (fragmentCaptureFileBrowseBtn != null) {
                                                        i = R.id.fragmentCaptureImageBadgeTv;
                                                        AppCompatTextView fragmentCaptureImageBadgeTv = (AppCompatTextView)
                                                                ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureImageBadgeTv);
                                                        if (fragmentCaptureImageBadgeTv != null) {
                                                            i = R.id.fragmentCaptureImageBrowseBtn;
                                                            AppCompatButton fragmentCaptureImageBrowseBtn = (AppCompatButton)
                                                                    ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureImageBrowseBtn);
                                                            if (fragmentCaptureImageBrowseBtn != null) {
                                                                i = R.id.fragmentCaptureImageLabel;
                                                                AppCompatTextView fragmentCaptureImageLabel = (AppCompatTextView)
                                                                        ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureImageLabel);
                                                                if (fragmentCaptureImageLabel != null) {
                                                                    i = R.id.fragmentCaptureImageLayout;
                                                                    FrameLayout fragmentCaptureImageLayout = ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureImageLayout);
                                                                    if (fragmentCaptureImageLayout != null) {
                                                                        // Every lookup starts from rootView, not from an
                                                                        // earlier result. Nesting in this method therefore
                                                                        // says nothing about nesting in the layout, and the
                                                                        // views may sit anywhere below the root.
                                                                        i = R.id.fragmentCaptureNestedScrollView;
                                                                        NestedScrollView fragmentCaptureNestedScrollView = (NestedScrollView)
                                                                                ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureNestedScrollView);
                                                                        if (fragmentCaptureNestedScrollView != null) {
                                                                            i = R.id.fragmentCaptureNoteCharacterTv;
                                                                            AppCompatTextView fragmentCaptureNoteCharacterTv = (AppCompatTextView)
                                                                                    ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureNoteCharacterTv);
                                                                            if (fragmentCaptureNoteCharacterTv != null) {
                                                                                i = R.id.fragmentCaptureNoteEd;
                                                                                AppCompatEditText fragmentCaptureNoteEd = (AppCompatEditText)
                                                                                        ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureNoteEd);
                                                                                if (fragmentCaptureNoteEd != null) {
                                                                                    i = R.id.fragmentCaptureNoteSubjectEv;
                                                                                    AppCompatEditText fragmentCaptureNoteSubjectEv = (AppCompatEditText)
                                                                                            ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureNoteSubjectEv);
                                                                                    if (fragmentCaptureNoteSubjectEv != null) {
                                                                                        i = R.id.fragmentCaptureNoteSubjectTagLayout;
                                                                                        LinearLayout fragmentCaptureNoteSubjectTagLayout = (LinearLayout)
                                                                                                ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureNoteSubjectTagLayout);
                                                                                        if (fragmentCaptureNoteSubjectTagLayout != null) {
                                                                                            i = R.id.fragmentCaptureNoteSubjectTagSpinner;
                                                                                            AppCompatSpinner fragmentCaptureNoteSubjectTagSpinner = (AppCompatSpinner)
                                                                                                    ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureNoteSubjectTagSpinner);
                                                                                            if (fragmentCaptureNoteSubjectTagSpinner != null) {
                                                                                                i = R.id.fragmentCaptureNoteSubjectTv;
                                                                                                AppCompatTextView fragmentCaptureNoteSubjectTv = (AppCompatTextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.fragmentCaptureNoteSubjectTv);
                                                                                                if (fragmentCaptureNoteSubjectTv != null) {
                                                                                                    i = R.id.fragmentCaptureNoteTv;
                                                                                                    AppCompatTextView fragmentCaptureNoteTv = (AppCompatTextView) ViewBindings
                                                                                                            .findChildViewById(rootView, R.id.fragmentCaptureNoteTv);
                                                                                                    if (fragmentCaptureNoteTv != null) {
                                                                                                        i = R.id.fragmentCaptureResetFormTv;
                                                                                                        AppCompatTextView fragmentCaptureResetFormTv = (AppCompatTextView) ViewBindings
                                                                                                                .findChildViewById(rootView, R.id.fragmentCaptureResetFormTv);
                                                                                                        if (fragmentCaptureResetFormTv != null) {
                                                                                                            i = R.id.fragmentCaptureSubmitBtn;
                                                                                                            AppCompatButton fragmentCaptureSubmitBtn = (AppCompatButton)
                                                                                                                    ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureSubmitBtn);
                                                                                                            if (fragmentCaptureSubmitBtn != null) {
                                                                                                                i = R.id.fragmentCaptureSubmitLayout;
                                                                                                                LinearLayout fragmentCaptureSubmitLayout = (LinearLayout)
                                                                                                                        ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureSubmitLayout);
                                                                                                                if (fragmentCaptureSubmitLayout != null) {
                                                                                                                    i = R.id.fragmentCaptureTakeAPicBtn;
                                                                                                                    AppCompatButton fragmentCaptureTakeAPicBtn = (AppCompatButton)
                                                                                                                            ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureTakeAPicBtn);
                                                                                                                    if (fragmentCaptureTakeAPicBtn != null) {
                                                                                                                        i = R.id.fragmentCaptureVideoBadgeTv;
                                                                                                                        AppCompatTextView fragmentCaptureVideoBadgeTv = (AppCompatTextView)
                                                                                                                                ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureVideoBadgeTv);
                                                                                                                        if (fragmentCaptureVideoBadgeTv != null) {
                                                                                                                            i = R.id.fragmentCaptureVideoLabel;
                                                                                                                            AppCompatTextView fragmentCaptureVideoLabel = (AppCompatTextView)
                                                                                                                                    ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureVideoLabel);
                                                                                                                            if (fragmentCaptureVideoLabel != null) {
                                                                                                                                i = R.id.fragmentCaptureVideoLayout;
                                                                                                                                FrameLayout fragmentCaptureVideoLayout = (FrameLayout)
                                                                                                                                        ViewBindings.findChildViewById(rootView, R.id.fragmentCaptureVideoLayout);
                                                                                                                                if (fragmentCaptureVideoLayout != null) {
                                                                                                                                    i = R.id.ll_attachment_todo;
                                                                                                                                    LinearLayout llAttachmentTodo = (LinearLayout)
                                                                                                                                            ViewBindings.findChildViewById(rootView, R.id.ll_attachment_todo);
                                                                                                                                    if (llAttachmentTodo != null) {
                                                                                                                                        i = R.id.ll_record_audio_container;
                                                                                                                                        LinearLayout llRecordAudioContainer = (LinearLayout)
                                                                                                                                                ViewBindings.findChildViewById(rootView, R.id.ll_record_audio_container);
                                                                                                                                        if (llRecordAudioContainer != null) {
                                                                                                                                            // The lookup returns the first match below the root.
                                                                                                                                            // If the same id appears more than once in the tree,
                                                                                                                                            // bind takes whichever match the search reaches
                                                                                                                                            // first and type-checks only that one.
                                                                                                                                            i = R.id.scroll_wo;
                                                                                                                                            RecyclerView scrollWo = (RecyclerView)
                                                                                                                                                    ViewBindings.findChildViewById(rootView, R.id.scroll_wo);
                                                                                                                                            if (scrollWo != null) {
                                                                                                                                                i = R.id.tv_audio_recorder;
                                                                                                                                                AppCompatTextView tvAudioRecorder = (AppCompatTextView)
                                                                                                                                                        ViewBindings.findChildViewById(rootView, R.id.tv_audio_recorder);
                                                                                                                                                if (tvAudioRecorder != null) {
                                                                                                                                                    // The lookup's argument wraps across lines but uses
                                                                                                                                                    // the same id just stored in i, which keeps the
                                                                                                                                                    // error message in step with the view that was
                                                                                                                                                    // searched for.
                                                                                                                                                    i = R.id.tvPressHoldToRecord;
                                                                                                                                                    AppCompatTextView tvPressHoldToRecord = (AppCompatTextView)
                                                                                                                                                            ViewBindings.findChildViewById(rootView,
                                                                                                                                                                    R.id.tvPressHoldToRecord);
                                                                                                                                                    if (tvPressHoldToRecord != null) {
                                                                                                                                                        i = R.id.view_audio_recorder;
                                                                                                                                                        // No cast is needed because the variable is typed as
                                                                                                                                                        // View, so any view with this id passes.
                                                                                                                                                        View viewAudioRecorder = ViewBindings.findChildViewById(rootView, R.id.view_audio_recorder);
                                                                                                                                                        // Reaching this point means every earlier lookup
                                                                                                                                                        // returned non-null. This is the only path that
                                                                                                                                                        // returns a binding.
                                                                                                                                                        if (viewAudioRecorder != null) {
                                                                                                                                                            // rootView is cast to RelativeLayout only here,
                                                                                                                                                            // after all the lookups. A root of another class
                                                                                                                                                            // with every id present gives a ClassCastException,
                                                                                                                                                            // while a root missing an id reaches the throw below
                                                                                                                                                            // without being cast. The arguments follow the
                                                                                                                                                            // constructor's parameter order exactly.
                                                                                                                                                            return new FragmentCaptureBinding((RelativeLayout) rootView,
                                                                                                                                                                    TxtTimer, btnRecord, fragemntCaptureAttachAnotherLinearLayout,
                                                                                                                                                                    fragmentCaptureAttachCountTv, fragmentCaptureAttachedAnotherImageLayout,
                                                                                                                                                                    fragmentCaptureAudioBadgeTv, fragmentCaptureAudioLabel,
                                                                                                                                                                    fragmentCaptureAudioLayout, fragmentCaptureDocumentBadgeTv,
                                                                                                                                                                    fragmentCaptureDocumentLabel, fragmentCaptureDocumentLayout,
                                                                                                                                                                    fragmentCaptureFileBrowseBtn, fragmentCaptureImageBadgeTv,
                                                                                                                                                                    fragmentCaptureImageBrowseBtn, fragmentCaptureImageLabel,
                                                                                                                                                                    fragmentCaptureImageLayout, fragmentCaptureNestedScrollView,
                                                                                                                                                                    fragmentCaptureNoteCharacterTv, fragmentCaptureNoteEd,
                                                                                                                                                                    fragmentCaptureNoteSubjectEv, fragmentCaptureNoteSubjectTagLayout,
                                                                                                                                                                    fragmentCaptureNoteSubjectTagSpinner, fragmentCaptureNoteSubjectTv,
                                                                                                                                                                    fragmentCaptureNoteTv, fragmentCaptureResetFormTv,
                                                                                                                                                                    fragmentCaptureSubmitBtn, fragmentCaptureSubmitLayout,
                                                                                                                                                                    fragmentCaptureTakeAPicBtn, fragmentCaptureVideoBadgeTv,
                                                                                                                                                                    fragmentCaptureVideoLabel, fragmentCaptureVideoLayout,
                                                                                                                                                                    llAttachmentTodo, llRecordAudioContainer, scrollWo,
                                                                                                                                                                    tvAudioRecorder, tvPressHoldToRecord, viewAudioRecorder);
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
                        }
                    }
                }
            }
        }
        // Reached whenever any null check fails. getResourceName turns the int id in i into its
        // full name in package:type/entry form, so a missing fragmentCaptureNoteEd yields a
        // message ending in :id/fragmentCaptureNoteEd. The exception class is NullPointerException
        // although no null was dereferenced, so a caller catching by type must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater has no container
     * to build layout params from, so the root's layout_ attributes are not applied, and the
     * caller must add the returned root to a container itself.
     */
    public static FragmentCaptureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the RelativeLayout passed to bind, narrowing ViewBinding's return type so callers
     * get a RelativeLayout without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates R.layout.fragment_capture and binds the result. When attachToParent is true, parent
     * must be non-null because parent.addView is called on it. When it is false, parent only lets
     * the inflater derive the root's layout params and may be null.
     */
    public static FragmentCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true, because with true
        // LayoutInflater.inflate returns the parent rather than the new root, and bind needs the
        // root itself. Passing parent still lets the inflater apply the root's layout attributes
        // for that container type.
        View inflate = inflater.inflate(R.layout.fragment_capture, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the inflated view is
            // already in parent.
            parent.addView(inflate);
        }
        // Returns bind's result directly, so a layout missing any required id shows up to the
        // caller as bind's NullPointerException.
        return bind(inflate);
    }
}
