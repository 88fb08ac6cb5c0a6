/*
 * Binds the fragment_quiz_selective_radio layout, whose root is a ScrollView with nine required
 * descendants: seven radio buttons, a RadioGroup and a title text view. bind looks them up in
 * order, buttons 1 to 7, then the group, then the title. It constructs the binding only if all
 * nine are present, and otherwise throws naming the first id not found. Because all seven buttons
 * are required, the layout must always contain seven, however many a caller actually uses.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class FragmentQuizSelectiveRadioBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Buttons 1 to 7 correspond to the ids ending _1 to _7. bind requires each one.
   */
  @NonNull
  public final AppCompatRadioButton fragmentQuizSelectionRadioButton1;

  @NonNull
  public final AppCompatRadioButton fragmentQuizSelectionRadioButton2;

  @NonNull
  public final AppCompatRadioButton fragmentQuizSelectionRadioButton3;

  @NonNull
  public final AppCompatRadioButton fragmentQuizSelectionRadioButton4;

  @NonNull
  public final AppCompatRadioButton fragmentQuizSelectionRadioButton5;

  @NonNull
  public final AppCompatRadioButton fragmentQuizSelectionRadioButton6;

  @NonNull
  public final AppCompatRadioButton fragmentQuizSelectionRadioButton7;

  /**
   * Found independently of the buttons. bind does not check that the buttons are children of this
   * group.
   */
  @NonNull
  public final RadioGroup fragmentQuizSelectionRadioGroup;

  @NonNull
  public final AppCompatTextView fragmentQuizSelectiveRadioTitleTv;

  /**
   * Reached only from bind after all nine lookups succeed. The arguments are stored unchanged.
   */
  private FragmentQuizSelectiveRadioBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatRadioButton fragmentQuizSelectionRadioButton1,
      @NonNull AppCompatRadioButton fragmentQuizSelectionRadioButton2,
      @NonNull AppCompatRadioButton fragmentQuizSelectionRadioButton3,
      @NonNull AppCompatRadioButton fragmentQuizSelectionRadioButton4,
      @NonNull AppCompatRadioButton fragmentQuizSelectionRadioButton5,
      @NonNull AppCompatRadioButton fragmentQuizSelectionRadioButton6,
      @NonNull AppCompatRadioButton fragmentQuizSelectionRadioButton7,
      @NonNull RadioGroup fragmentQuizSelectionRadioGroup,
      @NonNull AppCompatTextView fragmentQuizSelectiveRadioTitleTv) {
    this.rootView = rootView;
    this.fragmentQuizSelectionRadioButton1 = fragmentQuizSelectionRadioButton1;
    this.fragmentQuizSelectionRadioButton2 = fragmentQuizSelectionRadioButton2;
    this.fragmentQuizSelectionRadioButton3 = fragmentQuizSelectionRadioButton3;
    this.fragmentQuizSelectionRadioButton4 = fragmentQuizSelectionRadioButton4;
    this.fragmentQuizSelectionRadioButton5 = fragmentQuizSelectionRadioButton5;
    this.fragmentQuizSelectionRadioButton6 = fragmentQuizSelectionRadioButton6;
    this.fragmentQuizSelectionRadioButton7 = fragmentQuizSelectionRadioButton7;
    this.fragmentQuizSelectionRadioGroup = fragmentQuizSelectionRadioGroup;
    this.fragmentQuizSelectiveRadioTitleTv = fragmentQuizSelectiveRadioTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizSelectiveRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizSelectiveRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attaching off, so the tree bind receives is the same whether or not it
    // is attached afterwards.
    View root = inflater.inflate(R.layout.fragment_quiz_selective_radio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is added before bind, so
      // it remains added even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizSelectiveRadioBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failure it holds the id that was not found.
    int id;
    // The first failed lookup breaks out of this block to the exception below. Completing the
    // block always returns.
    missingId: {
      id = R.id.fragment_quiz_selection_radio_button_1;
      // The search covers views beneath rootView, not rootView itself. A view of a different class
      // under this id fails with a cast error here rather than a null.
      AppCompatRadioButton fragmentQuizSelectionRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSelectionRadioButton1 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_selection_radio_button_2;
      AppCompatRadioButton fragmentQuizSelectionRadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSelectionRadioButton2 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_selection_radio_button_3;
      AppCompatRadioButton fragmentQuizSelectionRadioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSelectionRadioButton3 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_selection_radio_button_4;
      AppCompatRadioButton fragmentQuizSelectionRadioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSelectionRadioButton4 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_selection_radio_button_5;
      AppCompatRadioButton fragmentQuizSelectionRadioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSelectionRadioButton5 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_selection_radio_button_6;
      AppCompatRadioButton fragmentQuizSelectionRadioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSelectionRadioButton6 == null) {
        break missingId;
      }

      // Example: if the layout had only six buttons, lookups 1 to 6 succeed and id is left at
      // fragment_quiz_selection_radio_button_7 when this check breaks. The exception then names
      // that id.
      id = R.id.fragment_quiz_selection_radio_button_7;
      AppCompatRadioButton fragmentQuizSelectionRadioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSelectionRadioButton7 == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_selection_radio_group;
      RadioGroup fragmentQuizSelectionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSelectionRadioGroup == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_selective_radio_title_tv;
      AppCompatTextView fragmentQuizSelectiveRadioTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSelectiveRadioTitleTv == null) {
        break missingId;
      }

      // The cast fails unless the root is a ScrollView. The seven buttons are passed consecutively
      // with the same type, so their order here decides which field gets which button.
      return new FragmentQuizSelectiveRadioBinding((ScrollView) rootView,
          fragmentQuizSelectionRadioButton1, fragmentQuizSelectionRadioButton2,
          fragmentQuizSelectionRadioButton3, fragmentQuizSelectionRadioButton4,
          fragmentQuizSelectionRadioButton5, fragmentQuizSelectionRadioButton6,
          fragmentQuizSelectionRadioButton7, fragmentQuizSelectionRadioGroup,
          fragmentQuizSelectiveRadioTitleTv);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
