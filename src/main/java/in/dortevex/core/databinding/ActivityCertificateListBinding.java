/*
 * Gives typed access to the activity_certificate_list layout: a tab strip, a FrameLayout, a
 * RecyclerView, an included toolbar and a divider under a LinearLayout root. inflate produces the
 * view tree, and bind resolves each child by ID in a fixed order, wrapping the included toolbar in
 * its own binding. bind either returns a holder with every field non-null or throws, naming the
 * first ID it could not find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

public final class ActivityCertificateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout certificateTabs;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  @NonNull
  public final RecyclerView recyclerCertificate;

  /**
   * Nested binding for the included toolbar, giving typed access to that layout's children through
   * this field.
   */
  @NonNull
  public final ToolbarPlainSimpleBinding toolbarMainAct;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  private ActivityCertificateListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout certificateTabs, @NonNull FrameLayout fragmentEmptyLayout,
      @NonNull RecyclerView recyclerCertificate, @NonNull ToolbarPlainSimpleBinding toolbarMainAct,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.certificateTabs = certificateTabs;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.recyclerCertificate = recyclerCertificate;
    this.toolbarMainAct = toolbarMainAct;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so layout params come from parent while attaching stays under
    // attachToParent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_certificate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.certificate_tabs;
      TabLayout certificateTabs = ViewBindings.findChildViewById(rootView, id);
      if (certificateTabs == null) {
        break missingId;
      }

      id = R.id.fragment_empty_layout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_certificate;
      RecyclerView recyclerCertificate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCertificate == null) {
        break missingId;
      }

      id = R.id.toolbar_main_act;
      // Looked up as a plain View, since the toolbar's own binding class does the typed checks on
      // its children.
      View toolbarMainAct = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainAct == null) {
        break missingId;
      }
      // Throws from the nested bind if the toolbar layout lacks one of its own required views,
      // before view_divider is even checked.
      ToolbarPlainSimpleBinding binding_toolbarMainAct = ToolbarPlainSimpleBinding.bind(toolbarMainAct);

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityCertificateListBinding((LinearLayout) rootView, certificateTabs,
          fragmentEmptyLayout, recyclerCertificate, binding_toolbarMainAct, viewDivider);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
