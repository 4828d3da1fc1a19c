/*
 * Abstract data-binding base for the rich tip popup layout. It exposes the topBg view and static
 * inflate and bind factories. Each short overload substitutes DataBindingUtil's default component
 * and delegates to the deprecated component-taking overload. Those in turn call ViewDataBinding's
 * inflateInternal or bind with the layout_popuwindow_rich_tip resource id, so the library
 * constructs the concrete binding.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.family.FamilyResources;

public abstract class LayoutPopuwindowRichTipBinding extends ViewDataBinding {
  @NonNull
  public final View topBg;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. topBg is typed as plain View, so any
   * widget kind with that id fits.
   */
  public LayoutPopuwindowRichTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBg = topBg;
  }

  @NonNull
  public static LayoutPopuwindowRichTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPopuwindowRichTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPopuwindowRichTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopuwindowRichTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id drives both which layout is inflated and which binding class is instantiated.
    return ViewDataBinding.<LayoutPopuwindowRichTipBinding>inflateInternal(inflater, FamilyResources.layout.layout_popuwindow_rich_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPopuwindowRichTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopuwindowRichTipBinding>inflateInternal(inflater, FamilyResources.layout.layout_popuwindow_rich_tip, null, false, component);
  }

  @Deprecated
  public static LayoutPopuwindowRichTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding from the layout id, and the cast narrows its result to this
    // type.
    return (LayoutPopuwindowRichTipBinding)bind(component, view, FamilyResources.layout.layout_popuwindow_rich_tip);
  }
}
