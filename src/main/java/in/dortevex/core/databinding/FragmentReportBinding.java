/*
 * Binds the fragment_report layout: a ScrollView root holding category text views, an include-logs
 * check box, a submit button, a text field, a circular profile image and two LinearLayouts. Every
 * inflate path ends in bind, which resolves eight children by id in the order of its checks. It
 * calls the private constructor only if every one of them exists. The first absent id ends binding
 * with a NullPointerException carrying its resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReportBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ScrollView rather
   * than View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout fragmentReportCategoryLayout;

  @NonNull
  public final AppCompatTextView fragmentReportCategorySelectedTv;

  @NonNull
  public final AppCompatTextView fragmentReportCategoryTv;

  @NonNull
  public final AppCompatCheckBox fragmentReportIncludeLogsCheckBox;

  @NonNull
  public final AppCompatButton fragmentReportSubmitBtn;

  @NonNull
  public final AppCompatEditText fragmentReportTextEt;

  @NonNull
  public final CircleImageView fragmentReportTextProfileIv;

  @NonNull
  public final LinearLayout fragmentReportTextlayout;

  /**
   * Private; only bind calls it, after all lookups, so each public field is set once and is
   * non-null.
   */
  private FragmentReportBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fragmentReportCategoryLayout,
      @NonNull AppCompatTextView fragmentReportCategorySelectedTv,
      @NonNull AppCompatTextView fragmentReportCategoryTv,
      @NonNull AppCompatCheckBox fragmentReportIncludeLogsCheckBox,
      @NonNull AppCompatButton fragmentReportSubmitBtn,
      @NonNull AppCompatEditText fragmentReportTextEt,
      @NonNull CircleImageView fragmentReportTextProfileIv,
      @NonNull LinearLayout fragmentReportTextlayout) {
    this.rootView = rootView;
    this.fragmentReportCategoryLayout = fragmentReportCategoryLayout;
    this.fragmentReportCategorySelectedTv = fragmentReportCategorySelectedTv;
    this.fragmentReportCategoryTv = fragmentReportCategoryTv;
    this.fragmentReportIncludeLogsCheckBox = fragmentReportIncludeLogsCheckBox;
    this.fragmentReportSubmitBtn = fragmentReportSubmitBtn;
    this.fragmentReportTextEt = fragmentReportTextEt;
    this.fragmentReportTextProfileIv = fragmentReportTextProfileIv;
    this.fragmentReportTextlayout = fragmentReportTextlayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a parent, if given, only shapes layout params, and
    // attachToParent set to true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // id is overwritten before each lookup, so when a check breaks out, id still names that view;
    // the normal path returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.fragment_report_category_layout;
      // Each result is cast to the field's class on assignment, so a view of a different class at
      // one of these ids throws ClassCastException instead of the missing-view error.
      LinearLayout fragmentReportCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportCategoryLayout == null) {
        break missingId;
      }

      id = R.id.fragment_report_category_selected_tv;
      AppCompatTextView fragmentReportCategorySelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportCategorySelectedTv == null) {
        break missingId;
      }

      id = R.id.fragment_report_category_tv;
      AppCompatTextView fragmentReportCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportCategoryTv == null) {
        break missingId;
      }

      id = R.id.fragment_report_include_logs_check_box;
      AppCompatCheckBox fragmentReportIncludeLogsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportIncludeLogsCheckBox == null) {
        break missingId;
      }

      id = R.id.fragment_report_submit_btn;
      AppCompatButton fragmentReportSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportSubmitBtn == null) {
        break missingId;
      }

      id = R.id.fragment_report_text_et;
      AppCompatEditText fragmentReportTextEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportTextEt == null) {
        break missingId;
      }

      id = R.id.fragment_report_text_profile_iv;
      CircleImageView fragmentReportTextProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportTextProfileIv == null) {
        break missingId;
      }

      // Last check: a layout lacking only this LinearLayout passes seven lookups and reports
      // fragment_report_textlayout.
      id = R.id.fragment_report_textlayout;
      LinearLayout fragmentReportTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportTextlayout == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast, and the cast is reached only with all eight
      // children found.
      return new FragmentReportBinding((ScrollView) rootView, fragmentReportCategoryLayout,
          fragmentReportCategorySelectedTv, fragmentReportCategoryTv,
          fragmentReportIncludeLogsCheckBox, fragmentReportSubmitBtn, fragmentReportTextEt,
          fragmentReportTextProfileIv, fragmentReportTextlayout);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
