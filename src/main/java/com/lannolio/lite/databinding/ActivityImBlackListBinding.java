/*
 * Declares the data-binding holder for the IM blacklist screen: four view references plus a
 * bindable view-model slot. How the model reaches the views is left to a concrete subclass, which
 * must implement setVm. The static inflate and bind helpers delegate to ViewDataBinding, which
 * creates the concrete binding for the layout resource. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.AppResources;
import com.lannolio.lite.ui.social.viewmodel.ImUserBlackListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityImBlackListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final RelativeLayout vgTitle;

  /**
   * Null until setVm is called; getVm returns it exactly as stored.
   */
  @Bindable
  protected ImUserBlackListViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  public ActivityImBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvList, SmartRefreshLayout srLayout, RelativeLayout vgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.srLayout = srLayout;
    this.vgTitle = vgTitle;
  }

  @Nullable
  public ImUserBlackListViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ImUserBlackListViewModel vm);

  @NonNull
  public static ActivityImBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the blacklist layout and returns its binding, with root and
    // attachToRoot meaning what they mean for LayoutInflater.
    return ViewDataBinding.<ActivityImBlackListBinding>inflateInternal(inflater, AppResources.layout.activity_im_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityImBlackListBinding>inflateInternal(inflater, AppResources.layout.activity_im_black_list, null, false, component);
  }

  public static ActivityImBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout resource mapping to this binding type.
    return (ActivityImBlackListBinding)bind(component, view, AppResources.layout.activity_im_black_list);
  }
}
