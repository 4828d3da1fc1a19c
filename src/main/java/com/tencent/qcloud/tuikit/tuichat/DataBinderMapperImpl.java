/*
 * Maps data-binding layouts to binding classes for the single layout view_record_countdown.
 * getDataBinder turns a layout resource ID into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag before building
 * ViewRecordCountdownBindingImpl. getLayoutId does the reverse, from tag string to resource ID,
 * through InnerLayoutIdLookup. convertBrIdToString names binding variable IDs through
 * InnerBrLookup, and collectDependencies builds the mappers of other modules by reflection.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.databinding.ViewRecordCountdownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local IDs start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0 has to
     * mean "not handled here".
     */
    private static final int LAYOUT_VIEWRECORDCOUNTDOWN = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP =
            new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_countdown, LAYOUT_VIEWRECORDCOUNTDOWN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // A layout not registered above yields 0, skips the block and ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_VIEWRECORDCOUNTDOWN: {
                    // Only this exact tag is accepted; a registered layout with any other non-null
                    // tag throws IllegalArgumentException instead of returning null.
                    if ("layout/view_record_countdown_0".equals(tag)) {
                        return new ViewRecordCountdownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_record_countdown is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array returns null. For a registered layout, only the first view's tag
        // is checked for null, and the result is still null because no multi-view binding is
        // mapped.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same value as a null tag, which means "no layout".
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // IDs outside the table give null; for example, 0 maps to "_all", 1 to "onClick" and 2 to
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
            "com.cq.game.provider.DataBinderMapperImpl",
            "com.lannolio.lite.commom.DataBinderMapperImpl",
            "com.lannolio.lite.lib.api.DataBinderMapperImpl",
            "com.lannolio.lite.user.core.DataBinderMapperImpl",
            "com.dorneren.ksa.gift.core.DataBinderMapperImpl",
            "com.dorneren.ksa.gift.ui.DataBinderMapperImpl",
            "com.tencent.qcloud.tuicore.DataBinderMapperImpl",
            "obrinex.DataBinderMapperImpl",
            "elneRo.DataBinderMapperImpl",
        };
        // The list may end up shorter than names, but it keeps the order of the array.
        ArrayList<DataBinderMapper> result = new ArrayList<>(names.length);
        for (String name : names) {
            try {
                // A missing class or an inaccessible no-arg constructor throws a
                // ReflectiveOperationException, which is swallowed. A found class that is not a
                // DataBinderMapper throws ClassCastException, which is not caught.
                result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // not in this build
            }
        }
        return result;
    }

    /**
     * Binding variable IDs and their names, read by convertBrIdToString; the private constructor
     * stops any instances being made.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "onClick");
        }

        private InnerBrLookup() {
        }
    }

    /**
     * Layout tag strings mapped to resource IDs, read by getLayoutId; it uses the same tag that
     * getDataBinder requires.
     */
    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/view_record_countdown_0", R.layout.view_record_countdown);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
