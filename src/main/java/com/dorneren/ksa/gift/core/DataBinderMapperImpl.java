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
  public static final SparseIntArray layoutBindingIds = new SparseIntArray(1);

  static {
    layoutBindingIds.put(R.layout.view_charm_progress, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lannolio.lite.commom.DataBinderMapperImpl());
    result.add(new com.lannolio.lite.lib.api.DataBinderMapperImpl());
    result.add(new com.lannolio.lite.revenue.DataBinderMapperImpl());
    result.add(new com.lannolio.lite.user.core.DataBinderMapperImpl());
    result.add(new obrinex.DataBinderMapperImpl());
    result.add(new syneTra.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a missing key, so any layout other than view_charm_progress
    // skips the switch and yields null.
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" tag is accepted; a view of this layout with any other tag throws instead
          // of returning null.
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
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest are passed on unchecked.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 returns null.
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
      // This key must equal the tag string checked in both getDataBinder methods.
      sKeys.put("layout/view_charm_progress_0", com.dorneren.ksa.gift.core.R.layout.view_charm_progress);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
