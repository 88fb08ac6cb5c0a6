/*
 * Inflates or wraps the fragment_birthday_recyler layout and exposes its LinearLayout root with
 * seven required child views as final fields. Inflate delegates to bind, which looks up each id
 * beneath the root in a fixed order and only calls the private constructor when all seven are
 * found, so no field of a returned binding is null. The first id without a view makes bind throw a
 * NullPointerException with that id's resource name, and the views after it are not looked up.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentBirthdayRecylerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout celebrationActActionsTabs;

  @NonNull
  public final CardView celebrationActActionsTabsCard;

  @NonNull
  public final FrameLayout frameEmptyData;

  @NonNull
  public final AppCompatImageView ivTabBackground;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * A second, separate KonfettiView found under its own id konfettiView1, so the layout has to
   * contain both; finding one does not satisfy the other.
   */
  @NonNull
  public final KonfettiView konfettiView1;

  @NonNull
  public final ObservableRecyclerView recyclerBirthdays;

  /**
   * Private and reached only from bind, so every field here comes from a lookup that succeeded.
   */
  private FragmentBirthdayRecylerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout celebrationActActionsTabs,
      @NonNull CardView celebrationActActionsTabsCard, @NonNull FrameLayout frameEmptyData,
      @NonNull AppCompatImageView ivTabBackground, @NonNull KonfettiView konfettiView,
      @NonNull KonfettiView konfettiView1,
      @NonNull ObservableRecyclerView recyclerBirthdays) {
    this.rootView = rootView;
    this.celebrationActActionsTabs = celebrationActActionsTabs;
    this.celebrationActActionsTabsCard = celebrationActActionsTabsCard;
    this.frameEmptyData = frameEmptyData;
    this.ivTabBackground = ivTabBackground;
    this.konfettiView = konfettiView;
    this.konfettiView1 = konfettiView1;
    this.recyclerBirthdays = recyclerBirthdays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayRecylerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayRecylerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, its layout params are applied to the root, but the root is attached only
    // through the addView below when attachToParent is true, and that path needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_birthday_recyler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error: if both frame_empty_data and recycler_birthdays are missing, only
   * frame_empty_data is reported, since lookups stop at the first failure.
   */
  @NonNull
  public static FragmentBirthdayRecylerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.celebration_act_actions_tabs;
      TabLayout celebrationActActionsTabs = ViewBindings.findChildViewById(rootView, id);
      if (celebrationActActionsTabs == null) {
        break missingId;
      }

      id = R.id.celebration_act_actions_tabs_card;
      CardView celebrationActActionsTabsCard = ViewBindings.findChildViewById(rootView, id);
      if (celebrationActActionsTabsCard == null) {
        break missingId;
      }

      id = R.id.frame_empty_data;
      FrameLayout frameEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (frameEmptyData == null) {
        break missingId;
      }

      id = R.id.iv_tab_background;
      AppCompatImageView ivTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBackground == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.konfettiView1;
      KonfettiView konfettiView1 = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView1 == null) {
        break missingId;
      }

      id = R.id.recycler_birthdays;
      ObservableRecyclerView recyclerBirthdays = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBirthdays == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs after all seven lookups, so a wrong root
      // type throws ClassCastException rather than the missing-view error.
      return new FragmentBirthdayRecylerBinding((LinearLayout) rootView, celebrationActActionsTabs,
          celebrationActActionsTabsCard, frameEmptyData, ivTabBackground, konfettiView,
          konfettiView1, recyclerBirthdays);
    }
    // id holds the last value assigned before the break, so the message names exactly the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
