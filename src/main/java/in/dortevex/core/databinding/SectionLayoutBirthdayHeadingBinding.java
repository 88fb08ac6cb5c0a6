/*
 * Wraps section_layout_birthday_heading, whose root is a MaterialRippleLayout around a single
 * header text view. inflate builds the tree and passes it to bind. bind finds the header by id and
 * returns a binding holding the root and the header, or throws a NullPointerException naming the
 * id if the header is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionLayoutBirthdayHeadingBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final AppCompatTextView sectionBirthdayHeader;

  private SectionLayoutBirthdayHeadingBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull AppCompatTextView sectionBirthdayHeader) {
    this.rootView = rootView;
    this.sectionBirthdayHeader = sectionBirthdayHeader;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLayoutBirthdayHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLayoutBirthdayHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. The explicit addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.section_layout_birthday_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLayoutBirthdayHeadingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.section_birthday_header;
      AppCompatTextView sectionBirthdayHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionBirthdayHeader == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialRippleLayout.
      return new SectionLayoutBirthdayHeadingBinding((MaterialRippleLayout) rootView,
          sectionBirthdayHeader);
    }
    // id is always set here, since the only way out of the block without returning is the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
