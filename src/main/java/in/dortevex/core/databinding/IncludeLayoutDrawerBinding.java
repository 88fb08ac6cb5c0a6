/*
 * Binds the include_layout_drawer hierarchy, whose root is a ScrimInsetsFrameLayout holding a
 * ListView, image views, layouts and text views. inflate builds the hierarchy and calls bind. bind
 * looks up each child by id in a fixed order and stops at the first missing one with an exception
 * naming its id. drawerRootLayout is not looked up: it is the root itself, so that field and
 * getRoot() return the same object. A built binding has every field set to a non-null view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.application.ui.view.ScrimInsetsFrameLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeLayoutDrawerBinding implements ViewBinding {
  @NonNull
  private final ScrimInsetsFrameLayout rootView;

  @NonNull
  public final ListView drawerListview;

  @NonNull
  public final FrameLayout drawerProfileBgLayout;

  @NonNull
  public final ImageView drawerProfileCoverIv;

  @NonNull
  public final CircleImageView drawerProfileIv;

  @NonNull
  public final MaterialRippleLayout drawerProfileLayout;

  /**
   * The same object as rootView, exposed as a public field so callers can reach the root without
   * getRoot().
   */
  @NonNull
  public final ScrimInsetsFrameLayout drawerRootLayout;

  @NonNull
  public final AppCompatTextView drawerSyncContentTv;

  @NonNull
  public final ImageView drawerSyncIv;

  @NonNull
  public final LinearLayout drawerSyncLayout;

  @NonNull
  public final AppCompatTextView drawerSyncTitleTv;

  @NonNull
  public final AppCompatTextView drawerUserEmailTv;

  @NonNull
  public final AppCompatTextView drawerUserNameTv;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private IncludeLayoutDrawerBinding(@NonNull ScrimInsetsFrameLayout rootView,
      @NonNull ListView drawerListview, @NonNull FrameLayout drawerProfileBgLayout,
      @NonNull ImageView drawerProfileCoverIv, @NonNull CircleImageView drawerProfileIv,
      @NonNull MaterialRippleLayout drawerProfileLayout,
      @NonNull ScrimInsetsFrameLayout drawerRootLayout,
      @NonNull AppCompatTextView drawerSyncContentTv, @NonNull ImageView drawerSyncIv,
      @NonNull LinearLayout drawerSyncLayout, @NonNull AppCompatTextView drawerSyncTitleTv,
      @NonNull AppCompatTextView drawerUserEmailTv, @NonNull AppCompatTextView drawerUserNameTv) {
    this.rootView = rootView;
    this.drawerListview = drawerListview;
    this.drawerProfileBgLayout = drawerProfileBgLayout;
    this.drawerProfileCoverIv = drawerProfileCoverIv;
    this.drawerProfileIv = drawerProfileIv;
    this.drawerProfileLayout = drawerProfileLayout;
    this.drawerRootLayout = drawerRootLayout;
    this.drawerSyncContentTv = drawerSyncContentTv;
    this.drawerSyncIv = drawerSyncIv;
    this.drawerSyncLayout = drawerSyncLayout;
    this.drawerSyncTitleTv = drawerSyncTitleTv;
    this.drawerUserEmailTv = drawerUserEmailTv;
    this.drawerUserNameTv = drawerUserNameTv;
  }

  @Override
  @NonNull
  public ScrimInsetsFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams, but attaching waits for addView; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.include_layout_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow a fixed order. For example, if the first five succeed and
    // drawer_sync_content_tv is absent, the break leaves id at R.id.drawer_sync_content_tv, and
    // the message names that resource.
    missingId: {
      id = R.id.drawer_listview;
      ListView drawerListview = ViewBindings.findChildViewById(rootView, id);
      if (drawerListview == null) {
        break missingId;
      }

      id = R.id.drawer_profile_bg_layout;
      FrameLayout drawerProfileBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerProfileBgLayout == null) {
        break missingId;
      }

      id = R.id.drawer_profile_cover_iv;
      ImageView drawerProfileCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (drawerProfileCoverIv == null) {
        break missingId;
      }

      id = R.id.drawer_profile_iv;
      CircleImageView drawerProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (drawerProfileIv == null) {
        break missingId;
      }

      id = R.id.drawer_profile_layout;
      MaterialRippleLayout drawerProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerProfileLayout == null) {
        break missingId;
      }

      // No id is assigned here because the root needs no lookup, and the next step sets id before
      // it checks. The cast throws ClassCastException if the root is not a ScrimInsetsFrameLayout,
      // before the remaining lookups run.
      ScrimInsetsFrameLayout drawerRootLayout = (ScrimInsetsFrameLayout) rootView;

      id = R.id.drawer_sync_content_tv;
      AppCompatTextView drawerSyncContentTv = ViewBindings.findChildViewById(rootView, id);
      if (drawerSyncContentTv == null) {
        break missingId;
      }

      id = R.id.drawer_sync_iv;
      ImageView drawerSyncIv = ViewBindings.findChildViewById(rootView, id);
      if (drawerSyncIv == null) {
        break missingId;
      }

      id = R.id.drawer_sync_layout;
      LinearLayout drawerSyncLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerSyncLayout == null) {
        break missingId;
      }

      id = R.id.drawer_sync_title_tv;
      AppCompatTextView drawerSyncTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (drawerSyncTitleTv == null) {
        break missingId;
      }

      id = R.id.drawer_user_email_tv;
      AppCompatTextView drawerUserEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserEmailTv == null) {
        break missingId;
      }

      id = R.id.drawer_user_name_tv;
      AppCompatTextView drawerUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserNameTv == null) {
        break missingId;
      }

      // rootView is cast again and is the same object as drawerRootLayout, so the private rootView
      // and the public drawerRootLayout hold one instance.
      return new IncludeLayoutDrawerBinding((ScrimInsetsFrameLayout) rootView, drawerListview,
          drawerProfileBgLayout, drawerProfileCoverIv, drawerProfileIv, drawerProfileLayout,
          drawerRootLayout, drawerSyncContentTv, drawerSyncIv, drawerSyncLayout, drawerSyncTitleTv,
          drawerUserEmailTv, drawerUserNameTv);
    }
    // Reachable only through a break, so id is always one of the looked-up child ids and never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
