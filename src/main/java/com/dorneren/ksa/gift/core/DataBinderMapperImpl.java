/*
 * Resolves data-binding objects for the single layout this module binds, view_charm_progress. The
 * resource id is first turned into a local id through layoutBindingIds, and the root view's tag is
 * then checked before a ViewCharmProgressBindingImpl is built. getLayoutId goes the other way,
 * from a tag string back to the resource id, through InnerLayoutIdLookup. Layout ids that are not
 * mapped here give null or 0, and the reflection-loaded dependency mappers are returned for the
 * rest.
 */
package com.dorneren.ksa.gift.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.gift.core.databinding.ViewCharmProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and 0 means the layout
   * is not bound here.
   */
  public static final SparseIntArray layoutBindingIds = new SparseIntArray(1);

  static {
    layoutBindingIds.put(R.layout.view_charm_progress, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A module whose mapper is not in this build has no bindings to map, so each is looked up
    // by name, as androidx.databinding.DataBinderMapperImpl does.
    String[] names = {
        "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
        "com.lannolio.lite.commom.DataBinderMapperImpl",
        "com.lannolio.lite.lib.api.DataBinderMapperImpl",
        "com.lannolio.lite.revenue.DataBinderMapperImpl",
        "com.lannolio.lite.user.core.DataBinderMapperImpl",
        "obrinex.DataBinderMapperImpl",
        "syneTra.DataBinderMapperImpl",
    };
    ArrayList<DataBinderMapper> result = new ArrayList<>(names.length);
    for (String name : names) {
        try {
            // A class without a no-arg constructor, or with one that cannot be reached, also
            // throws a ReflectiveOperationException and is skipped.
            result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // not in this build
        }
    }
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.view_charm_progress gives 1, and any other id gives 0, which falls
    // through to return null.
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without a binding tag cannot be matched, so this fails rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, and a mismatch for a known layout throws instead of
          // returning null.
          if("layout/view_charm_progress_0".equals(tag)) {
            return new ViewCharmProgressBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_charm_progress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns early so that views[0] is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, but every view is passed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/view_charm_progress_0".equals(tag)) {
            return new ViewCharmProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_charm_progress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // Inverse of layoutBindingIds, keyed by the same tag string that getDataBinder checks.
      sKeys.put("layout/view_charm_progress_0", com.dorneren.ksa.gift.core.R.layout.view_charm_progress);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
