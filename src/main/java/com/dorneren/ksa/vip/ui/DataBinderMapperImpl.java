/*
 * Maps eight layouts to their generated binding classes and back. getDataBinder turns a layout
 * resource id into a local index 1 to 8 through layoutIndexes, checks the root view's tag against
 * the expected "layout/<name>_0" string, then constructs the matching binding. getLayoutId maps a
 * tag back to a layout id, convertBrIdToString names binding variable ids, and collectDependencies
 * loads other modules' mappers by class name, skipping any that are absent. layoutIndexes,
 * InnerLayoutIdLookup and the switch list the same eight layouts and must change together.
 */
package com.dorneren.ksa.vip.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout ids read from UiResourceIds.layout when this class initializes, and values
     * are the indexes the switch uses. SparseIntArray.get returns 0 for an absent key, so 0 means
     * "not handled here" and real indexes start at 1.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(8);

    static {
        layoutIndexes.put(UiResourceIds.layout.activity_vip_record, 1);
        layoutIndexes.put(UiResourceIds.layout.dialog_preview_chat_bubble, 2);
        layoutIndexes.put(UiResourceIds.layout.dialog_preview_entrance, 3);
        layoutIndexes.put(UiResourceIds.layout.dialog_preview_head_wear, 4);
        layoutIndexes.put(UiResourceIds.layout.dialog_preview_info, 5);
        layoutIndexes.put(UiResourceIds.layout.dialog_preview_profile_card, 6);
        layoutIndexes.put(UiResourceIds.layout.dialog_show_micro_wave, 7);
        layoutIndexes.put(UiResourceIds.layout.dialog_vip_special_privilege, 8);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, activity_vip_record's id yields 1, while an id absent from the table yields
        // 0 and goes straight to the final return of null.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its layout's _0 tag; a tag naming another layout or suffix
            // throws IllegalArgumentException with the received tag in the message.
            switch(localizedLayoutId) {
                case  1:
                    if ("layout/activity_vip_record_0".equals(tag)) {
                        return new com.dorneren.ksa.vip.ui.databinding.ActivityVipRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip_record is invalid. Received: " + tag);
                case  2:
                    if ("layout/dialog_preview_chat_bubble_0".equals(tag)) {
                        return new com.dorneren.ksa.vip.ui.databinding.DialogPreviewChatBubbleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_preview_chat_bubble is invalid. Received: " + tag);
                case  3:
                    if ("layout/dialog_preview_entrance_0".equals(tag)) {
                        return new com.dorneren.ksa.vip.ui.databinding.DialogPreviewEntranceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_preview_entrance is invalid. Received: " + tag);
                case  4:
                    if ("layout/dialog_preview_head_wear_0".equals(tag)) {
                        return new com.dorneren.ksa.vip.ui.databinding.DialogPreviewHeadWearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_preview_head_wear is invalid. Received: " + tag);
                case  5:
                    if ("layout/dialog_preview_info_0".equals(tag)) {
                        return new com.dorneren.ksa.vip.ui.databinding.DialogPreviewInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_preview_info is invalid. Received: " + tag);
                case  6:
                    if ("layout/dialog_preview_profile_card_0".equals(tag)) {
                        return new com.dorneren.ksa.vip.ui.databinding.DialogPreviewProfileCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_preview_profile_card is invalid. Received: " + tag);
                case  7:
                    if ("layout/dialog_show_micro_wave_0".equals(tag)) {
                        return new com.dorneren.ksa.vip.ui.databinding.DialogShowMicroWaveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_show_micro_wave is invalid. Received: " + tag);
                case  8:
                    if ("layout/dialog_vip_special_privilege_0".equals(tag)) {
                        return new com.dorneren.ksa.vip.ui.databinding.DialogVipSpecialPrivilegeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vip_special_privilege is invalid. Received: " + tag);
            }
        }
        // Reached for layout ids absent from layoutIndexes; indexes 1 to 8 each return or throw
        // inside the switch.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns here, before views[0] is read, which keeps that read in
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return InnerBrLookup.brIdToName.get(id);
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag gives 0, the same result as an unknown tag.
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutTagToId.get(tag);
        // The null check avoids unboxing a missing entry. "layout/dialog_preview_info_0" gives
        // dialog_preview_info's id, while "layout/dialog_preview_info_1" gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A module whose mapper is not in this build has no bindings to map, so each is looked up
        // by name, as androidx.databinding.DataBinderMapperImpl does.
        String[] names = {
            "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
            "com.lannolio.lite.commom.DataBinderMapperImpl",
            "com.lannolio.lite.lib.api.DataBinderMapperImpl",
            "com.lannolio.lite.lib.player.DataBinderMapperImpl",
            "com.lannolio.lite.revenue.DataBinderMapperImpl",
            "com.lannolio.lite.user.core.DataBinderMapperImpl",
            "com.tencent.qcloud.tuicore.DataBinderMapperImpl",
            "com.tencent.qgame.DataBinderMapperImpl",
            "obrinex.DataBinderMapperImpl",
        };
        // Mappers are added in the order of names, so the list holds at most nine entries and is
        // empty when none of the classes loads.
        ArrayList<DataBinderMapper> result = new ArrayList<>(names.length);
        for (String name : names) {
            try {
                // A loaded class whose no-argument constructor is missing, inaccessible or throws
                // raises a ReflectiveOperationException and is skipped. A loaded class that is not
                // a DataBinderMapper throws ClassCastException, which is not caught.
                result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // not in this build
            }
        }
        // A new list is built on each call, so the reflective lookups repeat every time.
        return result;
    }

    /**
     * A nested holder is initialized on first use of brIdToName, not together with the outer
     * class.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> brIdToName = new SparseArray<String>(2);
        static {
            brIdToName.put(0, "_all");
            brIdToName.put(1, "onClick");
        }

        private InnerBrLookup() {}
    }

    /**
     * Holds the tag-to-id table for getLayoutId; its keys are the same eight strings that the
     * switch in getDataBinder accepts.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(8);

        static {
            // Values equal the keys of layoutIndexes, so a tag can be turned into a local index.
            // "layout/activity_vip_record_0" gives activity_vip_record's id, which layoutIndexes
            // maps to 1.
            layoutTagToId.put("layout/activity_vip_record_0", UiResourceIds.layout.activity_vip_record);
            layoutTagToId.put("layout/dialog_preview_chat_bubble_0", UiResourceIds.layout.dialog_preview_chat_bubble);
            layoutTagToId.put("layout/dialog_preview_entrance_0", UiResourceIds.layout.dialog_preview_entrance);
            layoutTagToId.put("layout/dialog_preview_head_wear_0", UiResourceIds.layout.dialog_preview_head_wear);
            layoutTagToId.put("layout/dialog_preview_info_0", UiResourceIds.layout.dialog_preview_info);
            layoutTagToId.put("layout/dialog_preview_profile_card_0", UiResourceIds.layout.dialog_preview_profile_card);
            layoutTagToId.put("layout/dialog_show_micro_wave_0", UiResourceIds.layout.dialog_show_micro_wave);
            layoutTagToId.put("layout/dialog_vip_special_privilege_0", UiResourceIds.layout.dialog_vip_special_privilege);
        }

        private InnerLayoutIdLookup() {}
    }
}
