/*
 * Holds typed references to the views of the mother search drawer layout so callers reach them
 * through fields instead of repeated lookups. A caller gets an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or calls bind directly on a
 * hierarchy inflated elsewhere. bind casts the root to ScrimInsetsFrameLayout, looks up each
 * required child by ID in a fixed order, and passes them all to the private constructor. Every
 * field is final and set once, so a binding stays tied to the one hierarchy it was built from.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.view.ScrimInsetsFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * A view binding class for the layout used to display search options on the mother search drawer.
 */
public final class IncludeLayoutDrawerSearchMotherBinding implements ViewBinding {

  /**
   * Backing value for getRoot; bind passes the same cast root object here and into
   * drawerRootLayout, so both fields refer to one view.
   */
  @NonNull
  private final ScrimInsetsFrameLayout rootView;

  /**
   * Not a child found by ID: bind sets it to the root view itself cast to ScrimInsetsFrameLayout,
   * so it is the same object getRoot returns.
   */
  @NonNull
  public final ScrimInsetsFrameLayout drawerRootLayout;

  /**
   * Option to toggle search by All.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchAllCheckbox;

  /**
   * Option to toggle search by Audio.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchAudioCheckbox;

  /**
   * Text view to indicate adding search by options.
   */
  @NonNull
  public final AppCompatTextView layoutDrawerSearchMotherSearchBy;

  /**
   * Checkbox of the search by section.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchByCheckbox;

  /**
   * Divider of the search by section.
   */
  @NonNull
  public final View layoutDrawerSearchMotherSearchByDivider;

  /**
   * Option to toggle search by Doc.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchDocCheckbox;

  /**
   * Option to toggle search by Feedback.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchFeedbackCheckbox;

  /**
   * A text view that indicates adding search for options.
   */
  @NonNull
  public final AppCompatTextView layoutDrawerSearchMotherSearchFor;

  /**
   * Divider of the search for section.
   */
  @NonNull
  public final View layoutDrawerSearchMotherSearchForDivider;

  /**
   * A layout to add search for options.
   */
  @NonNull
  public final RelativeLayout layoutDrawerSearchMotherSearchForLayout;

  /**
   * Option to toggle search by Image.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchImageCheckbox;

  /**
   * Option to toggle search by Interactives.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchInteractiveCheckbox;

  /**
   * Option to toggle search by Live stream.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchLiveStreamCheckbox;

  /**
   * Option to toggle search by Local.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchLocalCheckbox;

  /**
   * Option to toggle search by Quiz.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchQuizCheckbox;

  /**
   * Option to toggle search by Text.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchTextCheckbox;

  /**
   * Option to toggle search by Unread.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchUnreadCheckbox;

  /**
   * Option to toggle search by Video.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchVideoCheckbox;

  /**
   * Option to toggle search by Web.
   */
  @NonNull
  public final AppCompatCheckBox layoutDrawerSearchMotherSearchWebCheckbox;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor does no checks of its own and only stores each reference in its matching
   * field.
   */
  private IncludeLayoutDrawerSearchMotherBinding(@NonNull ScrimInsetsFrameLayout rootView,
      @NonNull ScrimInsetsFrameLayout drawerRootLayout,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchAllCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchAudioCheckbox,
      @NonNull AppCompatTextView layoutDrawerSearchMotherSearchBy,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchByCheckbox,
      @NonNull View layoutDrawerSearchMotherSearchByDivider,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchDocCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchFeedbackCheckbox,
      @NonNull AppCompatTextView layoutDrawerSearchMotherSearchFor,
      @NonNull View layoutDrawerSearchMotherSearchForDivider,
      @NonNull RelativeLayout layoutDrawerSearchMotherSearchForLayout,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchImageCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchInteractiveCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchLiveStreamCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchLocalCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchQuizCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchTextCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchUnreadCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchVideoCheckbox,
      @NonNull AppCompatCheckBox layoutDrawerSearchMotherSearchWebCheckbox) {
    this.rootView = rootView;
    this.drawerRootLayout = drawerRootLayout;
    this.layoutDrawerSearchMotherSearchAllCheckbox =
        layoutDrawerSearchMotherSearchAllCheckbox;
    this.layoutDrawerSearchMotherSearchAudioCheckbox =
        layoutDrawerSearchMotherSearchAudioCheckbox;
    this.layoutDrawerSearchMotherSearchBy = layoutDrawerSearchMotherSearchBy;
    this.layoutDrawerSearchMotherSearchByCheckbox =
        layoutDrawerSearchMotherSearchByCheckbox;
    this.layoutDrawerSearchMotherSearchByDivider =
        layoutDrawerSearchMotherSearchByDivider;
    this.layoutDrawerSearchMotherSearchDocCheckbox =
        layoutDrawerSearchMotherSearchDocCheckbox;
    this.layoutDrawerSearchMotherSearchFeedbackCheckbox =
        layoutDrawerSearchMotherSearchFeedbackCheckbox;
    this.layoutDrawerSearchMotherSearchFor = layoutDrawerSearchMotherSearchFor;
    this.layoutDrawerSearchMotherSearchForDivider =
        layoutDrawerSearchMotherSearchForDivider;
    this.layoutDrawerSearchMotherSearchForLayout =
        layoutDrawerSearchMotherSearchForLayout;
    this.layoutDrawerSearchMotherSearchImageCheckbox =
        layoutDrawerSearchMotherSearchImageCheckbox;
    this.layoutDrawerSearchMotherSearchInteractiveCheckbox =
        layoutDrawerSearchMotherSearchInteractiveCheckbox;
    this.layoutDrawerSearchMotherSearchLiveStreamCheckbox =
        layoutDrawerSearchMotherSearchLiveStreamCheckbox;
    this.layoutDrawerSearchMotherSearchLocalCheckbox =
        layoutDrawerSearchMotherSearchLocalCheckbox;
    this.layoutDrawerSearchMotherSearchQuizCheckbox =
        layoutDrawerSearchMotherSearchQuizCheckbox;
    this.layoutDrawerSearchMotherSearchTextCheckbox =
        layoutDrawerSearchMotherSearchTextCheckbox;
    this.layoutDrawerSearchMotherSearchUnreadCheckbox =
        layoutDrawerSearchMotherSearchUnreadCheckbox;
    this.layoutDrawerSearchMotherSearchVideoCheckbox =
        layoutDrawerSearchMotherSearchVideoCheckbox;
    this.layoutDrawerSearchMotherSearchWebCheckbox =
        layoutDrawerSearchMotherSearchWebCheckbox;
  }

