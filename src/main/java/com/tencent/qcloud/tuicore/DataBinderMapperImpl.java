/*
 * Maps this module's layouts to their data-binding classes for the Android data binding runtime. A
 * layout resource id is first turned into a local code through a lookup table. For a known code,
 * the root view's tag must match that layout's tag before the matching BindingImpl is built. A
 * nested table maps tags back to layout ids, another maps binding-variable ids to names, and the
 * mappers of other modules are loaded by class name when present.
 */
package com.tencent.qcloud.tuicore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuicore.databinding.DialogFriendRequestBindingImpl;
import com.tencent.qcloud.tuicore.databinding.FragmentSelectedFriendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGFRIENDREQUEST = 1;

  private static final int LAYOUT_FRAGMENTSELECTEDFRIEND = 2;

  /**
   * Keys are layout resource ids and values are the local codes above; a layout not in the table
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friend_request, LAYOUT_DIALOGFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_friend, LAYOUT_FRAGMENTSELECTEDFRIEND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The 0 default of SparseIntArray.get makes this the membership test, so a layout of another
    // module gets null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root cannot be matched to a layout variant, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRIENDREQUEST: {
          // The expected tag is the layout name followed by '_0'; any other tag for a known layout
          // throws instead of guessing a binding.
          if ("layout/dialog_friend_request_0".equals(tag)) {
            return new DialogFriendRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_friend_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEDFRIEND: {
          if ("layout/fragment_selected_friend_0".equals(tag)) {
            return new FragmentSelectedFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected_friend is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // After the tag check, this method returns null even for a known layout, since no case here
    // builds a binding from several roots.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // 'layout/dialog_friend_request_0' yields R.layout.dialog_friend_request; an unknown tag
    // yields 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so only id 0 resolves, to '_all'.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A module whose mapper is not in this build has no bindings to map, so each is looked up
    // by name, as androidx.databinding.DataBinderMapperImpl does.
    String[] names = {
        "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
        "com.lannolio.lite.commom.DataBinderMapperImpl",
        "com.lannolio.lite.lib.api.DataBinderMapperImpl",
        "com.lannolio.lite.user.core.DataBinderMapperImpl",
        "obrinex.DataBinderMapperImpl",
    };
    ArrayList<DataBinderMapper> result = new ArrayList<>(names.length);
    for (String name : names) {
        try {
            // Each mapper needs a public no-argument constructor; a class that is absent or cannot
            // be built is skipped, so the list can be shorter than the names array.
            result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // not in this build
        }
    }
    return result;
  }

  /**
   * Binding-variable id to name table; it holds only the entry for id 0.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * The reverse of the tag check in getDataBinder, mapping tag text to a layout resource id for
   * getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_friend_request_0", R.layout.dialog_friend_request);
      sKeys.put("layout/fragment_selected_friend_0", R.layout.fragment_selected_friend);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
