/*
 * Declares the data-binding holder for the ly_online_user_head layout, exposing frVipHead and
 * rvVipList as public fields. The static inflate and bind overloads fill in the default binding
 * component when none is given. They then hand the work to ViewDataBinding, which creates the
 * binding instance for this layout id.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import roomUI.RoomUiResources;

public abstract class LyOnlineUserHeadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout frVipHead;

  @NonNull
  public final RecyclerView rvVipList;

  /**
   * Subclasses pass in the two views they looked up. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  public LyOnlineUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout frVipHead, RecyclerView rvVipList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frVipHead = frVipHead;
    this.rvVipList = rvVipList;
  }

  @NonNull
  public static LyOnlineUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, which may be null when none was
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyOnlineUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, attaching the result to root
    // only when attachToRoot is true.
    return ViewDataBinding.<LyOnlineUserHeadBinding>inflateInternal(inflater, RoomUiResources.layout.ly_online_user_head, root, attachToRoot, component);
  }

  @NonNull
  public static LyOnlineUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyOnlineUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and has no parent layout params.
    return ViewDataBinding.<LyOnlineUserHeadBinding>inflateInternal(inflater, RoomUiResources.layout.ly_online_user_head, null, false, component);
  }

  public static LyOnlineUserHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyOnlineUserHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from ly_online_user_head, since ViewDataBinding.bind
    // resolves the binding from that layout id.
    return (LyOnlineUserHeadBinding)bind(component, view, RoomUiResources.layout.ly_online_user_head);
  }
}
