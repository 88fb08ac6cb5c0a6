/*
 * Binds an invite list row under a MaterialRippleLayout root. inflate builds the row from a layout
 * resource, and bind finds eight children by id: a check box, a CircleImageView, name and phone
 * text views, two FrameLayouts, a RelativeLayout and a DontPressWithParentImageView. It stores
 * them in public final fields. Each lookup must succeed; the first absent view ends the chain and
 * is reported by resource name in a NullPointerException, so a returned binding never has null
 * fields. The root layout field is a child found by id, distinct from the ripple root.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.DontPressWithParentImageView;
import com.balysv.materialripple.MaterialRippleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerInviteBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete type; set only by the private constructor.
   */
  private final MaterialRippleLayout rootView;

  public final AppCompatCheckBox itemRecyclerInviteCheckBox;

  public final RelativeLayout itemRecyclerInviteInfoLayout;

  public final CircleImageView itemRecyclerInviteIv;

  public final FrameLayout itemRecyclerInviteIvLayout;

  public final AppCompatTextView itemRecyclerInviteName;

  public final AppCompatTextView itemRecyclerInvitePhone;

  /**
   * A FrameLayout found by id below the root, so it is not the same object as rootView.
   */
  public final FrameLayout itemRecyclerInviteRootLayout;

  public final DontPressWithParentImageView itemRecyclerInviteWhatsappIv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemRecyclerInviteBinding(MaterialRippleLayout rootView,
      AppCompatCheckBox itemRecyclerInviteCheckBox, RelativeLayout itemRecyclerInviteInfoLayout,
      CircleImageView itemRecyclerInviteIv, FrameLayout itemRecyclerInviteIvLayout,
      AppCompatTextView itemRecyclerInviteName, AppCompatTextView itemRecyclerInvitePhone,
      FrameLayout itemRecyclerInviteRootLayout,
      DontPressWithParentImageView itemRecyclerInviteWhatsappIv) {
    this.rootView = rootView;
    this.itemRecyclerInviteCheckBox = itemRecyclerInviteCheckBox;
    this.itemRecyclerInviteInfoLayout = itemRecyclerInviteInfoLayout;
    this.itemRecyclerInviteIv = itemRecyclerInviteIv;
    this.itemRecyclerInviteIvLayout = itemRecyclerInviteIvLayout;
    this.itemRecyclerInviteName = itemRecyclerInviteName;
    this.itemRecyclerInvitePhone = itemRecyclerInvitePhone;
    this.itemRecyclerInviteRootLayout = itemRecyclerInviteRootLayout;
    this.itemRecyclerInviteWhatsappIv = itemRecyclerInviteWhatsappIv;
  }

  @Override
  public @NonNull MaterialRippleLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only provides layout params. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup and breaks out on null, so the code after the block
    // sees the id of the first missing view.
    missingId: {
      id = R.id.item_recycler_invite_checkBox;
      AppCompatCheckBox itemRecyclerInviteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerInviteCheckBox == null) {
        break missingId;
      }

      id = R.id.item_recycler_invite_info_layout;
      RelativeLayout itemRecyclerInviteInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerInviteInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_invite_iv;
      CircleImageView itemRecyclerInviteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerInviteIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_invite_iv_layout;
      FrameLayout itemRecyclerInviteIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerInviteIvLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_invite_name;
      AppCompatTextView itemRecyclerInviteName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerInviteName == null) {
        break missingId;
      }

      id = R.id.item_recycler_invite_phone;
      AppCompatTextView itemRecyclerInvitePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerInvitePhone == null) {
        break missingId;
      }

      // Example: if only the root layout and the view after it are missing, the six earlier
      // lookups succeed and the break happens here. The message then names this id rather than the
      // later one.
      id = R.id.item_recycler_invite_root_layout;
      FrameLayout itemRecyclerInviteRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerInviteRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_invite_whatsapp_iv;
      DontPressWithParentImageView itemRecyclerInviteWhatsappIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerInviteWhatsappIv == null) {
        break missingId;
      }

      // The cast to MaterialRippleLayout is reached only after all eight lookups pass, and it
      // throws ClassCastException if the root has another type.
      return new ItemRecyclerInviteBinding((MaterialRippleLayout) rootView,
          itemRecyclerInviteCheckBox, itemRecyclerInviteInfoLayout, itemRecyclerInviteIv,
          itemRecyclerInviteIvLayout, itemRecyclerInviteName, itemRecyclerInvitePhone,
          itemRecyclerInviteRootLayout, itemRecyclerInviteWhatsappIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
