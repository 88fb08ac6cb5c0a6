/*
 * Links this module's Android layout resources to their generated data-binding classes, so the
 * binding runtime can build a binding object for an inflated view. A static table gives each
 * layout resource id a small local code. getDataBinder reads that code, checks the root view's tag
 * against the expected "layout/<name>_0" string, and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString names binding variable ids through InnerBrLookup. Static initializers
 * fill every table when the class loads, and the shown methods only read them afterwards.
 */
package in.dortevex.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.databinding.ActivityAttendanceDashboardBindingImpl;
import in.dortevex.core.databinding.ActivityContentLeaderboardBindingImpl;
import in.dortevex.core.databinding.ActivitySearchDashboardBindingImpl;
import in.dortevex.core.databinding.CertificatesErrorScreenLayoutBindingImpl;
import in.dortevex.core.databinding.ErrorScreenLayoutBindingImpl;
import in.dortevex.core.databinding.FilterDropdownItemBindingImpl;
import in.dortevex.core.databinding.FilterDropdownPopupBindingImpl;
import in.dortevex.core.databinding.FragmentAttendanceListBindingImpl;
import in.dortevex.core.databinding.FragmentCertificatesListBindingImpl;
import in.dortevex.core.databinding.FragmentLeaderboardContentBindingImpl;
import in.dortevex.core.databinding.FragmentLeaderboardTabBindingImpl;
import in.dortevex.core.databinding.FragmentPointsSystemBindingImpl;
import in.dortevex.core.databinding.FragmentSearchResultBindingImpl;
import in.dortevex.core.databinding.LeaderboardErrorScreenBindingImpl;
import in.dortevex.core.databinding.PointSystemIteamBindingImpl;
import in.dortevex.core.databinding.RoundedTabItemBindingImpl;
import in.dortevex.core.databinding.RowAttendanceItemBindingImpl;
import in.dortevex.core.databinding.RowCertificateItemBindingImpl;
import in.dortevex.core.databinding.RowEmployeeRankListItemBindingImpl;
import in.dortevex.core.databinding.RowEmployeeRankListPlaceholderItemBindingImpl;
import in.dortevex.core.databinding.RowRecentSearchContentItemBindingImpl;
import in.dortevex.core.databinding.RowRecentSearchItemBindingImpl;
import in.dortevex.core.databinding.RowSearchModuleItemBindingImpl;
import in.dortevex.core.databinding.RowSearchResultItemBindingImpl;
import in.dortevex.core.databinding.RowShimmerCertificateItemBindingImpl;
import in.dortevex.core.databinding.RowShimmerSearchModuleItemBindingImpl;
import in.dortevex.core.databinding.RowShimmerSearchResultItemBindingImpl;
import in.dortevex.core.databinding.SearchErrorScreenLayoutBindingImpl;
import in.dortevex.core.databinding.SelfCardInfoShimmerLayoutBindingImpl;
import in.dortevex.core.databinding.SelfRankCardBindingImpl;
import in.dortevex.core.databinding.ShimmerAttendanceItemBindingImpl;
import in.dortevex.core.databinding.SystemPointShimmerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookups of androidx DataBinderMapper. Each layout needs matching entries in three
 * places: layoutCodes, a switch case in getDataBinder, and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout ids to local codes 1 to 33. SparseIntArray.get returns 0 for a missing key, so
   * codes start at 1 and 0 can mean "not one of this module's layouts". The constructor argument
   * only sizes the array at first; the array grows as entries are added.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(32);

  static {
    // Each code here must equal the case label in getDataBinder that builds the binding for the
    // same layout. If the code changes without the case, a view is checked against the wrong tag
    // or gets the wrong binding class.
    layoutCodes.put(in.dortevex.core.R.layout.activity_attendance_dashboard, 1);
    layoutCodes.put(in.dortevex.core.R.layout.activity_content_leaderboard, 2);
    layoutCodes.put(in.dortevex.core.R.layout.activity_search_dashboard, 3);
    layoutCodes.put(in.dortevex.core.R.layout.certificates_error_screen_layout, 4);
    layoutCodes.put(in.dortevex.core.R.layout.error_screen_layout, 5);
    layoutCodes.put(in.dortevex.core.R.layout.filter_dropdown_item, 6);
    layoutCodes.put(in.dortevex.core.R.layout.filter_dropdown_popup, 7);
    layoutCodes.put(in.dortevex.core.R.layout.fragment_attendance_list, 8);
    layoutCodes.put(in.dortevex.core.R.layout.fragment_certificates_list, 9);
    layoutCodes.put(in.dortevex.core.R.layout.fragment_leaderboard_content, 10);
    layoutCodes.put(in.dortevex.core.R.layout.fragment_leaderboard_tab, 11);
    layoutCodes.put(in.dortevex.core.R.layout.fragment_points_system, 12);
    layoutCodes.put(in.dortevex.core.R.layout.fragment_search_result, 13);
    layoutCodes.put(in.dortevex.core.R.layout.leaderboard_error_screen, 14);
    layoutCodes.put(in.dortevex.core.R.layout.point_system_iteam, 15);
    layoutCodes.put(in.dortevex.core.R.layout.rounded_tab_item, 16);
    layoutCodes.put(in.dortevex.core.R.layout.row_attendance_item, 17);
    layoutCodes.put(in.dortevex.core.R.layout.row_certificate_item, 18);
    layoutCodes.put(in.dortevex.core.R.layout.row_employee_rank_list_item, 19);
    layoutCodes.put(in.dortevex.core.R.layout.row_employee_rank_list_placeholder_item, 20);
    layoutCodes.put(in.dortevex.core.R.layout.row_recent_search_content_item, 21);
    layoutCodes.put(in.dortevex.core.R.layout.row_recent_search_item, 22);
    layoutCodes.put(in.dortevex.core.R.layout.row_search_module_item, 23);
    layoutCodes.put(in.dortevex.core.R.layout.row_search_result_item, 24);
    layoutCodes.put(in.dortevex.core.R.layout.row_shimmer_certificate_item, 25);
    layoutCodes.put(in.dortevex.core.R.layout.row_shimmer_search_module_item, 26);
    layoutCodes.put(in.dortevex.core.R.layout.row_shimmer_search_result_item, 27);
    layoutCodes.put(in.dortevex.core.R.layout.search_error_screen_layout, 28);
    layoutCodes.put(in.dortevex.core.R.layout.self_card_info_shimmer_layout, 29);
    layoutCodes.put(in.dortevex.core.R.layout.self_rank_card, 30);
    layoutCodes.put(in.dortevex.core.R.layout.shimmer_attendance_item, 31);
    layoutCodes.put(in.dortevex.core.R.layout.system_point_shimmer_layout, 32);
    // Code 33 is matched by its own case in getDataBinder. A Java switch jumps by value, so that
    // case's place between 6 and 7 in the source changes nothing.
    layoutCodes.put(in.dortevex.core.R.layout.recycler_popup_window_layout, 33);
  }

  /**
   * Returns mappers from two other libraries as dependencies of this one. A new list is built on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two mappers added below; adding more only grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx databinding baseAdapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the signaturepad library.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding in two steps: layout id to local code, then local code to a class, with the
   * view's tag as a cross-check. Worked example: layoutId R.layout.self_rank_card gives code 30,
   * the tag must equal "layout/self_rank_card_0", and the result is a new SelfRankCardBindingImpl
   * built from component and view. An unknown layoutId gives code 0 and skips to return null
   * without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For ids this module does not own, the 0 default from SparseIntArray.get is what routes the
    // call to the null return below.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so the view is used only after the layout id has
      // been accepted.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException. A tag that is present but does
        // not match gets an IllegalArgumentException in the case below, so the two failures can be
        // told apart.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and then either builds one binding class
      // or throws. No case falls through to another, and there is no default branch; every code
      // from 1 to 33 in layoutCodes has a case.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison is written as "literal".equals(tag), so a tag that is not a String
          // simply fails the match and reaches the IllegalArgumentException, which includes the
          // received tag.
          if ("layout/activity_attendance_dashboard_0".equals(tag)) {
            return new ActivityAttendanceDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_dashboard is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_content_leaderboard_0".equals(tag)) {
            return new ActivityContentLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_leaderboard is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_search_dashboard_0".equals(tag)) {
            return new ActivitySearchDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_dashboard is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/certificates_error_screen_layout_0".equals(tag)) {
            return new CertificatesErrorScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificates_error_screen_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/error_screen_layout_0".equals(tag)) {
            return new ErrorScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_screen_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/filter_dropdown_item_0".equals(tag)) {
            return new FilterDropdownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_dropdown_item is invalid. Received: " + tag);
        }
        // This case builds RecyclerPopupWindowLayoutBinding by its fully qualified name rather
        // than through the imports, and that class name has no Impl suffix. The tag it expects
        // matches the key for this layout in InnerLayoutIdLookup.
        case  33: {
          if ("layout/recycler_popup_window_layout_0".equals(tag)) {
            return new in.dortevex.core.databinding.RecyclerPopupWindowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_popup_window_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/filter_dropdown_popup_0".equals(tag)) {
            return new FilterDropdownPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_dropdown_popup is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_attendance_list_0".equals(tag)) {
            return new FragmentAttendanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_certificates_list_0".equals(tag)) {
            return new FragmentCertificatesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certificates_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_leaderboard_content_0".equals(tag)) {
            return new FragmentLeaderboardContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard_content is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_leaderboard_tab_0".equals(tag)) {
            return new FragmentLeaderboardTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard_tab is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_points_system_0".equals(tag)) {
            return new FragmentPointsSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_system is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/leaderboard_error_screen_0".equals(tag)) {
            return new LeaderboardErrorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_error_screen is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/point_system_iteam_0".equals(tag)) {
            return new PointSystemIteamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_system_iteam is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/rounded_tab_item_0".equals(tag)) {
            return new RoundedTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rounded_tab_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/row_attendance_item_0".equals(tag)) {
            return new RowAttendanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attendance_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/row_certificate_item_0".equals(tag)) {
            return new RowCertificateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_certificate_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/row_employee_rank_list_item_0".equals(tag)) {
            return new RowEmployeeRankListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_employee_rank_list_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/row_employee_rank_list_placeholder_item_0".equals(tag)) {
            return new RowEmployeeRankListPlaceholderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_employee_rank_list_placeholder_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/row_recent_search_content_item_0".equals(tag)) {
            return new RowRecentSearchContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recent_search_content_item is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/row_recent_search_item_0".equals(tag)) {
            return new RowRecentSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recent_search_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/row_search_module_item_0".equals(tag)) {
            return new RowSearchModuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_module_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/row_search_result_item_0".equals(tag)) {
            return new RowSearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_result_item is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/row_shimmer_certificate_item_0".equals(tag)) {
            return new RowShimmerCertificateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shimmer_certificate_item is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/row_shimmer_search_module_item_0".equals(tag)) {
            return new RowShimmerSearchModuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shimmer_search_module_item is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/row_shimmer_search_result_item_0".equals(tag)) {
            return new RowShimmerSearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shimmer_search_result_item is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/search_error_screen_layout_0".equals(tag)) {
            return new SearchErrorScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_error_screen_layout is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/self_card_info_shimmer_layout_0".equals(tag)) {
            return new SelfCardInfoShimmerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for self_card_info_shimmer_layout is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/self_rank_card_0".equals(tag)) {
            return new SelfRankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for self_rank_card is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/shimmer_attendance_item_0".equals(tag)) {
            return new ShimmerAttendanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_attendance_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/system_point_shimmer_layout_0".equals(tag)) {
            return new SystemPointShimmerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_point_shimmer_layout is invalid. Received: " + tag);
        }
      }
    }
    // The caller gets null both for a layout id this module does not know and for a code with no
    // case.
    return null;
  }

  /**
   * Turns a root-view tag string back into a layout resource id using InnerLayoutIdLookup. For
   * example, "layout/row_attendance_item_0" gives R.layout.row_attendance_item. A null tag or an
   * unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The check returns early on a null tag and never calls the map with it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer from the map would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array returns
   * null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // The layout id is translated the same way as in the single-view method. For a known layout,
    // the first view must carry a tag or a RuntimeException is thrown.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The method reaches this return whatever layout is given, so it returns null unless the tag
    // check above has thrown.
    return null;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 3 gives "vm".
   * SparseArray.get returns null for ids not in the table, so any id outside 0 to 3 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A holder for the variable-name table. Being abstract and static, it is never instantiated, and
   * its static block runs on first access to sKeys.
   */
  public abstract static class InnerBrLookup {
    /**
     * Ids 0 to 3 map to the four names put below; the constructor argument of 4 fits those four
     * entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is mapped to the name "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "errorViewModel");
      sKeys.put(2, "item");
      sKeys.put(3, "vm");
    }
  }

  /**
   * The reverse of the tag strings checked in getDataBinder: it maps each "layout/<name>_0" tag to
   * its R.layout id. It is filled once when the class is first used.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * 33 entries go into this map; the constructor argument only sets the starting capacity, and
     * HashMap resizes as it fills.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must be exactly the string compared in the matching getDataBinder case. Otherwise
      // getLayoutId could return an id for a tag that getDataBinder then rejects, or the reverse.
      sKeys.put("layout/activity_attendance_dashboard_0", in.dortevex.core.R.layout.activity_attendance_dashboard);
      sKeys.put("layout/activity_content_leaderboard_0", in.dortevex.core.R.layout.activity_content_leaderboard);
      sKeys.put("layout/activity_search_dashboard_0", in.dortevex.core.R.layout.activity_search_dashboard);
      sKeys.put("layout/certificates_error_screen_layout_0", in.dortevex.core.R.layout.certificates_error_screen_layout);
      sKeys.put("layout/error_screen_layout_0", in.dortevex.core.R.layout.error_screen_layout);
      sKeys.put("layout/filter_dropdown_item_0", in.dortevex.core.R.layout.filter_dropdown_item);
      sKeys.put("layout/filter_dropdown_popup_0", in.dortevex.core.R.layout.filter_dropdown_popup);
      // HashMap does not keep insertion order, so this entry's place among the others has no
      // effect on lookups.
      sKeys.put("layout/recycler_popup_window_layout_0", in.dortevex.core.R.layout.recycler_popup_window_layout);
      sKeys.put("layout/fragment_attendance_list_0", in.dortevex.core.R.layout.fragment_attendance_list);
      sKeys.put("layout/fragment_certificates_list_0", in.dortevex.core.R.layout.fragment_certificates_list);
      sKeys.put("layout/fragment_leaderboard_content_0", in.dortevex.core.R.layout.fragment_leaderboard_content);
      sKeys.put("layout/fragment_leaderboard_tab_0", in.dortevex.core.R.layout.fragment_leaderboard_tab);
      sKeys.put("layout/fragment_points_system_0", in.dortevex.core.R.layout.fragment_points_system);
      sKeys.put("layout/fragment_search_result_0", in.dortevex.core.R.layout.fragment_search_result);
      sKeys.put("layout/leaderboard_error_screen_0", in.dortevex.core.R.layout.leaderboard_error_screen);
      sKeys.put("layout/point_system_iteam_0", in.dortevex.core.R.layout.point_system_iteam);
      sKeys.put("layout/rounded_tab_item_0", in.dortevex.core.R.layout.rounded_tab_item);
      sKeys.put("layout/row_attendance_item_0", in.dortevex.core.R.layout.row_attendance_item);
      sKeys.put("layout/row_certificate_item_0", in.dortevex.core.R.layout.row_certificate_item);
      sKeys.put("layout/row_employee_rank_list_item_0", in.dortevex.core.R.layout.row_employee_rank_list_item);
      sKeys.put("layout/row_employee_rank_list_placeholder_item_0", in.dortevex.core.R.layout.row_employee_rank_list_placeholder_item);
      sKeys.put("layout/row_recent_search_content_item_0", in.dortevex.core.R.layout.row_recent_search_content_item);
      sKeys.put("layout/row_recent_search_item_0", in.dortevex.core.R.layout.row_recent_search_item);
      sKeys.put("layout/row_search_module_item_0", in.dortevex.core.R.layout.row_search_module_item);
      sKeys.put("layout/row_search_result_item_0", in.dortevex.core.R.layout.row_search_result_item);
      sKeys.put("layout/row_shimmer_certificate_item_0", in.dortevex.core.R.layout.row_shimmer_certificate_item);
      sKeys.put("layout/row_shimmer_search_module_item_0", in.dortevex.core.R.layout.row_shimmer_search_module_item);
      sKeys.put("layout/row_shimmer_search_result_item_0", in.dortevex.core.R.layout.row_shimmer_search_result_item);
      sKeys.put("layout/search_error_screen_layout_0", in.dortevex.core.R.layout.search_error_screen_layout);
      sKeys.put("layout/self_card_info_shimmer_layout_0", in.dortevex.core.R.layout.self_card_info_shimmer_layout);
      sKeys.put("layout/self_rank_card_0", in.dortevex.core.R.layout.self_rank_card);
      sKeys.put("layout/shimmer_attendance_item_0", in.dortevex.core.R.layout.shimmer_attendance_item);
      sKeys.put("layout/system_point_shimmer_layout_0", in.dortevex.core.R.layout.system_point_shimmer_layout);
    }
  }
}
