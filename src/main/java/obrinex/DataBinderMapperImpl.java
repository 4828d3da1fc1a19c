/*
 * Maps this module's layout resources to their data-binding classes for the AndroidX data binding
 * runtime. A static SparseIntArray turns a layout resource ID into an index from 1 to 13. Both
 * getDataBinder overloads switch on that index, check that the root view's tag names the same
 * layout, and construct the matching BindingImpl. getLayoutId runs the other way, from a tag
 * string to a resource ID, and convertBrIdToString names the two BR IDs. collectDependencies adds
 * the mappers of other modules that can be loaded at run time.
 */
package obrinex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import obrinex.databinding.DialogCommomConfirmBindingImpl;
import obrinex.databinding.DialogCommomInputLimitConfirmBindingImpl;
import obrinex.databinding.DialogInterdictionTipsBindingImpl;
import obrinex.databinding.DialogKsaWebBindingImpl;
import obrinex.databinding.DialogMedalLoaddingViewBindingImpl;
import obrinex.databinding.LayoutBmDefaultEmptyReload1BindingImpl;
import obrinex.databinding.LayoutMyLoadingBindingImpl;
import obrinex.databinding.LayoutProgressDialogBindingImpl;
import obrinex.databinding.ViewBaseHeadWearBindingImpl;
import obrinex.databinding.ViewLoginLastUserListBindingImpl;
import obrinex.databinding.ViewSearchEditBindingImpl;
import obrinex.databinding.ViewUserNickBindingImpl;
import obrinex.databinding.ViewUserinfoIdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Index 0 is never stored, so the default of 0 that SparseIntArray.get returns for an unknown
     * layout ID serves as the "not this module's layout" signal checked in both getDataBinder
     * overloads.
     */
    public static final SparseIntArray LAYOUT_ID_SPARSE_ARRAY = new SparseIntArray(13);

    /**
     * Maps BR ID to property name, with 0 as "_all" and 1 as "onClick". As a nested class, its
     * static initializer runs only when it is first accessed.
     */
    public static class InnerBrLookup {
        public static final SparseArray BR_NAME_SPARSE_ARRAY = new SparseArray(2);

        static {
            BR_NAME_SPARSE_ARRAY.put(0, "_all");
            BR_NAME_SPARSE_ARRAY.put(1, "onClick");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keys are tag strings, made of the layout name with a "layout/" prefix and a "_0" suffix,
         * and values are R.layout IDs. The map is filled on first access of the nested class.
         */
        public static final HashMap LAYOUT_ID_MAP = new HashMap(13);

        static {
            LAYOUT_ID_MAP.put("layout/dialog_commom_confirm_0", R.layout.dialog_commom_confirm);
            LAYOUT_ID_MAP.put("layout/dialog_commom_input_limit_confirm_0", R.layout.dialog_commom_input_limit_confirm);
            LAYOUT_ID_MAP.put("layout/dialog_interdiction_tips_0", R.layout.dialog_interdiction_tips);
            LAYOUT_ID_MAP.put("layout/dialog_ksa_web_0", R.layout.dialog_ksa_web);
            LAYOUT_ID_MAP.put("layout/dialog_medal_loadding_view_0", R.layout.dialog_medal_loadding_view);
            LAYOUT_ID_MAP.put("layout/layout_bm_default_empty_reload_1_0", R.layout.layout_bm_default_empty_reload_1);
            LAYOUT_ID_MAP.put("layout/layout_my_loading_0", R.layout.layout_my_loading);
            LAYOUT_ID_MAP.put("layout/layout_progress_dialog_0", R.layout.layout_progress_dialog);
            LAYOUT_ID_MAP.put("layout/view_base_head_wear_0", R.layout.view_base_head_wear);
            LAYOUT_ID_MAP.put("layout/view_login_last_user_list_0", R.layout.view_login_last_user_list);
            LAYOUT_ID_MAP.put("layout/view_search_edit_0", R.layout.view_search_edit);
            LAYOUT_ID_MAP.put("layout/view_user_nick_0", R.layout.view_user_nick);
            LAYOUT_ID_MAP.put("layout/view_userinfo_id_0", R.layout.view_userinfo_id);
        }

        private InnerLayoutIdLookup() {
        }
    }

    static {
        // This numbering must match the switch cases in getDataBinder. If a layout's number
        // changed here without its case changing, the tag check for the other layout's case would
        // throw.
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.dialog_commom_confirm, 1);
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.dialog_commom_input_limit_confirm, 2);
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.dialog_interdiction_tips, 3);
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.dialog_ksa_web, 4);
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.dialog_medal_loadding_view, 5);
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.layout_bm_default_empty_reload_1, 6);
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.layout_my_loading, 7);
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.layout_progress_dialog, 8);
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.view_base_head_wear, 9);
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.view_login_last_user_list, 10);
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.view_search_edit, 11);
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.view_user_nick, 12);
        LAYOUT_ID_SPARSE_ARRAY.put(R.layout.view_userinfo_id, 13);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Layouts of these modules are resolved by their own mappers, not by the tables in this
        // class. A module whose mapper is not in this build has no bindings to map, so it is
        // looked up by name, as androidx.databinding.DataBinderMapperImpl does.
        String[] names = {
            "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
            "com.lannolio.lite.commom.DataBinderMapperImpl",
            "com.lannolio.lite.lib.api.DataBinderMapperImpl",
            "com.lannolio.lite.lib.player.DataBinderMapperImpl",
            "com.lannolio.lite.user.core.DataBinderMapperImpl",
            "com.tencent.qgame.DataBinderMapperImpl",
        };
        // Sized for all six names, but the list holds fewer when some classes cannot be loaded.
        ArrayList<DataBinderMapper> list = new ArrayList<>(6);
        for (String name : names) {
            try {
                // Needs an accessible no-argument constructor. A class that loads but is not a
                // DataBinderMapper raises ClassCastException, which the catch below does not
                // cover.
                list.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // not in this build
            }
        }
        // The list may be empty if none of the named classes could be created.
        return list;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // Returns null for any ID other than 0 and 1.
        return (String) InnerBrLookup.BR_NAME_SPARSE_ARRAY.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, R.layout.view_user_nick maps to 12. A layout ID missing from the table maps
        // to 0 and returns null.
        int i2 = LAYOUT_ID_SPARSE_ARRAY.get(i);
        if (i2 <= 0) {
            return null;
        }
        // A tag such as "layout/view_user_nick_0" is expected. A view with no tag at all throws
        // RuntimeException here instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Cases 6, 9, 11, 12 and 13 wrap the single view in a one-element array, because those
        // binding classes are built from a View[], the same constructors the array overload below
        // uses. The other eight cases pass the one View directly.
        switch (i2) {
            case 1:
                if ("layout/dialog_commom_confirm_0".equals(tag)) {
                    return new DialogCommomConfirmBindingImpl(dataBindingComponent, view);
                }
                // A known layout whose root tag names a different layout, or a variant other than
                // _0, throws IllegalArgumentException that includes the received tag.
                throw new IllegalArgumentException("The tag for dialog_commom_confirm is invalid. Received: " + tag);
            case 2:
                if ("layout/dialog_commom_input_limit_confirm_0".equals(tag)) {
                    return new DialogCommomInputLimitConfirmBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_commom_input_limit_confirm is invalid. Received: " + tag);
            case 3:
                if ("layout/dialog_interdiction_tips_0".equals(tag)) {
                    return new DialogInterdictionTipsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_interdiction_tips is invalid. Received: " + tag);
            case 4:
                if ("layout/dialog_ksa_web_0".equals(tag)) {
                    return new DialogKsaWebBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ksa_web is invalid. Received: " + tag);
            case 5:
                if ("layout/dialog_medal_loadding_view_0".equals(tag)) {
                    return new DialogMedalLoaddingViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_medal_loadding_view is invalid. Received: " + tag);
            case 6:
                if ("layout/layout_bm_default_empty_reload_1_0".equals(tag)) {
                    return new LayoutBmDefaultEmptyReload1BindingImpl(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_bm_default_empty_reload_1 is invalid. Received: " + tag);
            case 7:
                if ("layout/layout_my_loading_0".equals(tag)) {
                    return new LayoutMyLoadingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_my_loading is invalid. Received: " + tag);
            case 8:
                if ("layout/layout_progress_dialog_0".equals(tag)) {
                    return new LayoutProgressDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_progress_dialog is invalid. Received: " + tag);
            case 9:
                if ("layout/view_base_head_wear_0".equals(tag)) {
                    return new ViewBaseHeadWearBindingImpl(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_base_head_wear is invalid. Received: " + tag);
            case 10:
                if ("layout/view_login_last_user_list_0".equals(tag)) {
                    return new ViewLoginLastUserListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_login_last_user_list is invalid. Received: " + tag);
            case 11:
                if ("layout/view_search_edit_0".equals(tag)) {
                    return new ViewSearchEditBindingImpl(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_search_edit is invalid. Received: " + tag);
            case 12:
                if ("layout/view_user_nick_0".equals(tag)) {
                    return new ViewUserNickBindingImpl(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_user_nick is invalid. Received: " + tag);
            case 13:
                if ("layout/view_userinfo_id_0".equals(tag)) {
                    return new ViewUserinfoIdBindingImpl(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_userinfo_id is invalid. Received: " + tag);
            default:
                // Any index without a case returns null.
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null name and a name missing from the map both give 0. For example,
        // "layout/view_search_edit_0" gives R.layout.view_search_edit, while "view_search_edit"
        // without prefix and suffix gives 0.
        if (str == null || (num = (Integer) InnerLayoutIdLookup.LAYOUT_ID_MAP.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array returns null before any lookup, so viewArr[0] below always exists.
        if (viewArr == null || viewArr.length == 0) {
            return null;
        }
        int i2 = LAYOUT_ID_SPARSE_ARRAY.get(i);
        if (i2 <= 0) {
            return null;
        }
        // Only the first root view's tag is checked, and the whole array is passed on to the
        // binding.
        Object tag = viewArr[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Handles only the five layouts bound from a View[], indices 6, 9, 11, 12 and 13. A known
        // single-view layout such as dialog_commom_confirm (index 1) falls through to the null
        // return below instead of reaching a tag check.
        if (i2 == 6) {
            if ("layout/layout_bm_default_empty_reload_1_0".equals(tag)) {
                return new LayoutBmDefaultEmptyReload1BindingImpl(dataBindingComponent, viewArr);
            }
            // The tag rule is the same as in the single-view overload, so a wrong tag for a
            // handled layout throws and does not return null.
            throw new IllegalArgumentException("The tag for layout_bm_default_empty_reload_1 is invalid. Received: " + tag);
        } else if (i2 == 9) {
            if ("layout/view_base_head_wear_0".equals(tag)) {
                return new ViewBaseHeadWearBindingImpl(dataBindingComponent, viewArr);
            }
            throw new IllegalArgumentException("The tag for view_base_head_wear is invalid. Received: " + tag);
        } else if (i2 == 11) {
            if ("layout/view_search_edit_0".equals(tag)) {
                return new ViewSearchEditBindingImpl(dataBindingComponent, viewArr);
            }
            throw new IllegalArgumentException("The tag for view_search_edit is invalid. Received: " + tag);
        } else if (i2 == 12) {
            if ("layout/view_user_nick_0".equals(tag)) {
                return new ViewUserNickBindingImpl(dataBindingComponent, viewArr);
            }
            throw new IllegalArgumentException("The tag for view_user_nick is invalid. Received: " + tag);
        } else if (i2 != 13) {
            return null;
        } else {
            if ("layout/view_userinfo_id_0".equals(tag)) {
                return new ViewUserinfoIdBindingImpl(dataBindingComponent, viewArr);
            }
            throw new IllegalArgumentException("The tag for view_userinfo_id is invalid. Received: " + tag);
        }
    }
}
