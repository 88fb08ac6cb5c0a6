/*
 * Binds a picker layout with a LinearLayout root and two NumberPicker children, monthNumberPicker
 * and yearNumberPicker, found by id in that order. Both inflate overloads end in bind. The
 * one-argument form passes a null parent and false, so its view is not attached anywhere.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MonthYearPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker monthNumberPicker;

  @NonNull
  public final NumberPicker yearNumberPicker;

  private MonthYearPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker monthNumberPicker, @NonNull NumberPicker yearNumberPicker) {
    this.rootView = rootView;
    this.monthNumberPicker = monthNumberPicker;
    this.yearNumberPicker = yearNumberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthYearPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthYearPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559206, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthYearPickerViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The month picker is checked first, so when both pickers are missing only its id appears in
      // the error message.
      id = 2131364741;
      NumberPicker monthNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthNumberPicker == null) {
        break missingId;
      }

      id = 2131365676;
      NumberPicker yearNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearNumberPicker == null) {
        break missingId;
      }

      // The root cast happens after both lookups. A root that is not a LinearLayout but holds both
      // pickers fails here with ClassCastException rather than the missing-view exception.
      return new MonthYearPickerViewBinding((LinearLayout) rootView, monthNumberPicker,
          yearNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
