/*
 * Maps this module's ten data-binding layouts to their generated binding classes, for the androidx
 * data-binding runtime. A layout resource id is first turned into a local index from 1 to 10
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the string expected for
 * that layout, or the call throws. getLayoutId runs the reverse path, from tag string to resource
 * id, and convertBrIdToString names the two known BR ids. collectDependencies gathers the mappers
 * of other modules by class name, so bindings from those modules can also be resolved.
 */
package com.dorneren.ksa.family;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.family.databinding.ActivityAllMemeberListBindingImpl;
import com.dorneren.ksa.family.databinding.DialogFamilyDetailRightMoreBindingImpl;
import com.dorneren.ksa.family.databinding.DialogFamilyInviteJoinTypeBindingImpl;
import com.dorneren.ksa.family.databinding.DialogFamilyPhotoDeleteReportBindingImpl;
import com.dorneren.ksa.family.databinding.DialogFamilyRegionListBindingImpl;
import com.dorneren.ksa.family.databinding.DialogShareOhterAppBindingImpl;
import com.dorneren.ksa.family.databinding.FragmentFamilyDetailBindingImpl;
import com.dorneren.ksa.family.databinding.HeadItemFamilyContactBindingImpl;
import com.dorneren.ksa.family.databinding.LayoutHeadFamilyHallBindingImpl;
import com.dorneren.ksa.family.databinding.LayoutPopuwindowRichTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYALLMEMBERLIST = 1;

  private static final int LAYOUT_DIALOGFAMILYDETAILRIGHTMORE = 2;

  private static final int LAYOUT_DIALOGFAMILYINVITEJOINTYPE = 3;

  private static final int LAYOUT_DIALOGFAMILYPHOTODELETEREPORT = 4;

  private static final int LAYOUT_DIALOGFAMILYREGIONLIST = 5;

  private static final int LAYOUT_DIALOGSHAREOHTERAPP = 6;

  private static final int LAYOUT_FRAGMENTFAMILYDETAIL = 7;

  private static final int LAYOUT_HEADITEMFAMILYCONTACT = 8;

  private static final int LAYOUT_LAYOUTHEADFAMILYHALL = 9;

  private static final int LAYOUT_LAYOUTPOPUWINDOWRICHTIP = 10;

  /**
   * Keyed by R.layout id, with the local index as the value. The capacity of 10 matches the ten
   * put calls below. Adding a layout means a new constant, a put here, a switch case, and an entry
   * in InnerLayoutIdLookup, all kept in step.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Example: R.layout.activity_all_memeber_list maps to 1, so getDataBinder takes its first case
    // for that id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorneren.ksa.family.R.layout.activity_all_memeber_list, LAYOUT_ACTIVITYALLMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorneren.ksa.family.R.layout.dialog_family_detail_right_more, LAYOUT_DIALOGFAMILYDETAILRIGHTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorneren.ksa.family.R.layout.dialog_family_invite_join_type, LAYOUT_DIALOGFAMILYINVITEJOINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorneren.ksa.family.R.layout.dialog_family_photo_delete_report, LAYOUT_DIALOGFAMILYPHOTODELETEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorneren.ksa.family.R.layout.dialog_family_region_list, LAYOUT_DIALOGFAMILYREGIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorneren.ksa.family.R.layout.dialog_share_ohter_app, LAYOUT_DIALOGSHAREOHTERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorneren.ksa.family.R.layout.fragment_family_detail, LAYOUT_FRAGMENTFAMILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorneren.ksa.family.R.layout.head_item_family_contact, LAYOUT_HEADITEMFAMILYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorneren.ksa.family.R.layout.layout_head_family_hall, LAYOUT_LAYOUTHEADFAMILYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorneren.ksa.family.R.layout.layout_popuwindow_rich_tip, LAYOUT_LAYOUTPOPUWINDOWRICHTIP);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put above yields 0, so the method skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required because it both chooses and checks the layout variant; a view inflated
      // without data binding carries none.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the lookup is between 1 and 10 and has a case, so the switch needs
      // no default.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLMEMBERLIST: {
          // equals is called on the literal, so a tag that is not a String, or that names another
          // layout, fails the match and reaches the IllegalArgumentException. Example: a view of
          // fragment_family_detail must carry the tag "layout/fragment_family_detail_0".
          if ("layout/activity_all_memeber_list_0".equals(tag)) {
            return new ActivityAllMemeberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_memeber_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAMILYDETAILRIGHTMORE: {
          if ("layout/dialog_family_detail_right_more_0".equals(tag)) {
            return new DialogFamilyDetailRightMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_family_detail_right_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAMILYINVITEJOINTYPE: {
          if ("layout/dialog_family_invite_join_type_0".equals(tag)) {
            return new DialogFamilyInviteJoinTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_family_invite_join_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAMILYPHOTODELETEREPORT: {
          if ("layout/dialog_family_photo_delete_report_0".equals(tag)) {
            return new DialogFamilyPhotoDeleteReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_family_photo_delete_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAMILYREGIONLIST: {
          if ("layout/dialog_family_region_list_0".equals(tag)) {
            return new DialogFamilyRegionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_family_region_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREOHTERAPP: {
          if ("layout/dialog_share_ohter_app_0".equals(tag)) {
            return new DialogShareOhterAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_ohter_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYDETAIL: {
          if ("layout/fragment_family_detail_0".equals(tag)) {
            return new FragmentFamilyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADITEMFAMILYCONTACT: {
          if ("layout/head_item_family_contact_0".equals(tag)) {
            return new HeadItemFamilyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_item_family_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADFAMILYHALL: {
          if ("layout/layout_head_family_hall_0".equals(tag)) {
            return new LayoutHeadFamilyHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_family_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUWINDOWRICHTIP: {
          if ("layout/layout_popuwindow_rich_tip_0".equals(tag)) {
            return new LayoutPopuwindowRichTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popuwindow_rich_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * No layout here is bound over a view array, so this always returns null. It throws first only
   * when the layout is known, the array is non-empty, and its first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers see a single "not found"
    // result.
    if (tag == null) {
      return 0;
    }
    // An unboxed result; an unknown tag gives null here and 0 on the next line. Example:
    // "layout/dialog_family_region_list_0" returns R.layout.dialog_family_region_list.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys other than 0 and 1, and that null is passed back
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A module whose mapper is not in this build has no bindings to map, so each is looked up
    // by name, as androidx.databinding.DataBinderMapperImpl does.
    String[] names = {
        "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
        "com.lannolio.lite.commom.DataBinderMapperImpl",
        "com.lannolio.lite.lib.api.DataBinderMapperImpl",
        "com.lannolio.lite.lib.player.DataBinderMapperImpl",
        "com.lannolio.lite.user.core.DataBinderMapperImpl",
        "com.lannolio.lite.user.ui.DataBinderMapperImpl",
        "com.tencent.qcloud.tuicore.DataBinderMapperImpl",
        "com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl",
        "com.tencent.qgame.DataBinderMapperImpl",
        "obrinex.DataBinderMapperImpl",
    };
    // Mappers are added in the order of names. Any entry whose class cannot be found or
    // constructed through a no-argument constructor is skipped, so the list may be shorter than
    // names.
    ArrayList<DataBinderMapper> result = new ArrayList<>(names.length);
    for (String name : names) {
        try {
            result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // not in this build
        }
    }
    return result;
  }

  /**
   * Maps BR ids to property names. The entries are filled in only when this nested class is first
   * touched, and the private constructor blocks instances.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0, "_all", is the data-binding convention for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. Each key must match the tag literal used
   * there, or getLayoutId returns 0 for a layout that getDataBinder accepts. The map is built only
   * when this class is first accessed.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_all_memeber_list_0", com.dorneren.ksa.family.R.layout.activity_all_memeber_list);
      sKeys.put("layout/dialog_family_detail_right_more_0", com.dorneren.ksa.family.R.layout.dialog_family_detail_right_more);
      sKeys.put("layout/dialog_family_invite_join_type_0", com.dorneren.ksa.family.R.layout.dialog_family_invite_join_type);
      sKeys.put("layout/dialog_family_photo_delete_report_0", com.dorneren.ksa.family.R.layout.dialog_family_photo_delete_report);
      sKeys.put("layout/dialog_family_region_list_0", com.dorneren.ksa.family.R.layout.dialog_family_region_list);
      sKeys.put("layout/dialog_share_ohter_app_0", com.dorneren.ksa.family.R.layout.dialog_share_ohter_app);
      sKeys.put("layout/fragment_family_detail_0", com.dorneren.ksa.family.R.layout.fragment_family_detail);
      sKeys.put("layout/head_item_family_contact_0", com.dorneren.ksa.family.R.layout.head_item_family_contact);
      sKeys.put("layout/layout_head_family_hall_0", com.dorneren.ksa.family.R.layout.layout_head_family_hall);
      sKeys.put("layout/layout_popuwindow_rich_tip_0", com.dorneren.ksa.family.R.layout.layout_popuwindow_rich_tip);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
