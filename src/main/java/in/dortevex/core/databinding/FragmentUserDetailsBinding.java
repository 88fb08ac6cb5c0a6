/*
 * Binds the views of the fragment_user_details layout to typed public fields, so callers can reach
 * them without their own id lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind finds each of the 21 required child views by id and calls the private constructor
 * only when every one is present. The root itself must be a FrameLayout, and getRoot returns it. A
 * missing child stops bind with a NullPointerException naming the first absent id, so a returned
 * binding never holds a null field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.view.LoadingDots;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserDetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout, and not a looked-up child; getRoot hands
   * back this same object.
   */
  private final FrameLayout rootView;

  public final AppCompatTextView appCompatTextView3;

  public final AutoCompleteTextView autoCompleteCity;

  public final AutoCompleteTextView autoCompleteState;

  public final MaterialButton btnSignUp;

  public final TextInputLayout cityInputLayout;

  public final TextInputLayout collegeInputLayout;

  public final LoadingDots dotanimation;

  public final TextInputEditText etCollege;

  public final TextInputEditText etMobile;

  public final TextInputEditText etName;

  public final LinearLayout li;

  public final TextInputLayout mobileInputLayout;

  public final TextInputLayout nameInputLayout;

  public final ScrollView scrollview;

  public final TextInputLayout stateInputLayout;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final AppCompatTextView tvSupportEmail;

  /**
   * Private, so an instance can only be made through bind, which has already rejected every null;
   * the constructor stores its arguments without checking them again.
   */
  private FragmentUserDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AutoCompleteTextView autoCompleteCity,
      @NonNull AutoCompleteTextView autoCompleteState, @NonNull MaterialButton btnSignUp,
      @NonNull TextInputLayout cityInputLayout, @NonNull TextInputLayout collegeInputLayout,
      @NonNull LoadingDots dotanimation, @NonNull TextInputEditText etCollege,
      @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etName,
      @NonNull LinearLayout li, @NonNull TextInputLayout mobileInputLayout,
      @NonNull TextInputLayout nameInputLayout, @NonNull ScrollView scrollview,
      @NonNull TextInputLayout stateInputLayout, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView tvSupportEmail) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteState = autoCompleteState;
    this.btnSignUp = btnSignUp;
    this.cityInputLayout = cityInputLayout;
    this.collegeInputLayout = collegeInputLayout;
    this.dotanimation = dotanimation;
    this.etCollege = etCollege;
    this.etMobile = etMobile;
    this.etName = etName;
    this.li = li;
    this.mobileInputLayout = mobileInputLayout;
    this.nameInputLayout = nameInputLayout;
    this.scrollview = scrollview;
    this.stateInputLayout = stateInputLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvSupportEmail = tvSupportEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows ViewBinding.getRoot's return type to FrameLayout, so callers can use FrameLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates a detached root that gets no layout params from any parent
    // and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated against it. Attachment
    // is always false here, so the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so if bind throws, the inflated root may already be a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, which decides which id is
      // reported when several views are absent.
      id = R.id.appCompatTextView3;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared local type, so a view with this id but another class throws
      // ClassCastException here instead of the missing-view exception.
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.autoCompleteCity;
      AutoCompleteTextView autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCity == null) {
        break missingId;
      }

      id = R.id.autoCompleteState;
      AutoCompleteTextView autoCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteState == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.college_input_layout;
      TextInputLayout collegeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (collegeInputLayout == null) {
        break missingId;
      }

      id = R.id.dotanimation;
      LoadingDots dotanimation = ViewBindings.findChildViewById(rootView, id);
      if (dotanimation == null) {
        break missingId;
      }

      id = R.id.etCollege;
      TextInputEditText etCollege = ViewBindings.findChildViewById(rootView, id);
      if (etCollege == null) {
        break missingId;
      }

      id = R.id.etMobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.mobile_input_layout;
      TextInputLayout mobileInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputLayout == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.state_input_layout;
      TextInputLayout stateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateInputLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvSupportEmail;
      AppCompatTextView tvSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportEmail == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. rootView is cast to FrameLayout only now, so a
      // missing child is reported before a root of the wrong type, which throws
      // ClassCastException.
      return new FragmentUserDetailsBinding((FrameLayout) rootView, appCompatTextView3,
          autoCompleteCity, autoCompleteState, btnSignUp, cityInputLayout, collegeInputLayout,
          dotanimation, etCollege, etMobile, etName, li, mobileInputLayout, nameInputLayout,
          scrollview, stateInputLayout, textView1, textView2, textView3, textView4, textView5,
          tvSupportEmail);
    }
    // The labeled block always ends in a return, so only a break gets here, with id still holding
    // the failed lookup's value. For example, if the autoCompleteCity lookup fails,
    // getResourceName returns a package:type/entry name ending in id/autoCompleteCity.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; later ids are never checked, so supplying one absent
    // view can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
