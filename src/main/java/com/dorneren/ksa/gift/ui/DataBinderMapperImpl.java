/*
 * Routes the gift UI module's layouts to their binding classes. LAYOUT_TYPES turns a layout
 * resource id into a case number. getDataBinder then checks the root view's tag against that
 * layout's expected tag string and builds the matching BindingImpl. getLayoutId and
 * convertBrIdToString answer the reverse lookups from the two nested tables. collectDependencies
 * returns the mappers of other modules that can be loaded by class name.
 */
package com.dorneren.ksa.gift.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.gift.ui.databinding.BmRoomGiftHighLevelItemBindingImpl;
import com.dorneren.ksa.gift.ui.databinding.BmRoomGiftItemBindingImpl;
import com.dorneren.ksa.gift.ui.databinding.LayoutGiftV2ViewBindingImpl;
import com.dorneren.ksa.gift.ui.databinding.LayoutVideoViewBindingImpl;
import com.dorneren.ksa.gift.ui.databinding.MsgGiftViewBindingImpl;
import com.dorneren.ksa.gift.ui.databinding.MsgGiftViewHignLevelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to the local binding type used in getDataBinder
  public static final SparseIntArray LAYOUT_TYPES = new SparseIntArray(6);

  static {
    // Case numbers run from 1 to 6. A layout missing from this table reads as 0, which
    // getDataBinder treats as not handled here.
    LAYOUT_TYPES.put(GiftResources.layout.bm_room_gift_high_level_item, 1);
    LAYOUT_TYPES.put(GiftResources.layout.bm_room_gift_item, 2);
    LAYOUT_TYPES.put(GiftResources.layout.layout_gift_v2_view, 3);
    LAYOUT_TYPES.put(GiftResources.layout.layout_video_view, 4);
    LAYOUT_TYPES.put(GiftResources.layout.msg_gift_view, 5);
    LAYOUT_TYPES.put(GiftResources.layout.msg_gift_view_hign_level, 6);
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
        "com.lannolio.lite.user.core.DataBinderMapperImpl",
        "com.tencent.qgame.DataBinderMapperImpl",
        "obrinex.DataBinderMapperImpl",
        "elneRo.DataBinderMapperImpl",
        "syneTra.DataBinderMapperImpl",
    };
    // The capacity is the number of names, which is the most mappers that can be found.
    ArrayList<DataBinderMapper> result = new ArrayList<>(names.length);
    // Names are tried in order, and the result keeps that order. Each one that fails to load or
    // construct is left out, so the list can be empty.
    for (String name : names) {
        try {
            // A class without an accessible no-argument constructor is skipped like a missing
            // class, because those failures are also ReflectiveOperationExceptions.
            result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // not in this build
        }
    }
    return result;
  }

  @Override
  public final String convertBrIdToString(int brId) {
    // SparseArray.get returns null for an id not in the table; for example, 1 gives onClick and 2
    // gives null.
    return InnerBrLookup.KEYS.get(brId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. A layout not listed, such as
    // layout_gift_effect, therefore gets type 0 and falls through to return null.
    int layoutType = LAYOUT_TYPES.get(layoutId);
    if (layoutType > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        // A missing tag throws rather than returning null, because the layout id has already
        // placed the view in this mapper's table.
        throw new RuntimeException("view must have a tag");
      }
      // For example, msg_gift_view gives type 5, which accepts only the tag layout/msg_gift_view_0
      // and wraps the view in a one-element array for MsgGiftViewBindingImpl. Any other tag throws
      // an IllegalArgumentException that names the layout.
      switch (layoutType) {
        case 1:
          if (!"layout/bm_room_gift_high_level_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for bm_room_gift_high_level_item is invalid. Received: " + tag);
          }
          return new BmRoomGiftHighLevelItemBindingImpl(component, new View[]{view});
        case 2:
          if (!"layout/bm_room_gift_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for bm_room_gift_item is invalid. Received: " + tag);
          }
          return new BmRoomGiftItemBindingImpl(component, new View[]{view});
        case 3:
          if (!"layout/layout_gift_v2_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_gift_v2_view is invalid. Received: " + tag);
          }
          return new LayoutGiftV2ViewBindingImpl(component, new View[]{view});
        case 4:
          if (!"layout/layout_video_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_video_view is invalid. Received: " + tag);
          }
          return new LayoutVideoViewBindingImpl(component, new View[]{view});
        case 5:
          if (!"layout/msg_gift_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for msg_gift_view is invalid. Received: " + tag);
          }
          return new MsgGiftViewBindingImpl(component, new View[]{view});
        case 6:
          if (!"layout/msg_gift_view_hign_level_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for msg_gift_view_hign_level is invalid. Received: " + tag);
          }
          return new MsgGiftViewHignLevelBindingImpl(component, new View[]{view});
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Reverses the tag checks: a tag such as layout/bm_room_gift_item_0 gives the
    // bm_room_gift_item id, while null or an unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    // The Integer may be null, so it is checked before the return unboxes it; unboxing null would
    // throw a NullPointerException.
    Integer layoutId = InnerLayoutIdLookup.KEYS.get(tag);
    if (layoutId == null) {
      return 0;
    }
    return layoutId;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts with several root views. A null or empty array returns null, and only the
    // tag of views[0] is checked. The whole array is passed on to the binding.
    if (views != null && views.length != 0) {
      int layoutType = LAYOUT_TYPES.get(layoutId);
      if (layoutType > 0) {
        Object tag = views[0].getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch (layoutType) {
          case 1:
            if (!"layout/bm_room_gift_high_level_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for bm_room_gift_high_level_item is invalid. Received: " + tag);
            }
            return new BmRoomGiftHighLevelItemBindingImpl(component, views);
          case 2:
            if (!"layout/bm_room_gift_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for bm_room_gift_item is invalid. Received: " + tag);
            }
            return new BmRoomGiftItemBindingImpl(component, views);
          case 3:
            if (!"layout/layout_gift_v2_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for layout_gift_v2_view is invalid. Received: " + tag);
            }
            return new LayoutGiftV2ViewBindingImpl(component, views);
          case 4:
            if (!"layout/layout_video_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for layout_video_view is invalid. Received: " + tag);
            }
            return new LayoutVideoViewBindingImpl(component, views);
          case 5:
            if (!"layout/msg_gift_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for msg_gift_view is invalid. Received: " + tag);
            }
            return new MsgGiftViewBindingImpl(component, views);
          case 6:
            if (!"layout/msg_gift_view_hign_level_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for msg_gift_view_hign_level is invalid. Received: " + tag);
            }
            return new MsgGiftViewHignLevelBindingImpl(component, views);
          default:
            break;
        }
      }
    }
    return null;
  }

  /**
   * Holds the inverse of the tag strings used in getDataBinder. The six keys must match those
   * strings exactly, or getLayoutId returns 0.
   */
  public static class InnerLayoutIdLookup {
    // Maps a layout tag to its layout resource id
    public static final HashMap<String, Integer> KEYS = new HashMap<>(6);

    static {
      KEYS.put("layout/bm_room_gift_high_level_item_0", GiftResources.layout.bm_room_gift_high_level_item);
      KEYS.put("layout/bm_room_gift_item_0", GiftResources.layout.bm_room_gift_item);
      KEYS.put("layout/layout_gift_v2_view_0", GiftResources.layout.layout_gift_v2_view);
      KEYS.put("layout/layout_video_view_0", GiftResources.layout.layout_video_view);
      KEYS.put("layout/msg_gift_view_0", GiftResources.layout.msg_gift_view);
      KEYS.put("layout/msg_gift_view_hign_level_0", GiftResources.layout.msg_gift_view_hign_level);
    }

    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Index 0 is _all, the library's id for the whole binding, and index 1 is onClick.
   */
  public static class InnerBrLookup {
    // Maps a BR id to its variable name
    public static final SparseArray<String> KEYS = new SparseArray<>(2);

    static {
      KEYS.put(0, "_all");
      KEYS.put(1, "onClick");
    }

    private InnerBrLookup() {
    }
  }
}
