/*
 * Binds the tts_fab_button layout, rooted at a RelativeLayout, to an ImageView btnTts, a
 * FloatingActionButton fabtts and ttsRoot. inflate creates the views and calls bind. bind must
 * find btnTts and fabtts by id, throwing with the first missing id's name. It then reuses the root
 * itself as ttsRoot without a lookup.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TtsFabButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnTts;

  @NonNull
  public final FloatingActionButton fabtts;

  /**
   * Always the same object as rootView, because bind sets it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout ttsRoot;

  private TtsFabButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnTts,
      @NonNull FloatingActionButton fabtts, @NonNull RelativeLayout ttsRoot) {
    this.rootView = rootView;
    this.btnTts = btnTts;
    this.fabtts = fabtts;
    this.ttsRoot = ttsRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtsFabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtsFabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is the RelativeLayout root. addView attaches
    // it only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.tts_fab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtsFabButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // btnTts is checked before fabtts, so a layout missing both reports btnTts.
    missingId: {
      id = R.id.btnTts;
      ImageView btnTts = ViewBindings.findChildViewById(rootView, id);
      if (btnTts == null) {
        break missingId;
      }

      id = R.id.fabtts;
      FloatingActionButton fabtts = ViewBindings.findChildViewById(rootView, id);
      if (fabtts == null) {
        break missingId;
      }

      // No lookup is needed: the root is cast directly, which throws ClassCastException if it is
      // not a RelativeLayout.
      RelativeLayout ttsRoot = (RelativeLayout) rootView;

      return new TtsFabButtonBinding((RelativeLayout) rootView, btnTts, fabtts, ttsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
