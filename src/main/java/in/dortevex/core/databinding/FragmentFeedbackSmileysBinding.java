/*
 * Binds the fragment_feedback_smileys layout, whose root must be a ScrollView, to typed
 * references. These are three groups named angry, not okay and smile, each an ImageView, a
 * LinearLayout and a TextView, plus a title text view. Both inflate overloads lead to bind, which
 * can also take a root inflated elsewhere. bind checks the ten child IDs in a fixed order and
 * calls the private constructor only when all were found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackSmileysBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each group's three views have IDs sharing a stem, such as fragment_feedback_satisfy_angry_iv,
   * _ll and _tv. Each ID is required on its own.
   */
  @NonNull
  public final ImageView fragmentFeedbackSatisfyAngryIv;

  @NonNull
  public final LinearLayout fragmentFeedbackSatisfyAngryLl;

  @NonNull
  public final TextView fragmentFeedbackSatisfyAngryTv;

  @NonNull
  public final ImageView fragmentFeedbackSatisfyNotOkayIv;

  @NonNull
  public final LinearLayout fragmentFeedbackSatisfyNotOkayLl;

  @NonNull
  public final TextView fragmentFeedbackSatisfyNotOkayTv;

  @NonNull
  public final ImageView fragmentFeedbackSatisfySmileIv;

  @NonNull
  public final LinearLayout fragmentFeedbackSatisfySmileLl;

  @NonNull
  public final TextView fragmentFeedbackSatisfySmileTv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSatisfyTitleTv;

  /**
   * Private, so instances exist only through bind, after every lookup returned a view.
   */
  private FragmentFeedbackSmileysBinding(@NonNull ScrollView rootView,
      @NonNull ImageView fragmentFeedbackSatisfyAngryIv,
      @NonNull LinearLayout fragmentFeedbackSatisfyAngryLl,
      @NonNull TextView fragmentFeedbackSatisfyAngryTv,
      @NonNull ImageView fragmentFeedbackSatisfyNotOkayIv,
      @NonNull LinearLayout fragmentFeedbackSatisfyNotOkayLl,
      @NonNull TextView fragmentFeedbackSatisfyNotOkayTv,
      @NonNull ImageView fragmentFeedbackSatisfySmileIv,
      @NonNull LinearLayout fragmentFeedbackSatisfySmileLl,
      @NonNull TextView fragmentFeedbackSatisfySmileTv,
      @NonNull AppCompatTextView fragmentFeedbackSatisfyTitleTv) {
    this.rootView = rootView;
    this.fragmentFeedbackSatisfyAngryIv = fragmentFeedbackSatisfyAngryIv;
    this.fragmentFeedbackSatisfyAngryLl = fragmentFeedbackSatisfyAngryLl;
    this.fragmentFeedbackSatisfyAngryTv = fragmentFeedbackSatisfyAngryTv;
    this.fragmentFeedbackSatisfyNotOkayIv = fragmentFeedbackSatisfyNotOkayIv;
    this.fragmentFeedbackSatisfyNotOkayLl = fragmentFeedbackSatisfyNotOkayLl;
    this.fragmentFeedbackSatisfyNotOkayTv = fragmentFeedbackSatisfyNotOkayTv;
    this.fragmentFeedbackSatisfySmileIv = fragmentFeedbackSatisfySmileIv;
    this.fragmentFeedbackSatisfySmileLl = fragmentFeedbackSatisfySmileLl;
    this.fragmentFeedbackSatisfySmileTv = fragmentFeedbackSatisfySmileTv;
    this.fragmentFeedbackSatisfyTitleTv = fragmentFeedbackSatisfyTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSmileysBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSmileysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root itself, the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_feedback_smileys, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSmileysBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error after the block can name the view that was
    // not found.
    int id;
    // A break from this labelled block skips the return and reaches the throw.
    missingId: {
      id = R.id.fragment_feedback_satisfy_angry_iv;
      // findChildViewById searches only beneath rootView and returns null for an absent ID.
      ImageView fragmentFeedbackSatisfyAngryIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyAngryIv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_angry_ll;
      LinearLayout fragmentFeedbackSatisfyAngryLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyAngryLl == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_angry_tv;
      TextView fragmentFeedbackSatisfyAngryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyAngryTv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_not_okay_iv;
      ImageView fragmentFeedbackSatisfyNotOkayIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyNotOkayIv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_not_okay_ll;
      LinearLayout fragmentFeedbackSatisfyNotOkayLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyNotOkayLl == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_not_okay_tv;
      TextView fragmentFeedbackSatisfyNotOkayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyNotOkayTv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_smile_iv;
      ImageView fragmentFeedbackSatisfySmileIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfySmileIv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_smile_ll;
      LinearLayout fragmentFeedbackSatisfySmileLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfySmileLl == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_smile_tv;
      TextView fragmentFeedbackSatisfySmileTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfySmileTv == null) {
        break missingId;
      }

      // The title is checked last, so it is named only when all nine group views were present.
      id = R.id.fragment_feedback_satisfy_title_tv;
      AppCompatTextView fragmentFeedbackSatisfyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, after all ten children
      // were found.
      return new FragmentFeedbackSmileysBinding((ScrollView) rootView,
          fragmentFeedbackSatisfyAngryIv, fragmentFeedbackSatisfyAngryLl,
          fragmentFeedbackSatisfyAngryTv, fragmentFeedbackSatisfyNotOkayIv,
          fragmentFeedbackSatisfyNotOkayLl, fragmentFeedbackSatisfyNotOkayTv,
          fragmentFeedbackSatisfySmileIv, fragmentFeedbackSatisfySmileLl,
          fragmentFeedbackSatisfySmileTv, fragmentFeedbackSatisfyTitleTv);
    }
    // Example: with not_okay_ll and smile_iv both absent, the message names not_okay_ll, the
    // earlier check, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
