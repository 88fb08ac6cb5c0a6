/*
 * Binds the fragment_quiz_multiple_check layout, a ScrollView root with seven check boxes and a
 * title text view beneath it, to public final fields. inflate builds the tree and delegates to
 * bind. bind finds the eight children by id and only then calls the private constructor, so a
 * returned binding never has a null field. If any child is missing, bind throws a
 * NullPointerException carrying the resource name of the first id it failed to find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class FragmentQuizMultipleCheckBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The seven boxes are separate fields numbered 1 to 7 rather than an array, so code that treats
   * them together must name each one.
   */
  @NonNull
  public final AppCompatCheckBox fragmentQuizMultipleCheckBox1;

  @NonNull
  public final AppCompatCheckBox fragmentQuizMultipleCheckBox2;

  @NonNull
  public final AppCompatCheckBox fragmentQuizMultipleCheckBox3;

  @NonNull
  public final AppCompatCheckBox fragmentQuizMultipleCheckBox4;

  @NonNull
  public final AppCompatCheckBox fragmentQuizMultipleCheckBox5;

  @NonNull
  public final AppCompatCheckBox fragmentQuizMultipleCheckBox6;

  @NonNull
  public final AppCompatCheckBox fragmentQuizMultipleCheckBox7;

  @NonNull
  public final AppCompatTextView fragmentQuizMultipleCheckTitleTv;

  /**
   * Private and called only from bind, after all eight views are known to be non-null.
   */
  private FragmentQuizMultipleCheckBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox fragmentQuizMultipleCheckBox1,
      @NonNull AppCompatCheckBox fragmentQuizMultipleCheckBox2,
      @NonNull AppCompatCheckBox fragmentQuizMultipleCheckBox3,
      @NonNull AppCompatCheckBox fragmentQuizMultipleCheckBox4,
      @NonNull AppCompatCheckBox fragmentQuizMultipleCheckBox5,
      @NonNull AppCompatCheckBox fragmentQuizMultipleCheckBox6,
      @NonNull AppCompatCheckBox fragmentQuizMultipleCheckBox7,
      @NonNull AppCompatTextView fragmentQuizMultipleCheckTitleTv) {
    this.rootView = rootView;
    this.fragmentQuizMultipleCheckBox1 = fragmentQuizMultipleCheckBox1;
    this.fragmentQuizMultipleCheckBox2 = fragmentQuizMultipleCheckBox2;
    this.fragmentQuizMultipleCheckBox3 = fragmentQuizMultipleCheckBox3;
    this.fragmentQuizMultipleCheckBox4 = fragmentQuizMultipleCheckBox4;
    this.fragmentQuizMultipleCheckBox5 = fragmentQuizMultipleCheckBox5;
    this.fragmentQuizMultipleCheckBox6 = fragmentQuizMultipleCheckBox6;
    this.fragmentQuizMultipleCheckBox7 = fragmentQuizMultipleCheckBox7;
    this.fragmentQuizMultipleCheckTitleTv = fragmentQuizMultipleCheckTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizMultipleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves the inflater only for layout parameters. Attachment is done afterwards with
   * addView so that root stays the layout's own top view, which bind then casts to ScrollView;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentQuizMultipleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_multiple_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizMultipleCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this block to the error lines after it; only a full set of
    // eight views reaches the return inside.
    missingId: {
      // Box 1 is checked first and the title last, so when several views are missing, the
      // lowest-numbered missing box is the one named.
      id = R.id.fragment_quiz_multiple_check_box_1;
      // A view found under this id that is not an AppCompatCheckBox makes the assignment throw
      // ClassCastException rather than break.
      AppCompatCheckBox fragmentQuizMultipleCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizMultipleCheckBox1 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_multiple_check_box_2;
      AppCompatCheckBox fragmentQuizMultipleCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizMultipleCheckBox2 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_multiple_check_box_3;
      AppCompatCheckBox fragmentQuizMultipleCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizMultipleCheckBox3 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_multiple_check_box_4;
      AppCompatCheckBox fragmentQuizMultipleCheckBox4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizMultipleCheckBox4 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_multiple_check_box_5;
      AppCompatCheckBox fragmentQuizMultipleCheckBox5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizMultipleCheckBox5 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_multiple_check_box_6;
      AppCompatCheckBox fragmentQuizMultipleCheckBox6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizMultipleCheckBox6 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_multiple_check_box_7;
      AppCompatCheckBox fragmentQuizMultipleCheckBox7 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizMultipleCheckBox7 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_multiple_check_title_tv;
      AppCompatTextView fragmentQuizMultipleCheckTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizMultipleCheckTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ScrollView, even when
      // all eight children were found.
      return new FragmentQuizMultipleCheckBinding((ScrollView) rootView,
          fragmentQuizMultipleCheckBox1, fragmentQuizMultipleCheckBox2, fragmentQuizMultipleCheckBox3,
          fragmentQuizMultipleCheckBox4, fragmentQuizMultipleCheckBox5, fragmentQuizMultipleCheckBox6,
          fragmentQuizMultipleCheckBox7, fragmentQuizMultipleCheckTitleTv);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
