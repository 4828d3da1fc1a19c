/*
 * Declares the data binding type for fragment_home_mine_list: four public view fields plus inflate
 * and bind entry points that delegate to ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil's default component, and the rest pass the layout ID to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those calls create the concrete binding
 * instance and return it as this abstract type.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.home.AppResources;
import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeMineListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultEmptyReloadView emptyView;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final SVGAImageView svgaLoading;

  /**
   * Called by a concrete subclass with views it has already collected; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  public FragmentHomeMineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultEmptyReloadView emptyView, RecyclerView rvRoomList, SmartRefreshLayout srLayout,
      SVGAImageView svgaLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvRoomList = rvRoomList;
    this.srLayout = srLayout;
    this.svgaLoading = svgaLoading;
  }

  @NonNull
  public static FragmentHomeMineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-free form of the three-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflateInternal, so attaching to root is done during
    // inflation rather than afterwards as in the plain ViewBinding classes.
    return ViewDataBinding.<FragmentHomeMineListBinding>inflateInternal(inflater, AppResources.layout.fragment_home_mine_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeMineListBinding>inflateInternal(inflater, AppResources.layout.fragment_home_mine_list, null, false, component);
  }

  public static FragmentHomeMineListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's ID and returns a general ViewDataBinding, hence
    // the cast to this type.
    return (FragmentHomeMineListBinding)bind(component, view, AppResources.layout.fragment_home_mine_list);
  }
}
