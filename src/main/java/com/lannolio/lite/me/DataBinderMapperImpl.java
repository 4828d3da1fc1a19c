/*
 * Resolves data-binding lookups for a single layout: a request for R.layout.activity_country_list
 * whose root view carries the expected tag yields an ActivityCountryListBindingImpl, and any other
 * layout id yields null. The tag-to-layout lookup mirrors this and returns 0 for any other tag.
 */
package com.lannolio.lite.me;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.me.databinding.ActivityCountryListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps the Me module's data-binding layout (the country list, tagged "layout/activity_country_list_0") to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG = "layout/activity_country_list_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId != R.layout.activity_country_list) return null;
    // The layout id has already matched here, so a null or different tag throws
    // IllegalArgumentException instead of returning null.
    if (!TAG.equals(view.getTag())) throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + view.getTag());
    return new ActivityCountryListBindingImpl(bindingComponent, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Only the first view of the array is bound, and a null or empty array gives null.
    return views == null || views.length == 0 ? null : getDataBinder(bindingComponent, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG.equals(tag) ? R.layout.activity_country_list : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; any other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>();
  }
}
