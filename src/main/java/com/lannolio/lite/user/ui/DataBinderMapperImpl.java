/*
 * Maps this module's three data-binding layouts to their generated binding classes. getDataBinder
 * looks up the tag expected for a layout id. It returns null for any other layout, and throws if
 * the root view carries a different tag. getLayoutId does the reverse lookup from tag to layout
 * id. The mapper declares no dependent mappers.
 */
package com.lannolio.lite.user.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.user.ui.databinding.ActivityUserLifePhotosBindingImpl;
import com.lannolio.lite.user.ui.databinding.DialogPrivateChatMoreBindingImpl;
import com.lannolio.lite.user.ui.databinding.DialogShowTagSelectBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps the profile module's data-binding layouts (life photos, private chat more, tag select) to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    String tag = getTag(layoutId);
    if (tag == null) return null;
    // For example, a view inflated from activity_user_life_photos must carry the tag
    // "layout/activity_user_life_photos_0".
    if (!tag.equals(view.getTag())) throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + view.getTag());
    if (layoutId == R.layout.activity_user_life_photos) return new ActivityUserLifePhotosBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.dialog_private_chat_more) return new DialogPrivateChatMoreBindingImpl(bindingComponent, view);
    // Only dialog_show_tag_select can reach this line, because getTag is non-null for just three
    // ids and the first two have been handled above.
    return new DialogShowTagSelectBindingImpl(bindingComponent, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Binds only the first view. A null or empty array gives null.
    return views == null || views.length == 0 ? null : getDataBinder(bindingComponent, views[0], layoutId);
  }

  private static String getTag(int layoutId) {
    if (layoutId == R.layout.activity_user_life_photos) return "layout/activity_user_life_photos_0";
    if (layoutId == R.layout.dialog_private_chat_more) return "layout/dialog_private_chat_more_0";
    if (layoutId == R.layout.dialog_show_tag_select) return "layout/dialog_show_tag_select_0";
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_user_life_photos_0".equals(tag)) return R.layout.activity_user_life_photos;
    if ("layout/dialog_private_chat_more_0".equals(tag)) return R.layout.dialog_private_chat_more;
    if ("layout/dialog_show_tag_select_0".equals(tag)) return R.layout.dialog_show_tag_select;
    // Returns 0 for an unknown tag. A null tag also gives 0, because equals is called on the
    // literal.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new empty list on each call.
    return new ArrayList<>();
  }
}
