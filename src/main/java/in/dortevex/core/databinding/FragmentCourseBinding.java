/*
 * Binds the course layout, whose root is a NestedScrollView, to five typed child fields. inflate
 * creates the tree and delegates to bind. bind resolves the children in order and constructs the
 * binding only if all five exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCourseBinding implements ViewBinding {
  /**
   * Root of the tree, cast to NestedScrollView in bind after the five child lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView fragmentCourseCompletionPercentTv;

  @NonNull
  public final AppCompatTextView fragmentCourseCompletionTv;

  @NonNull
  public final ImageView idIVQrcode;

  @NonNull
  public final AppCompatTextView itemRecyclerCourseTitleTv;

  /**
   * Typed as the observable-scroll library's recycler view, not a scroll view. The scroll
   * container is the root instead.
   */
  @NonNull
  public final ObservableRecyclerView scroll;

  /**
   * Called only from bind with arguments already checked for null.
   */
  private FragmentCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView fragmentCourseCompletionPercentTv,
      @NonNull AppCompatTextView fragmentCourseCompletionTv, @NonNull ImageView idIVQrcode,
      @NonNull AppCompatTextView itemRecyclerCourseTitleTv,
      @NonNull ObservableRecyclerView scroll) {
    this.rootView = rootView;
    this.fragmentCourseCompletionPercentTv = fragmentCourseCompletionPercentTv;
    this.fragmentCourseCompletionTv = fragmentCourseCompletionTv;
    this.idIVQrcode = idIVQrcode;
    this.itemRecyclerCourseTitleTv = itemRecyclerCourseTitleTv;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the attach path calls addView
   * on it.
   */
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up five required ids below rootView. A failure leaves id on the missing one; for
   * example, if id_IV_qrcode is absent, the two completion text views were found and the last two
   * lookups are skipped.
   */
  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_course_completion_percent_tv;
      AppCompatTextView fragmentCourseCompletionPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseCompletionPercentTv == null) {
        break missingId;
      }

      id = R.id.fragment_course_completion_tv;
      AppCompatTextView fragmentCourseCompletionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseCompletionTv == null) {
        break missingId;
      }

      id = R.id.id_IV_qrcode;
      ImageView idIVQrcode = ViewBindings.findChildViewById(rootView, id);
      if (idIVQrcode == null) {
        break missingId;
      }

      id = R.id.item_recycler_course_title_tv;
      AppCompatTextView itemRecyclerCourseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCourseTitleTv == null) {
        break missingId;
      }

      id = R.id.scroll;
      ObservableRecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only here, so a tree with a different root passes all
      // lookups and then fails with ClassCastException.
      return new FragmentCourseBinding((NestedScrollView) rootView, fragmentCourseCompletionPercentTv,
          fragmentCourseCompletionTv, idIVQrcode, itemRecyclerCourseTitleTv, scroll);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
