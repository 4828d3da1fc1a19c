/*
 * Declares the typed handle for the share dialog layout. It holds three LinearLayouts (facebook,
 * whatsApp, copy), a SmartRefreshLayout with a RecyclerView, a DefaultEmptyReloadView, a cancel
 * text view and the LinearLayout root. Every static factory ends in ViewDataBinding with the
 * dialog_share_ohter_app layout id. Overloads without a component first look up DataBindingUtil's
 * default component.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.dorneren.ksa.family.FamilyResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogShareOhterAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout whatsApp;

  /**
   * Parameters follow field-name order, not layout order. Several share the LinearLayout type, so
   * a swapped argument in the subclass would still compile.
   */
  public DialogShareOhterAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, LinearLayout copy, LinearLayout facebook, DefaultEmptyReloadView layoutEmpty,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, LinearLayout rootView,
      LinearLayout whatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.copy = copy;
    this.facebook = facebook;
    this.layoutEmpty = layoutEmpty;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.whatsApp = whatsApp;
  }

  public static DialogShareOhterAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareOhterAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through to layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareOhterAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareOhterAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id, so the returned object is the subclass
    // registered for that layout.
    return (DialogShareOhterAppBinding)bind(component, view, FamilyResources.layout.dialog_share_ohter_app);
  }

  @Deprecated
  @NonNull
  public static DialogShareOhterAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogShareOhterAppBinding)inflateInternal(inflater, FamilyResources.layout.dialog_share_ohter_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShareOhterAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (DialogShareOhterAppBinding)inflateInternal(inflater, FamilyResources.layout.dialog_share_ohter_app, null, false, component);
  }
}
