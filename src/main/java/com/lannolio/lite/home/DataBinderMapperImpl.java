/*
 * Turns an inflated layout's root view into its generated binding. The root's tag is looked up in
 * a static table to find which layout it came from. That layout must match the id the caller asks
 * for, and a chain of id checks then picks the binding class to construct. The same table answers
 * the reverse lookup from tag to layout id. Only the catch-all binding variable is known here, and
 * no other mapper is chained in.
 */
package com.lannolio.lite.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.home.databinding.DialogCountryListBindingImpl;
import com.lannolio.lite.home.databinding.FragmentHomeMineListBindingImpl;
import com.lannolio.lite.home.databinding.ItemDialogCountryListBindingImpl;
import com.lannolio.lite.home.databinding.ItemSearchListBindingImpl;
import com.lannolio.lite.home.databinding.LayoytRecyclerviewBindingImpl;
import com.lannolio.lite.home.databinding.NoContentViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Maps the home module's data-binding layouts to their bindings (one root view each, tagged "layout/<name>_0"). */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once in the static block, with root-view tags as keys and layout ids as values. It is
   * read both ways: get by tag, and containsValue by id.
   */
  private static final Map<String, Integer> LAYOUT_BY_TAG = new HashMap<>();

  static {
    LAYOUT_BY_TAG.put("layout/dialog_country_list_0", AppResources.layout.dialog_country_list);
    LAYOUT_BY_TAG.put("layout/fragment_home_mine_list_0", AppResources.layout.fragment_home_mine_list);
    LAYOUT_BY_TAG.put("layout/item_dialog_country_list_0", AppResources.layout.item_dialog_country_list);
    LAYOUT_BY_TAG.put("layout/item_search_list_0", AppResources.layout.item_search_list);
    LAYOUT_BY_TAG.put("layout/layoyt_recyclerview_0", AppResources.layout.layoyt_recyclerview);
    LAYOUT_BY_TAG.put("layout/no_content_view_0", AppResources.layout.no_content_view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    Object tag = view.getTag();
    // A view with no tag, or with a tag that is not in the table, gives null here.
    Integer tagged = tag == null ? null : LAYOUT_BY_TAG.get(tag.toString());
    if (tagged == null) {
      // A missing or unknown tag is an error only when the requested layout is one of this
      // module's six. For any other id, returning null leaves the view to another mapper.
      if (LAYOUT_BY_TAG.containsValue(layoutId)) throw new RuntimeException("view must have a tag");
      return null;
    }
    // Comparing an Integer with an int unboxes, so values are compared, not references. For
    // example, a dialog_country_list root requested as item_search_list fails here.
    if (tagged != layoutId) throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    if (layoutId == AppResources.layout.dialog_country_list) return new DialogCountryListBindingImpl(bindingComponent, view);
    if (layoutId == AppResources.layout.fragment_home_mine_list) return new FragmentHomeMineListBindingImpl(bindingComponent, view);
    if (layoutId == AppResources.layout.item_dialog_country_list) return new ItemDialogCountryListBindingImpl(bindingComponent, view);
    if (layoutId == AppResources.layout.item_search_list) return new ItemSearchListBindingImpl(bindingComponent, view);
    if (layoutId == AppResources.layout.layoyt_recyclerview) return new LayoytRecyclerviewBindingImpl(bindingComponent, view);
    // Reached only for no_content_view: the tag check has already forced layoutId to be one of the
    // six table values, and the five others returned above.
    return new NoContentViewBindingImpl(bindingComponent, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Only the first root is used, and the single-view overload does every check.
    return views == null || views.length == 0 ? null : getDataBinder(bindingComponent, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : LAYOUT_BY_TAG.get(tag);
    // Returns 0 for a null or unknown tag.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the catch-all name, and every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>();
  }
}
