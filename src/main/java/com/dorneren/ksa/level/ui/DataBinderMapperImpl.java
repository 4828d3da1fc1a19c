/*
 * Answers the data binding library's lookups for this module from tables that are empty or nearly
 * so: no tag maps to a layout id, only id 0 maps to the name "_all", and both getDataBinder
 * overloads return null. collectDependencies loads other modules' mappers by class name so that
 * lookups can fall through to them. The getDataBinder tag checks can only throw once
 * tagRequirements holds a positive value for the layout id asked for; as shown it is empty.
 */
package com.dorneren.ksa.level.ui;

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
  
  public static final SparseIntArray tagRequirements = new SparseIntArray(0);

  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A module whose mapper is not in this build has no bindings to map, so each is looked up
    // by name, as androidx.databinding.DataBinderMapperImpl does.
    String[] names = {
        "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
        "com.lannolio.lite.commom.DataBinderMapperImpl",
        "com.lannolio.lite.lib.api.DataBinderMapperImpl",
        "com.lannolio.lite.user.core.DataBinderMapperImpl",
        "obrinex.DataBinderMapperImpl",
    };
    // Sized to the name count, the most entries possible when every class loads.
    ArrayList<DataBinderMapper> result = new ArrayList<>(names.length);
    for (String name : names) {
        try {
            // Each class needs an accessible no-argument constructor; any
            // ReflectiveOperationException drops that name, while other failures such as a
            // ClassCastException propagate.
            result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // not in this build
        }
    }
    return result;
  }
  
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, since sKeys has no entries.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, as unboxing null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    return InnerBrLookup.sKeys.get(localId);
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout without an entry skips the tag
    // check.
    if(tagRequirements.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // With no views there is no views[0] to inspect, so null is returned before any indexing.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequirements.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
