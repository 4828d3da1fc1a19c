/*
 * Answers the data binding runtime's lookups for this module and gathers other modules' mappers.
 * collectDependencies uses reflection to build each listed mapper class it can construct, in list
 * order. Variable ids resolve through a fixed two-entry table and layout tags through a map that
 * starts empty. Both getDataBinder overloads return null after a tag check keyed by
 * tagRequiredViews.
 */
package com.dorneren.ksa.store;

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
   * Starts empty with capacity 0; get returns 0 for an absent id, which skips the tag check below.
   */
  public static final SparseIntArray tagRequiredViews =new SparseIntArray(0);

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
    ArrayList<DataBinderMapper> dependencies = new ArrayList<>(names.length);
    for (String name : names) {
        try {
            // A class that cannot be found or built raises a ReflectiveOperationException and is
            // skipped, so the list keeps only the mappers that were constructed.
            dependencies.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // not in this build
        }
    }
    return dependencies;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an unknown id: 1 maps to "onClick", and 2 gives null.
    String localizedId = InnerBrLookup.sKeys.get(localId);
    return localizedId;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = tagRequiredViews.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every layout, so this mapper never supplies a binding itself.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    final Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null ||views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredViews.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
