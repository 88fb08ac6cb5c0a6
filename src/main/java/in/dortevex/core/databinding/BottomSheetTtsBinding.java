/*
 * Wraps the bottom_sheet_tts layout in an object whose final fields hold nine named descendant
 * views, so callers can reach them without repeating id lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by id, casts the root to LinearLayout, and
 * only then builds the instance through the private constructor. A binding exists only when every
 * child was found; otherwise bind throws before anything is constructed.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.masoudss.lib.WaveformSeekBar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetTtsBinding implements ViewBinding {
  /**
   * The root itself, reachable only through getRoot; every public field below is a descendant
   * found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout leftSection;

  @NonNull
  public final RelativeLayout middleSection;

  @NonNull
  public final LinearLayout rightSection;

  @NonNull
  public final TextView ttsLanguage;

  @NonNull
  public final TextView ttsLanguageChange;

  @NonNull
  public final ImageButton ttsStartBtn;

  @NonNull
  public final TextView ttsTimer;

  @NonNull
  public final WaveformSeekBar ttsWave;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check
   * there.
   */
  private BottomSheetTtsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout leftSection,
      @NonNull RelativeLayout middleSection, @NonNull LinearLayout rightSection,
      @NonNull TextView ttsLanguage, @NonNull TextView ttsLanguageChange,
      @NonNull ImageButton ttsStartBtn, @NonNull TextView ttsTimer,
      @NonNull WaveformSeekBar ttsWave) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.leftSection = leftSection;
    this.middleSection = middleSection;
    this.rightSection = rightSection;
    this.ttsLanguage = ttsLanguage;
    this.ttsLanguageChange = ttsLanguageChange;
    this.ttsStartBtn = ttsStartBtn;
    this.ttsTimer = ttsTimer;
    this.ttsWave = ttsWave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add it somewhere.
   */
  @NonNull
  public static BottomSheetTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attach is
    // always false. Attaching happens below, so bind gets the same root either way. If
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_tts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTtsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: if tts_timer
      // and tts_wave are both missing, id holds tts_timer when the block is left.
      id = R.id.description_textView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.left_section;
      LinearLayout leftSection = ViewBindings.findChildViewById(rootView, id);
      if (leftSection == null) {
        break missingId;
      }

      id = R.id.middle_section;
      RelativeLayout middleSection = ViewBindings.findChildViewById(rootView, id);
      if (middleSection == null) {
        break missingId;
      }

      id = R.id.right_section;
      LinearLayout rightSection = ViewBindings.findChildViewById(rootView, id);
      if (rightSection == null) {
        break missingId;
      }

      id = R.id.tts_language;
      TextView ttsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ttsLanguage == null) {
        break missingId;
      }

      id = R.id.tts_language_change;
      TextView ttsLanguageChange = ViewBindings.findChildViewById(rootView, id);
      if (ttsLanguageChange == null) {
        break missingId;
      }

      id = R.id.tts_start_btn;
      ImageButton ttsStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsStartBtn == null) {
        break missingId;
      }

      id = R.id.tts_timer;
      TextView ttsTimer = ViewBindings.findChildViewById(rootView, id);
      if (ttsTimer == null) {
        break missingId;
      }

      id = R.id.tts_wave;
      WaveformSeekBar ttsWave = ViewBindings.findChildViewById(rootView, id);
      if (ttsWave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all nine
      // children were found.
      return new BottomSheetTtsBinding((LinearLayout) rootView, descriptionTextView, leftSection,
          middleSection, rightSection, ttsLanguage, ttsLanguageChange, ttsStartBtn, ttsTimer,
          ttsWave);
    }
    // Reached only through a break, so id is the last id assigned, the one that was not found;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
