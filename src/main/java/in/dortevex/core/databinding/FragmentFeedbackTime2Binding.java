/*
 * Binds the views of the fragment_feedback_time2 layout, whose root is a ScrollView: a title text
 * view, a button, an image view, a second text view and a media section wrapped in
 * ListItemQuizMediaNewBinding. inflate builds the layout and passes its root to bind, which looks
 * up the five ids in turn and either returns a binding with every field set or throws for the
 * first one missing.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackTime2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView fragmentFeedbackLikeDislikeTitleTv;

  @NonNull
  public final AppCompatButton fragmentFeedbackTimeBtn;

  @NonNull
  public final ImageView fragmentFeedbackTimeIv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackTimeTv;

  /**
   * Nested binding for the view with id mediaLayout; that view is found first and then passed to
   * the nested class's bind.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding mediaLayout;

  private FragmentFeedbackTime2Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView fragmentFeedbackLikeDislikeTitleTv,
      @NonNull AppCompatButton fragmentFeedbackTimeBtn, @NonNull ImageView fragmentFeedbackTimeIv,
      @NonNull AppCompatTextView fragmentFeedbackTimeTv,
      @NonNull ListItemQuizMediaNewBinding mediaLayout) {
    this.rootView = rootView;
    this.fragmentFeedbackLikeDislikeTitleTv = fragmentFeedbackLikeDislikeTitleTv;
    this.fragmentFeedbackTimeBtn = fragmentFeedbackTimeBtn;
    this.fragmentFeedbackTimeIv = fragmentFeedbackTimeIv;
    this.fragmentFeedbackTimeTv = fragmentFeedbackTimeTv;
    this.mediaLayout = mediaLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackTime2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root; if the inflater were
    // told to attach, it would return parent and bind would not receive this layout's root.
    View root = inflater.inflate(R.layout.fragment_feedback_time2, parent, false);
    // Attaching by hand keeps it optional; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackTime2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Order matters for the report: if only fragmentFeedbackTimeIv is absent, the title and button
    // lookups pass, the third breaks, and the message names the image view while the later two ids
    // are never looked up.
    missingId: {
      id = R.id.fragmentFeedbackLikeDislikeTitleTv;
      AppCompatTextView fragmentFeedbackLikeDislikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackLikeDislikeTitleTv == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackTimeBtn;
      AppCompatButton fragmentFeedbackTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackTimeBtn == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackTimeIv;
      ImageView fragmentFeedbackTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackTimeIv == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackTimeTv;
      AppCompatTextView fragmentFeedbackTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackTimeTv == null) {
        break missingId;
      }

      id = R.id.mediaLayout;
      View mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }
      // Reached only when mediaLayout exists, so its absence is reported through id above, not by
      // the nested bind.
      ListItemQuizMediaNewBinding binding_mediaLayout = ListItemQuizMediaNewBinding.bind(mediaLayout);

      return new FragmentFeedbackTime2Binding((ScrollView) rootView,
          fragmentFeedbackLikeDislikeTitleTv, fragmentFeedbackTimeBtn, fragmentFeedbackTimeIv,
          fragmentFeedbackTimeTv, binding_mediaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