  /**
   * Returns the view the binding was built from, which the caller attaches to a window or
   * container; it is the same object as drawerRootLayout.
   */
  @Override
  @NonNull
  public ScrimInsetsFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the root element's layout_ attributes and the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static IncludeLayoutDrawerSearchMotherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater even when not attaching, so the root gets layout params
   * suited to that container type; if attachToParent is true while parent is null, parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static IncludeLayoutDrawerSearchMotherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here and done separately below, so the inflater returns the layout's
    // own root rather than the parent, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.include_layout_drawer_search_mother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout lacking any required ID fails here,
    // after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing hierarchy whose root must be a ScrimInsetsFrameLayout.
   * Each lookup stores its ID in id before searching, so when one returns null the code after the
   * block still knows which ID failed. Lookups stop at the first missing view, so only one ID is
   * reported even when several are absent.
   */
  @NonNull
  public static IncludeLayoutDrawerSearchMotherBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and throws with the name of its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      ScrimInsetsFrameLayout drawerRootLayout = (ScrimInsetsFrameLayout) rootView;

      // findChildViewById searches the root's children and their descendants, not the root itself;
      // the result is assigned to the declared type, so a view with this ID but of an unrelated
      // class throws ClassCastException instead of taking the missing-view path.
      id = R.id.layout_drawer_search_mother_search_all_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchAllCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_audio_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchAudioCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchAudioCheckbox == null) {
        break missingId;
      }

      // One of two text labels typed AppCompatTextView, so the element with this ID must be that
      // class or a subclass.
      id = R.id.layout_drawer_search_mother_search_by;
      AppCompatTextView layoutDrawerSearchMotherSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchBy == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_by_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchByCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchByCheckbox == null) {
        break missingId;
      }

      // Dividers are declared as plain View, so a view of any class with this ID is accepted and
      // only its absence fails.
      id = R.id.layout_drawer_search_mother_search_by_divider;
      View layoutDrawerSearchMotherSearchByDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchByDivider == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_doc_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchDocCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchDocCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_feedback_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchFeedbackCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchFeedbackCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_for;
      AppCompatTextView layoutDrawerSearchMotherSearchFor = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchFor == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_for_divider;
      View layoutDrawerSearchMotherSearchForDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchForDivider == null) {
        break missingId;
      }

      // The search-for container must be a RelativeLayout or a subclass for this assignment to
      // succeed.
      id = R.id.layout_drawer_search_mother_search_for_layout;
      RelativeLayout layoutDrawerSearchMotherSearchForLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchForLayout == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_image_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchImageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchImageCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_interactive_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchInteractiveCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchInteractiveCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_live_stream_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchLiveStreamCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchLiveStreamCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_local_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchLocalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchLocalCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_quiz_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchQuizCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchQuizCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_text_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchTextCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchTextCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_unread_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchUnreadCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchUnreadCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_drawer_search_mother_search_video_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchVideoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchVideoCheckbox == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor call below means every listed ID resolved
      // to a non-null view of the expected type.
      id = R.id.layout_drawer_search_mother_search_web_checkbox;
      AppCompatCheckBox layoutDrawerSearchMotherSearchWebCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSearchMotherSearchWebCheckbox == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; the earlier cast already succeeded, so
      // this one cannot fail, and the first two arguments are the same object.
      return new IncludeLayoutDrawerSearchMotherBinding((ScrimInsetsFrameLayout) rootView,
          drawerRootLayout, layoutDrawerSearchMotherSearchAllCheckbox,
          layoutDrawerSearchMotherSearchAudioCheckbox, layoutDrawerSearchMotherSearchBy,
          layoutDrawerSearchMotherSearchByCheckbox, layoutDrawerSearchMotherSearchByDivider,
          layoutDrawerSearchMotherSearchDocCheckbox,
          layoutDrawerSearchMotherSearchFeedbackCheckbox, layoutDrawerSearchMotherSearchFor,
          layoutDrawerSearchMotherSearchForDivider, layoutDrawerSearchMotherSearchForLayout,
          layoutDrawerSearchMotherSearchImageCheckbox,
          layoutDrawerSearchMotherSearchInteractiveCheckbox,
          layoutDrawerSearchMotherSearchLiveStreamCheckbox,
          layoutDrawerSearchMotherSearchLocalCheckbox,
          layoutDrawerSearchMotherSearchQuizCheckbox, layoutDrawerSearchMotherSearchTextCheckbox,
          layoutDrawerSearchMotherSearchUnreadCheckbox,
          layoutDrawerSearchMotherSearchVideoCheckbox,
          layoutDrawerSearchMotherSearchWebCheckbox);
    }
    // Reached only through a break, when id holds the first ID that was not found; getResourceName
    // gives the full "package:id/entry" form, so a missing audio checkbox yields a name ending in
    // "id/layout_drawer_search_mother_search_audio_checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that resource name, so a layout missing one of
    // these views makes inflate or bind fail at once instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
