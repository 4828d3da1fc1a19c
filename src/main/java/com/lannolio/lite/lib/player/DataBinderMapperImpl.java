/*
 * Resolves the player module's single binding. Both overloads funnel into the array form, which
 * returns null for any other layout id. Otherwise it requires the first root to carry the expected
 * tag and then builds the binding from all roots. The tag-to-id lookup and the variable names
 * cover only that layout and onClick.
 */
package com.lannolio.lite.lib.player;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.lib.player.databinding.LayoutBmVideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps the player module's data-binding layout (the merge layout_bm_video_player, its first root tagged "layout/layout_bm_video_player_0") to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG = "layout/layout_bm_video_player_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Wraps a lone view in a one-element array so there is a single code path.
    return getDataBinder(bindingComponent, new View[] {view}, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Any other layout id returns null before any tag is read, so a foreign layout is never
    // rejected here.
    if (views == null || views.length == 0 || layoutId != PlayerResourceIds.layout.layout_bm_video_player) return null;
    Object tag = views[0].getTag();
    if (tag == null) throw new RuntimeException("view must have a tag");
    if (!TAG.equals(tag)) throw new IllegalArgumentException("The tag for layout_bm_video_player is invalid. Received: " + tag);
    // Every root is passed on, because a merge layout can inflate more than one.
    return new LayoutBmVideoPlayerBindingImpl(bindingComponent, views);
  }

  @Override
  public int getLayoutId(String tag) {
    // Calling equals on the constant copes with a null tag, which gives 0.
    return TAG.equals(tag) ? PlayerResourceIds.layout.layout_bm_video_player : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 1 gives "onClick", 0 gives "_all" and anything else gives null.
    return localId == 0 ? "_all" : localId == BR.onClick ? "onClick" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>();
  }
}
