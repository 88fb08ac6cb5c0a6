/*
 * Wraps the views of the fragment_settings layout so callers reach each one through a typed final
 * field instead of repeated lookups. inflate builds the view tree from R.layout.fragment_settings
 * and hands its root to bind. bind looks up each required id under that root, stops at the first
 * absent one and throws, and otherwise passes every found view to the private constructor. Because
 * only bind calls that constructor, every public field of an instance holds a non-null view of its
 * declared type, all from the one tree whose root getRoot returns.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance points into exactly one view tree, the one given to bind, and holding the instance
 * keeps that whole tree reachable; the fields are final, so the binding cannot be pointed at a
 * re-inflated tree and a new one must be made with inflate or bind.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to ScrollView, so the layout's root element must be a ScrollView or bind ends in
   * ClassCastException once every lookup has passed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The field order matches the constructor's parameter order and bind's lookup order. The three
   * must stay in step, because the constructor takes fifty-five positional arguments and many
   * neighbours share a type, so a swapped pair would still compile and silently bind the wrong
   * views.
   */
  @NonNull
  public final RelativeLayout fragmentAboutBuildVersionLayout;

  /**
   * Declared as AppCompatTextView, so the view found under R.id.fragment_about_build_version_tv
   * must be that class or a subclass; the same holds for every text-view field below.
   */
  @NonNull
  public final AppCompatTextView fragmentAboutBuildVersionTv;

  /**
   * Typed RelativeLayout, while other container fields are LinearLayout; the type follows the
   * element under the matching id, and a different class there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout fragmentAboutFileStorageLayout;

  @NonNull
  public final AppCompatTextView fragmentAboutFileStoragePercenetageAppTv;

  @NonNull
  public final AppCompatTextView fragmentAboutFileStoragePercenetageDeviceTv;

  /**
   * A LinearLayout container; callers get LinearLayout methods such as setOrientation without
   * casting, which is the reason each field carries the concrete class rather than plain View.
   */
  @NonNull
  public final LinearLayout fragmentAboutFileStoragePercentageLayout;

  @NonNull
  public final AppCompatTextView fragmentAboutFileStorageTv;

  @NonNull
  public final AppCompatTextView fragmentSettingsAboutHeader;

  @NonNull
  public final AppCompatTextView fragmentSettingsGeneralHeader;

  /**
   * Container and text views of one row are separate fields, so a caller can hang a click listener
   * on the container while writing text into the child views.
   */
  @NonNull
  public final LinearLayout fragmentSettingsGeneralLanguageLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsGeneralLanguageSelectedTv;

  @NonNull
  public final AppCompatTextView fragmentSettingsGeneralLanguageTv;

  @NonNull
  public final AppCompatTextView fragmentSettingsLoginHeader;

  @NonNull
  public final LinearLayout fragmentSettingsLoginWithLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsLoginWithTv;

  @NonNull
  public final AppCompatTextView fragmentSettingsLoginWithValueTv;

  /**
   * The only AppCompatButton field; lookups under R.id.fragment_settings_logout_button must find a
   * button class, not a text view.
   */
  @NonNull
  public final AppCompatButton fragmentSettingsLogoutButton;

  @NonNull
  public final LinearLayout fragmentSettingsLogoutLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsLogoutTv;

  @NonNull
  public final RelativeLayout fragmentSettingsNotificationAboutLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsNotificationAboutTv;

  /**
   * Declared as SwitchCompat although its name ends in CheckTextView, so callers use the
   * CompoundButton API (isChecked, setChecked, setOnCheckedChangeListener) on it; the same applies
   * to the other SwitchCompat fields.
   */
  @NonNull
  public final SwitchCompat fragmentSettingsNotificationAnyDoCheckTextView;

  @NonNull
  public final RelativeLayout fragmentSettingsNotificationAnyDoNotificationLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsNotificationAnyDoTv;

  @NonNull
  public final AppCompatTextView fragmentSettingsNotificationBirthdayDownloadAndNotifyTv;

  /**
   * Another SwitchCompat; setting its checked state from code fires any checked-change listener
   * already attached, so callers that load saved state usually set it before attaching the
   * listener.
   */
  @NonNull
  public final SwitchCompat fragmentSettingsNotificationBirthdayMuteCheckTextView;

  @NonNull
  public final RelativeLayout fragmentSettingsNotificationBirthdayMuteLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsNotificationBirthdayMuteTv;

  @NonNull
  public final LinearLayout fragmentSettingsNotificationBirthdayTimeLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsNotificationBirthdayTimeSelectedTv;

  @NonNull
  public final AppCompatTextView fragmentSettingsNotificationBirthdayTimeTv;

  /**
   * SwitchCompat bound under
   * R.id.fragment_settings_notification_download_and_notify_check_text_view; the id and the field
   * share one naming scheme, underscores turned into camel case.
   */
  @NonNull
  public final SwitchCompat fragmentSettingsNotificationDownloadAndNotifyCheckTextView;

  @NonNull
  public final RelativeLayout fragmentSettingsNotificationDownloadAndNotifyLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsNotificationHeader;

  @NonNull
  public final AppCompatTextView fragmentSettingsNotificationUnreadRemindAtTv;

  @NonNull
  public final LinearLayout fragmentSettingsNotificationUnreadRemindLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsNotificationUnreadRemindTv;

  @NonNull
  public final LinearLayout fragmentSettingsStyleAppThemeLayout;

  /**
   * Typed as plain View, unlike the other fields whose names end in Tv, so bind accepts any view
   * class under this id and a caller must cast before using text-view methods.
   */
  @NonNull
  public final View fragmentSettingsStyleAppThemeSelectedTv;

  @NonNull
  public final AppCompatTextView fragmentSettingsStyleAppThemeTv;

  @NonNull
  public final AppCompatTextView fragmentSettingsStyleHeader;

  @NonNull
  public final LinearLayout fragmentSettingsStyleTextFontLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsStyleTextFontSelectedTv;

  @NonNull
  public final AppCompatTextView fragmentSettingsStyleTextFontTv;

  @NonNull
  public final LinearLayout fragmentSettingsSyncFrequencyLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsSyncFrequencySelectedTv;

  @NonNull
  public final AppCompatTextView fragmentSettingsSyncHeader;

  @NonNull
  public final LinearLayout fragmentSettingsSyncLastLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsSyncLastSyncedValueTv;

  /**
   * The last SwitchCompat field; like the others it is looked up in order, so a missing switch is
   * reported only if every earlier id was found.
   */
  @NonNull
  public final SwitchCompat fragmentSettingsSyncSleepingCheckTextView;

  @NonNull
  public final LinearLayout fragmentSettingsSyncSleepingLayout;

  @NonNull
  public final AppCompatTextView fragmentSettingsSyncSleepingTv;

  /**
   * The last two fields come from ids spelled fragment_settingssync_..., and the field names keep
   * that spelling; renaming the ids in the layout would change these lookups too.
   */
  @NonNull
  public final AppCompatTextView fragmentSettingssyncFrequencyTv;

  @NonNull
  public final AppCompatTextView fragmentSettingssyncLastTv;

  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout fragmentAboutBuildVersionLayout,
      @NonNull AppCompatTextView fragmentAboutBuildVersionTv,
      @NonNull RelativeLayout fragmentAboutFileStorageLayout,
      @NonNull AppCompatTextView fragmentAboutFileStoragePercenetageAppTv,
      @NonNull AppCompatTextView fragmentAboutFileStoragePercenetageDeviceTv,
      @NonNull LinearLayout fragmentAboutFileStoragePercentageLayout,
      @NonNull AppCompatTextView fragmentAboutFileStorageTv,
      @NonNull AppCompatTextView fragmentSettingsAboutHeader,
      @NonNull AppCompatTextView fragmentSettingsGeneralHeader,
      @NonNull LinearLayout fragmentSettingsGeneralLanguageLayout,
      @NonNull AppCompatTextView fragmentSettingsGeneralLanguageSelectedTv,
      @NonNull AppCompatTextView fragmentSettingsGeneralLanguageTv,
      @NonNull AppCompatTextView fragmentSettingsLoginHeader,
      @NonNull LinearLayout fragmentSettingsLoginWithLayout,
      @NonNull AppCompatTextView fragmentSettingsLoginWithTv,
      @NonNull AppCompatTextView fragmentSettingsLoginWithValueTv,
      @NonNull AppCompatButton fragmentSettingsLogoutButton,
      @NonNull LinearLayout fragmentSettingsLogoutLayout,
      @NonNull AppCompatTextView fragmentSettingsLogoutTv,
      @NonNull RelativeLayout fragmentSettingsNotificationAboutLayout,
      @NonNull AppCompatTextView fragmentSettingsNotificationAboutTv,
      @NonNull SwitchCompat fragmentSettingsNotificationAnyDoCheckTextView,
      @NonNull RelativeLayout fragmentSettingsNotificationAnyDoNotificationLayout,
      @NonNull AppCompatTextView fragmentSettingsNotificationAnyDoTv,
      @NonNull AppCompatTextView fragmentSettingsNotificationBirthdayDownloadAndNotifyTv,
      @NonNull SwitchCompat fragmentSettingsNotificationBirthdayMuteCheckTextView,
      @NonNull RelativeLayout fragmentSettingsNotificationBirthdayMuteLayout,
      @NonNull AppCompatTextView fragmentSettingsNotificationBirthdayMuteTv,
      @NonNull LinearLayout fragmentSettingsNotificationBirthdayTimeLayout,
      @NonNull AppCompatTextView fragmentSettingsNotificationBirthdayTimeSelectedTv,
      @NonNull AppCompatTextView fragmentSettingsNotificationBirthdayTimeTv,
      @NonNull SwitchCompat fragmentSettingsNotificationDownloadAndNotifyCheckTextView,
      @NonNull RelativeLayout fragmentSettingsNotificationDownloadAndNotifyLayout,
      @NonNull AppCompatTextView fragmentSettingsNotificationHeader,
      @NonNull AppCompatTextView fragmentSettingsNotificationUnreadRemindAtTv,
      @NonNull LinearLayout fragmentSettingsNotificationUnreadRemindLayout,
      @NonNull AppCompatTextView fragmentSettingsNotificationUnreadRemindTv,
      @NonNull LinearLayout fragmentSettingsStyleAppThemeLayout,
      @NonNull View fragmentSettingsStyleAppThemeSelectedTv,
      @NonNull AppCompatTextView fragmentSettingsStyleAppThemeTv,
      @NonNull AppCompatTextView fragmentSettingsStyleHeader,
      @NonNull LinearLayout fragmentSettingsStyleTextFontLayout,
      @NonNull AppCompatTextView fragmentSettingsStyleTextFontSelectedTv,
      @NonNull AppCompatTextView fragmentSettingsStyleTextFontTv,
      @NonNull LinearLayout fragmentSettingsSyncFrequencyLayout,
      @NonNull AppCompatTextView fragmentSettingsSyncFrequencySelectedTv,
      @NonNull AppCompatTextView fragmentSettingsSyncHeader,
      @NonNull LinearLayout fragmentSettingsSyncLastLayout,
      @NonNull AppCompatTextView fragmentSettingsSyncLastSyncedValueTv,
      @NonNull SwitchCompat fragmentSettingsSyncSleepingCheckTextView,
      @NonNull LinearLayout fragmentSettingsSyncSleepingLayout,
      @NonNull AppCompatTextView fragmentSettingsSyncSleepingTv,
      @NonNull AppCompatTextView fragmentSettingssyncFrequencyTv,
      @NonNull AppCompatTextView fragmentSettingssyncLastTv) {
    // Each assignment copies a reference only; no view is cloned or detached, so a field and the
    // corresponding view inside the tree are the same object.
    this.rootView = rootView;
    this.fragmentAboutBuildVersionLayout = fragmentAboutBuildVersionLayout;
    this.fragmentAboutBuildVersionTv = fragmentAboutBuildVersionTv;
    this.fragmentAboutFileStorageLayout = fragmentAboutFileStorageLayout;
    this.fragmentAboutFileStoragePercenetageAppTv = fragmentAboutFileStoragePercenetageAppTv;
    this.fragmentAboutFileStoragePercenetageDeviceTv = fragmentAboutFileStoragePercenetageDeviceTv;
    this.fragmentAboutFileStoragePercentageLayout = fragmentAboutFileStoragePercentageLayout;
    this.fragmentAboutFileStorageTv = fragmentAboutFileStorageTv;
    this.fragmentSettingsAboutHeader = fragmentSettingsAboutHeader;
    this.fragmentSettingsGeneralHeader = fragmentSettingsGeneralHeader;
    this.fragmentSettingsGeneralLanguageLayout = fragmentSettingsGeneralLanguageLayout;
    this.fragmentSettingsGeneralLanguageSelectedTv = fragmentSettingsGeneralLanguageSelectedTv;
    this.fragmentSettingsGeneralLanguageTv = fragmentSettingsGeneralLanguageTv;
    this.fragmentSettingsLoginHeader = fragmentSettingsLoginHeader;
    this.fragmentSettingsLoginWithLayout = fragmentSettingsLoginWithLayout;
    this.fragmentSettingsLoginWithTv = fragmentSettingsLoginWithTv;
    this.fragmentSettingsLoginWithValueTv = fragmentSettingsLoginWithValueTv;
    this.fragmentSettingsLogoutButton = fragmentSettingsLogoutButton;
    this.fragmentSettingsLogoutLayout = fragmentSettingsLogoutLayout;
    this.fragmentSettingsLogoutTv = fragmentSettingsLogoutTv;
    this.fragmentSettingsNotificationAboutLayout = fragmentSettingsNotificationAboutLayout;
    this.fragmentSettingsNotificationAboutTv = fragmentSettingsNotificationAboutTv;
    this.fragmentSettingsNotificationAnyDoCheckTextView = fragmentSettingsNotificationAnyDoCheckTextView;
    this.fragmentSettingsNotificationAnyDoNotificationLayout = fragmentSettingsNotificationAnyDoNotificationLayout;
    this.fragmentSettingsNotificationAnyDoTv = fragmentSettingsNotificationAnyDoTv;
    this.fragmentSettingsNotificationBirthdayDownloadAndNotifyTv = fragmentSettingsNotificationBirthdayDownloadAndNotifyTv;
    this.fragmentSettingsNotificationBirthdayMuteCheckTextView = fragmentSettingsNotificationBirthdayMuteCheckTextView;
    this.fragmentSettingsNotificationBirthdayMuteLayout = fragmentSettingsNotificationBirthdayMuteLayout;
    this.fragmentSettingsNotificationBirthdayMuteTv = fragmentSettingsNotificationBirthdayMuteTv;
    this.fragmentSettingsNotificationBirthdayTimeLayout = fragmentSettingsNotificationBirthdayTimeLayout;
    this.fragmentSettingsNotificationBirthdayTimeSelectedTv = fragmentSettingsNotificationBirthdayTimeSelectedTv;
    this.fragmentSettingsNotificationBirthdayTimeTv = fragmentSettingsNotificationBirthdayTimeTv;
    this.fragmentSettingsNotificationDownloadAndNotifyCheckTextView = fragmentSettingsNotificationDownloadAndNotifyCheckTextView;
    this.fragmentSettingsNotificationDownloadAndNotifyLayout = fragmentSettingsNotificationDownloadAndNotifyLayout;
    this.fragmentSettingsNotificationHeader = fragmentSettingsNotificationHeader;
    this.fragmentSettingsNotificationUnreadRemindAtTv = fragmentSettingsNotificationUnreadRemindAtTv;
    this.fragmentSettingsNotificationUnreadRemindLayout = fragmentSettingsNotificationUnreadRemindLayout;
    this.fragmentSettingsNotificationUnreadRemindTv = fragmentSettingsNotificationUnreadRemindTv;
    this.fragmentSettingsStyleAppThemeLayout = fragmentSettingsStyleAppThemeLayout;
    this.fragmentSettingsStyleAppThemeSelectedTv = fragmentSettingsStyleAppThemeSelectedTv;
    this.fragmentSettingsStyleAppThemeTv = fragmentSettingsStyleAppThemeTv;
    this.fragmentSettingsStyleHeader = fragmentSettingsStyleHeader;
    this.fragmentSettingsStyleTextFontLayout = fragmentSettingsStyleTextFontLayout;
    this.fragmentSettingsStyleTextFontSelectedTv = fragmentSettingsStyleTextFontSelectedTv;
    this.fragmentSettingsStyleTextFontTv = fragmentSettingsStyleTextFontTv;
    this.fragmentSettingsSyncFrequencyLayout = fragmentSettingsSyncFrequencyLayout;
    this.fragmentSettingsSyncFrequencySelectedTv = fragmentSettingsSyncFrequencySelectedTv;
    this.fragmentSettingsSyncHeader = fragmentSettingsSyncHeader;
    this.fragmentSettingsSyncLastLayout = fragmentSettingsSyncLastLayout;
    this.fragmentSettingsSyncLastSyncedValueTv = fragmentSettingsSyncLastSyncedValueTv;
    this.fragmentSettingsSyncSleepingCheckTextView = fragmentSettingsSyncSleepingCheckTextView;
    this.fragmentSettingsSyncSleepingLayout = fragmentSettingsSyncSleepingLayout;
    this.fragmentSettingsSyncSleepingTv = fragmentSettingsSyncSleepingTv;
    this.fragmentSettingssyncFrequencyTv = fragmentSettingssyncFrequencyTv;
    this.fragmentSettingssyncLastTv = fragmentSettingssyncLastTv;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers get scrolling
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root object on every call; nothing here re-inflates or re-binds.
    return rootView;
  }

  /**
   * Shortcut for inflating without a container; the result is detached and must be added to a
   * parent by the caller.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
    // root's layout_width and layout_height attributes take effect only once the caller adds the
    // root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it by a
   * direct addView call; with false, parent may be null and is used only for layout parameters.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so the inflater returns the layout's own root rather
    // than parent; with true it would return parent, and bind would then search parent and cast it
    // to ScrollView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching is done here by hand instead of by the inflater, keeping root as the value bind
    // receives in both cases.
    if (attachToParent) {
      // Appends root as the last child of parent; a null parent at this point throws
      // NullPointerException before any lookup runs.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a lookup fails, the exception propagates
    // while the root is still a child of parent.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere, such as a view returned earlier from a fragment, as
   * long as its root is a ScrollView and every listed id exists beneath it.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with an exception.
    int id;
    // The labeled block gives one exit for all failures: break missingId skips the return and
    // lands at the throw, with id still holding the id whose lookup just failed.
    missingId: {
      // id is set before each lookup, so it always names the lookup in progress; if this first
      // search fails, the message names fragment_about_build_version_layout.
      id = R.id.fragment_about_build_version_layout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when rootView is not a ViewGroup, so a non-group
      // root fails on this very first id. A view found under the id but of another class fails at
      // this assignment with ClassCastException, not through the null check.
      RelativeLayout fragmentAboutBuildVersionLayout = ViewBindings.findChildViewById(rootView, id);
      // Only null is tested; a view that exists but is hidden or has a zero size still counts as
      // found.
      if (fragmentAboutBuildVersionLayout == null) {
        break missingId;
      }

      id = R.id.fragment_about_build_version_tv;
      AppCompatTextView fragmentAboutBuildVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutBuildVersionTv == null) {
        break missingId;
      }

      id = R.id.fragment_about_file_storage_layout;
      RelativeLayout fragmentAboutFileStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutFileStorageLayout == null) {
        break missingId;
      }

      // If two views in the tree shared one id, the first found in child order would be bound here
      // and the other ignored.
      id = R.id.fragment_about_file_storage_percenetage_app_tv;
      AppCompatTextView fragmentAboutFileStoragePercenetageAppTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutFileStoragePercenetageAppTv == null) {
        break missingId;
      }

      id = R.id.fragment_about_file_storage_percenetage_device_tv;
      AppCompatTextView fragmentAboutFileStoragePercenetageDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutFileStoragePercenetageDeviceTv == null) {
        break missingId;
      }

      id = R.id.fragment_about_file_storage_percentage_layout;
      LinearLayout fragmentAboutFileStoragePercentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutFileStoragePercentageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_about_file_storage_tv;
      AppCompatTextView fragmentAboutFileStorageTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutFileStorageTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_about_header;
      AppCompatTextView fragmentSettingsAboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsAboutHeader == null) {
        break missingId;
      }

      id = R.id.fragment_settings_general_header;
      AppCompatTextView fragmentSettingsGeneralHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsGeneralHeader == null) {
        break missingId;
      }

      id = R.id.fragment_settings_general_language_layout;
      LinearLayout fragmentSettingsGeneralLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsGeneralLanguageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_general_language_selected_tv;
      AppCompatTextView fragmentSettingsGeneralLanguageSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsGeneralLanguageSelectedTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_general_language_tv;
      AppCompatTextView fragmentSettingsGeneralLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsGeneralLanguageTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_login_header;
      AppCompatTextView fragmentSettingsLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLoginHeader == null) {
        break missingId;
      }

      id = R.id.fragment_settings_login_with_layout;
      LinearLayout fragmentSettingsLoginWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLoginWithLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_login_with_tv;
      AppCompatTextView fragmentSettingsLoginWithTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLoginWithTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_login_with_value_tv;
      AppCompatTextView fragmentSettingsLoginWithValueTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLoginWithValueTv == null) {
        break missingId;
      }

      // The found view must be an AppCompatButton; a text view under this id passes the null
      // check's lookup but fails the assignment with ClassCastException.
      id = R.id.fragment_settings_logout_button;
      AppCompatButton fragmentSettingsLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLogoutButton == null) {
        break missingId;
      }

      id = R.id.fragment_settings_logout_layout;
      LinearLayout fragmentSettingsLogoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLogoutLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_logout_tv;
      AppCompatTextView fragmentSettingsLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLogoutTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_about_layout;
      RelativeLayout fragmentSettingsNotificationAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationAboutLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_about_tv;
      AppCompatTextView fragmentSettingsNotificationAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationAboutTv == null) {
        break missingId;
      }

      // From here the lookups reach the SwitchCompat views; the order of checks matches the field
      // order, not the order of views on screen.
      id = R.id.fragment_settings_notification_any_do_check_text_view;
      SwitchCompat fragmentSettingsNotificationAnyDoCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationAnyDoCheckTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_any_do_notification_layout;
      RelativeLayout fragmentSettingsNotificationAnyDoNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationAnyDoNotificationLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_any_do_tv;
      AppCompatTextView fragmentSettingsNotificationAnyDoTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationAnyDoTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_birthday_download_and_notify_tv;
      AppCompatTextView fragmentSettingsNotificationBirthdayDownloadAndNotifyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationBirthdayDownloadAndNotifyTv == null) {
        break missingId;
      }

      // If several ids were missing, only the first in this sequence is reported; restoring it
      // makes the next absent id surface on the following run.
      id = R.id.fragment_settings_notification_birthday_mute_check_text_view;
      SwitchCompat fragmentSettingsNotificationBirthdayMuteCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationBirthdayMuteCheckTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_birthday_mute_layout;
      RelativeLayout fragmentSettingsNotificationBirthdayMuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationBirthdayMuteLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_birthday_mute_tv;
      AppCompatTextView fragmentSettingsNotificationBirthdayMuteTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationBirthdayMuteTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_birthday_time_layout;
      LinearLayout fragmentSettingsNotificationBirthdayTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationBirthdayTimeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_birthday_time_selected_tv;
      AppCompatTextView fragmentSettingsNotificationBirthdayTimeSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationBirthdayTimeSelectedTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_birthday_time_tv;
      AppCompatTextView fragmentSettingsNotificationBirthdayTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationBirthdayTimeTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_download_and_notify_check_text_view;
      SwitchCompat fragmentSettingsNotificationDownloadAndNotifyCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationDownloadAndNotifyCheckTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_download_and_notify_layout;
      RelativeLayout fragmentSettingsNotificationDownloadAndNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationDownloadAndNotifyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_header;
      AppCompatTextView fragmentSettingsNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationHeader == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_unread_remind_at_tv;
      AppCompatTextView fragmentSettingsNotificationUnreadRemindAtTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationUnreadRemindAtTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_unread_remind_layout;
      LinearLayout fragmentSettingsNotificationUnreadRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationUnreadRemindLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_notification_unread_remind_tv;
      AppCompatTextView fragmentSettingsNotificationUnreadRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNotificationUnreadRemindTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_style_app_theme_layout;
      LinearLayout fragmentSettingsStyleAppThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsStyleAppThemeLayout == null) {
        break missingId;
      }

      // The local is plain View, so no cast is applied and any view class under this id passes;
      // only absence fails.
      id = R.id.fragment_settings_style_app_theme_selected_tv;
      View fragmentSettingsStyleAppThemeSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsStyleAppThemeSelectedTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_style_app_theme_tv;
      AppCompatTextView fragmentSettingsStyleAppThemeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsStyleAppThemeTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_style_header;
      AppCompatTextView fragmentSettingsStyleHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsStyleHeader == null) {
        break missingId;
      }

      id = R.id.fragment_settings_style_text_font_layout;
      LinearLayout fragmentSettingsStyleTextFontLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsStyleTextFontLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_style_text_font_selected_tv;
      AppCompatTextView fragmentSettingsStyleTextFontSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsStyleTextFontSelectedTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_style_text_font_tv;
      AppCompatTextView fragmentSettingsStyleTextFontTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsStyleTextFontTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_sync_frequency_layout;
      LinearLayout fragmentSettingsSyncFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSyncFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_sync_frequency_selected_tv;
      AppCompatTextView fragmentSettingsSyncFrequencySelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSyncFrequencySelectedTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_sync_header;
      AppCompatTextView fragmentSettingsSyncHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSyncHeader == null) {
        break missingId;
      }

      id = R.id.fragment_settings_sync_last_layout;
      LinearLayout fragmentSettingsSyncLastLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSyncLastLayout == null) {
        break missingId;
      }

      // Each local is scoped to the labeled block, so none of the found views escape unless every
      // check below also passes.
      id = R.id.fragment_settings_sync_last_synced_value_tv;
      AppCompatTextView fragmentSettingsSyncLastSyncedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSyncLastSyncedValueTv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_sync_sleeping_check_text_view;
      SwitchCompat fragmentSettingsSyncSleepingCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSyncSleepingCheckTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_sync_sleeping_layout;
      LinearLayout fragmentSettingsSyncSleepingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSyncSleepingLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_sync_sleeping_tv;
      AppCompatTextView fragmentSettingsSyncSleepingTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSyncSleepingTv == null) {
        break missingId;
      }

      // The second-to-last lookup; its id keeps the fragment_settingssync spelling used in the
      // layout.
      id = R.id.fragment_settingssync_frequency_tv;
      AppCompatTextView fragmentSettingssyncFrequencyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingssyncFrequencyTv == null) {
        break missingId;
      }

      // The final check; reaching the return below means all fifty-four lookups found a view.
      id = R.id.fragment_settingssync_last_tv;
      AppCompatTextView fragmentSettingssyncLastTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingssyncLastTv == null) {
        break missingId;
      }

      // Arguments go in constructor order, and the ScrollView cast happens only here, after every
      // lookup, so a wrong root type shows up as ClassCastException rather than a missing-id
      // message.
      return new FragmentSettingsBinding((ScrollView) rootView, fragmentAboutBuildVersionLayout,
          fragmentAboutBuildVersionTv, fragmentAboutFileStorageLayout,
          fragmentAboutFileStoragePercenetageAppTv, fragmentAboutFileStoragePercenetageDeviceTv,
          fragmentAboutFileStoragePercentageLayout, fragmentAboutFileStorageTv,
          fragmentSettingsAboutHeader, fragmentSettingsGeneralHeader,
          fragmentSettingsGeneralLanguageLayout, fragmentSettingsGeneralLanguageSelectedTv,
          fragmentSettingsGeneralLanguageTv, fragmentSettingsLoginHeader,
          fragmentSettingsLoginWithLayout, fragmentSettingsLoginWithTv,
          fragmentSettingsLoginWithValueTv, fragmentSettingsLogoutButton,
          fragmentSettingsLogoutLayout, fragmentSettingsLogoutTv,
          fragmentSettingsNotificationAboutLayout, fragmentSettingsNotificationAboutTv,
          fragmentSettingsNotificationAnyDoCheckTextView,
          fragmentSettingsNotificationAnyDoNotificationLayout, fragmentSettingsNotificationAnyDoTv,
          fragmentSettingsNotificationBirthdayDownloadAndNotifyTv,
          fragmentSettingsNotificationBirthdayMuteCheckTextView,
          fragmentSettingsNotificationBirthdayMuteLayout, fragmentSettingsNotificationBirthdayMuteTv,
          fragmentSettingsNotificationBirthdayTimeLayout,
          fragmentSettingsNotificationBirthdayTimeSelectedTv,
          fragmentSettingsNotificationBirthdayTimeTv,
          fragmentSettingsNotificationDownloadAndNotifyCheckTextView,
          fragmentSettingsNotificationDownloadAndNotifyLayout,
          fragmentSettingsNotificationHeader, fragmentSettingsNotificationUnreadRemindAtTv,
          fragmentSettingsNotificationUnreadRemindLayout,
          fragmentSettingsNotificationUnreadRemindTv, fragmentSettingsStyleAppThemeLayout,
          fragmentSettingsStyleAppThemeSelectedTv, fragmentSettingsStyleAppThemeTv,
          fragmentSettingsStyleHeader, fragmentSettingsStyleTextFontLayout,
          fragmentSettingsStyleTextFontSelectedTv, fragmentSettingsStyleTextFontTv,
          fragmentSettingsSyncFrequencyLayout, fragmentSettingsSyncFrequencySelectedTv,
          fragmentSettingsSyncHeader, fragmentSettingsSyncLastLayout,
          fragmentSettingsSyncLastSyncedValueTv, fragmentSettingsSyncSleepingCheckTextView,
          fragmentSettingsSyncSleepingLayout, fragmentSettingsSyncSleepingTv,
          fragmentSettingssyncFrequencyTv, fragmentSettingssyncLastTv);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing
    // fragment_settings_logout_tv appears as the resource package followed by
    // :id/fragment_settings_logout_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended by concat, so callers can
    // tell from the message which required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
