/*
 * Abstract data-binding base for the dialog_vip_special_privilege layout, holding its two named
 * views, tvPage and vp2. Every inflate and bind overload ends in a ViewDataBinding helper given
 * that layout id, with the result cast to this type. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorneren.ksa.vip.ui.UiResourceIds;

public abstract class DialogVipSpecialPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tvPage;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Subclasses pass the two views already found, tvPage before vp2, and they are stored unchanged.
   */
  public DialogVipSpecialPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tvPage, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPage = tvPage;
    this.vp2 = vp2;
  }

  @NonNull
  public static DialogVipSpecialPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as given, so when it is true, root must be a real container for
    // the inflated view to be added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipSpecialPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only when attachToRoot is true,
    // and returns the binding created for the new view.
    return ViewDataBinding.<DialogVipSpecialPrivilegeBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_vip_special_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipSpecialPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipSpecialPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<DialogVipSpecialPrivilegeBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_vip_special_privilege, null, false, component);
  }

  public static DialogVipSpecialPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipSpecialPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id selects the binding built for that layout; the cast narrows the
    // returned ViewDataBinding to this type.
    return (DialogVipSpecialPrivilegeBinding)bind(component, view, UiResourceIds.layout.dialog_vip_special_privilege);
  }
}
