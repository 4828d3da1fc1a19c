/*
 * Maps this module's layout resource ids to their generated binding classes. Each getDataBinder
 * overload turns a layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag equals the expected layout tag string and builds the
 * matching implementation. It returns null for layouts this mapper does not know. getLayoutId and
 * convertBrIdToString do the reverse lookups, tag to layout id and variable id to name, through
 * the two nested tables. collectDependencies supplies the other modules' mappers, which are loaded
 * by class name.
 */
package com.lannolio.lite.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.login.databinding.ActivityPasswordLoginBindingImpl;
import com.lannolio.lite.login.databinding.ActivityPasswordSettingBindingImpl;
import com.lannolio.lite.login.databinding.ActivityPhonePswBindingImpl;
import com.lannolio.lite.login.databinding.ActivityVerifyCodeBindingImpl;
import com.lannolio.lite.login.databinding.DialogCountrySelectBindingImpl;
import com.lannolio.lite.login.databinding.FragmentCountryListBindingImpl;
import com.lannolio.lite.login.databinding.ViewLoginEditBindingImpl;
import com.lannolio.lite.login.databinding.ViewLoginLayoutBindingImpl;
import com.lannolio.lite.login.databinding.ViewLoginMethodIconLongBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not from this module".
   */
  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 1;

  private static final int LAYOUT_ACTIVITYPASSWORDSETTING = 2;

  private static final int LAYOUT_ACTIVITYPHONEPSW = 3;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 4;

  private static final int LAYOUT_DIALOGCOUNTRYSELECT = 5;

  private static final int LAYOUT_FRAGMENTCOUNTRYLIST = 6;

  private static final int LAYOUT_VIEWLOGINEDIT = 7;

  private static final int LAYOUT_VIEWLOGINLAYOUT = 8;

  private static final int LAYOUT_VIEWLOGINMETHODICONLONG = 9;

  /**
   * The capacity matches the nine layouts entered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_password_setting, LAYOUT_ACTIVITYPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_phone_psw, LAYOUT_ACTIVITYPHONEPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_country_select, LAYOUT_DIALOGCOUNTRYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_country_list, LAYOUT_FRAGMENTCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_login_edit, LAYOUT_VIEWLOGINEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_login_layout, LAYOUT_VIEWLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_login_method_icon_long, LAYOUT_VIEWLOGINMETHODICONLONG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id from another module, the lookup yields 0, the if is skipped, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant. A view without a tag cannot be checked, so this
      // fails at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
          // Only the exact tag string is accepted. A known layout with any other tag throws
          // instead of returning null.
          if ("layout/activity_password_login_0".equals(tag)) {
            return new ActivityPasswordLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSETTING: {
          if ("layout/activity_password_setting_0".equals(tag)) {
            return new ActivityPasswordSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEPSW: {
          if ("layout/activity_phone_psw_0".equals(tag)) {
            return new ActivityPhonePswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODE: {
          if ("layout/activity_verify_code_0".equals(tag)) {
            return new ActivityVerifyCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRYSELECT: {
          if ("layout/dialog_country_select_0".equals(tag)) {
            return new DialogCountrySelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYLIST: {
          if ("layout/fragment_country_list_0".equals(tag)) {
            return new FragmentCountryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINEDIT: {
          if ("layout/view_login_edit_0".equals(tag)) {
            // These three implementations take a view array, so the single root is wrapped in a
            // one-element array.
            return new ViewLoginEditBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_login_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINLAYOUT: {
          if ("layout/view_login_layout_0".equals(tag)) {
            return new ViewLoginLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINMETHODICONLONG: {
          if ("layout/view_login_method_icon_long_0".equals(tag)) {
            return new ViewLoginMethodIconLongBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_login_method_icon_long is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The tag is read from views[0], so a null or empty array returns null before any lookup is
    // made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the three array-based layouts have cases here. For example, activity_password_login
      // maps to 1, has no case, leaves the switch, and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWLOGINEDIT: {
          if ("layout/view_login_edit_0".equals(tag)) {
            return new ViewLoginEditBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_login_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINLAYOUT: {
          if ("layout/view_login_layout_0".equals(tag)) {
            return new ViewLoginLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINMETHODICONLONG: {
          if ("layout/view_login_method_icon_long_0".equals(tag)) {
            return new ViewLoginMethodIconLongBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_login_method_icon_long is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/view_login_edit_0" gives the view_login_edit resource id, while an
    // unlisted tag yields null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so an unknown variable id gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A module whose mapper is not in this build has no bindings to map, so each is looked up
    // by name, as androidx.databinding.DataBinderMapperImpl does.
    String[] names = {
        "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
        "com.lannolio.lite.commom.DataBinderMapperImpl",
        "com.lannolio.lite.lib.api.DataBinderMapperImpl",
        "com.lannolio.lite.user.core.DataBinderMapperImpl",
        "obrinex.DataBinderMapperImpl",
        "roomUI.DataBinderMapperImpl",
    };
    // The result keeps the order of the names, minus any whose class fails to load, so it may be
    // empty.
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
   * Each key equals the matching BR constant, so this table must stay in step with BR for names to
   * resolve.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "click");
      sKeys.put(3, "onClick");
      sKeys.put(4, "roomAdapter");
      sKeys.put(5, "showDialog");
      sKeys.put(6, "vm");
    }

    /**
     * A private constructor means the class is used only through its static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag strings checked in getDataBinder. Each tag string maps to the
     * layout resource id it was generated for.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_password_login_0", ResourceIds.layout.activity_password_login);
      sKeys.put("layout/activity_password_setting_0", ResourceIds.layout.activity_password_setting);
      sKeys.put("layout/activity_phone_psw_0", ResourceIds.layout.activity_phone_psw);
      sKeys.put("layout/activity_verify_code_0", ResourceIds.layout.activity_verify_code);
      sKeys.put("layout/dialog_country_select_0", ResourceIds.layout.dialog_country_select);
      sKeys.put("layout/fragment_country_list_0", ResourceIds.layout.fragment_country_list);
      sKeys.put("layout/view_login_edit_0", ResourceIds.layout.view_login_edit);
      sKeys.put("layout/view_login_layout_0", ResourceIds.layout.view_login_layout);
      sKeys.put("layout/view_login_method_icon_long_0", ResourceIds.layout.view_login_method_icon_long);
    }

    /**
     * A private constructor means the class is used only through its static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
