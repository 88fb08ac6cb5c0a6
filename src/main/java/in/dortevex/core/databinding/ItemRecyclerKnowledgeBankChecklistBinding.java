/*
 * Binds a knowledge bank checklist row whose root is a LinearLayout. inflate builds the row from a
 * layout resource, and bind resolves nine children by id: title and description text views, a more
 * or less button, a radio group, three radio buttons, and two containers. Every view is required.
 * The first view not found stops the chain, and its resource name is thrown in a
 * NullPointerException. Only when all nine exist is the root cast and the binding built.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerKnowledgeBankChecklistBinding implements ViewBinding {
  /**
   * Also returned by getRoot as a LinearLayout, so callers need no cast.
   */
  private final LinearLayout rootView;

  public final FrameLayout itemRecyclerKnowledgeBankCheckListDescLayout;

  public final AppCompatTextView itemRecyclerKnowledgeBankCheckListDescTv;

  public final AppCompatButton itemRecyclerKnowledgeBankCheckListMoreLessBtn;

  public final AppCompatRadioButton itemRecyclerKnowledgeBankCheckListNaBtn;

  public final AppCompatRadioButton itemRecyclerKnowledgeBankCheckListNoBtn;

  /**
   * Stored alongside the three radio buttons as an independent reference; bind checks only that
   * each view exists, not how they are nested.
   */
  public final RadioGroup itemRecyclerKnowledgeBankCheckListRadioGroup;

  public final AppCompatTextView itemRecyclerKnowledgeBankCheckListTitleTv;

  public final AppCompatRadioButton itemRecyclerKnowledgeBankCheckListYesBtn;

  public final LinearLayout itemRecyclerKnowledgeBankCheckListYesNoLayout;

  /**
   * Private, so bind is the only way in, and every argument has already been checked for null.
   */
  private ItemRecyclerKnowledgeBankChecklistBinding(LinearLayout rootView,
      FrameLayout itemRecyclerKnowledgeBankCheckListDescLayout,
      AppCompatTextView itemRecyclerKnowledgeBankCheckListDescTv,
      AppCompatButton itemRecyclerKnowledgeBankCheckListMoreLessBtn,
      AppCompatRadioButton itemRecyclerKnowledgeBankCheckListNaBtn,
      AppCompatRadioButton itemRecyclerKnowledgeBankCheckListNoBtn,
      RadioGroup itemRecyclerKnowledgeBankCheckListRadioGroup,
      AppCompatTextView itemRecyclerKnowledgeBankCheckListTitleTv,
      AppCompatRadioButton itemRecyclerKnowledgeBankCheckListYesBtn,
      LinearLayout itemRecyclerKnowledgeBankCheckListYesNoLayout) {
    this.rootView = rootView;
    this.itemRecyclerKnowledgeBankCheckListDescLayout = itemRecyclerKnowledgeBankCheckListDescLayout;
    this.itemRecyclerKnowledgeBankCheckListDescTv = itemRecyclerKnowledgeBankCheckListDescTv;
    this.itemRecyclerKnowledgeBankCheckListMoreLessBtn = itemRecyclerKnowledgeBankCheckListMoreLessBtn;
    this.itemRecyclerKnowledgeBankCheckListNaBtn = itemRecyclerKnowledgeBankCheckListNaBtn;
    this.itemRecyclerKnowledgeBankCheckListNoBtn = itemRecyclerKnowledgeBankCheckListNoBtn;
    this.itemRecyclerKnowledgeBankCheckListRadioGroup = itemRecyclerKnowledgeBankCheckListRadioGroup;
    this.itemRecyclerKnowledgeBankCheckListTitleTv = itemRecyclerKnowledgeBankCheckListTitleTv;
    this.itemRecyclerKnowledgeBankCheckListYesBtn = itemRecyclerKnowledgeBankCheckListYesBtn;
    this.itemRecyclerKnowledgeBankCheckListYesNoLayout = itemRecyclerKnowledgeBankCheckListYesNoLayout;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, producing a root with no container layout params.
   */
  public static ItemRecyclerKnowledgeBankChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerKnowledgeBankChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only lends layout params. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_knowledge_bank_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerKnowledgeBankChecklistBinding bind(@NonNull View rootView) {
    // Set before each lookup so the statement after the labeled block can name exactly the view
    // whose lookup failed.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, which fixes which id is reported
      // when several views are missing.
      id = R.id.item_recycler_knowledge_bank_check_list_desc_layout;
      FrameLayout itemRecyclerKnowledgeBankCheckListDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankCheckListDescLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_knowledge_bank_check_list_desc_tv;
      AppCompatTextView itemRecyclerKnowledgeBankCheckListDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankCheckListDescTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_knowledge_bank_check_list_more_less_btn;
      AppCompatButton itemRecyclerKnowledgeBankCheckListMoreLessBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankCheckListMoreLessBtn == null) {
        break missingId;
      }

      // The na, no and yes buttons are looked up at separate points in the chain, not as a group.
      // A missing no button, for example, is noticed only after the description views, the more or
      // less button and the na button were found.
      id = R.id.item_recycler_knowledge_bank_check_list_na_btn;
      AppCompatRadioButton itemRecyclerKnowledgeBankCheckListNaBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankCheckListNaBtn == null) {
        break missingId;
      }

      id = R.id.item_recycler_knowledge_bank_check_list_no_btn;
      AppCompatRadioButton itemRecyclerKnowledgeBankCheckListNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankCheckListNoBtn == null) {
        break missingId;
      }

      id = R.id.item_recycler_knowledge_bank_check_list_radio_group;
      RadioGroup itemRecyclerKnowledgeBankCheckListRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankCheckListRadioGroup == null) {
        break missingId;
      }

      id = R.id.item_recycler_knowledge_bank_check_list_title_tv;
      AppCompatTextView itemRecyclerKnowledgeBankCheckListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankCheckListTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_knowledge_bank_check_list_yes_btn;
      AppCompatRadioButton itemRecyclerKnowledgeBankCheckListYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankCheckListYesBtn == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all nine views exist.
      id = R.id.item_recycler_knowledge_bank_check_list_yes_no_layout;
      LinearLayout itemRecyclerKnowledgeBankCheckListYesNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankCheckListYesNoLayout == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException only when no view is missing.
      return new ItemRecyclerKnowledgeBankChecklistBinding((LinearLayout) rootView,
          itemRecyclerKnowledgeBankCheckListDescLayout, itemRecyclerKnowledgeBankCheckListDescTv,
          itemRecyclerKnowledgeBankCheckListMoreLessBtn, itemRecyclerKnowledgeBankCheckListNaBtn,
          itemRecyclerKnowledgeBankCheckListNoBtn, itemRecyclerKnowledgeBankCheckListRadioGroup,
          itemRecyclerKnowledgeBankCheckListTitleTv, itemRecyclerKnowledgeBankCheckListYesBtn,
          itemRecyclerKnowledgeBankCheckListYesNoLayout);
    }
    // Reached only by a break, with id holding the failed lookup's id; getResourceName gives its
    // qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
