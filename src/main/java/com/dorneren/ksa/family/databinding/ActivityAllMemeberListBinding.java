/*
 * Declares typed view fields for the member list layout under the data binding library and leaves
 * the binding work to a concrete subclass. The inflate overloads all lead to
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads lead to
 * ViewDataBinding.bind, which builds the concrete binding for an existing root. Overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.dorneren.ksa.family.FamilyResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAllMemeberListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  /**
   * Filled from slot 0 of the mapped views, which is the layout's root. It is an ordinary field,
   * separate from the getRoot accessor that ViewDataBinding supplies.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFamilyListBottom;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout vgTitle;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. This constructor
   * only stores the views it is given.
   */
  public ActivityAllMemeberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, DefaultEmptyReloadView layoutEmpty, LinearLayout rootView,
      RecyclerView rvFamilyListBottom, SmartRefreshLayout srLayout, TextView title,
      ConstraintLayout vgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutEmpty = layoutEmpty;
    this.rootView = rootView;
    this.rvFamilyListBottom = rvFamilyListBottom;
    this.srLayout = srLayout;
    this.title = title;
    this.vgTitle = vgTitle;
  }

  @NonNull
  public static ActivityAllMemeberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllMemeberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllMemeberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params and, when attachToParent is true, receives the inflated root.
    return ViewDataBinding.<ActivityAllMemeberListBinding>inflateInternal(inflater, FamilyResources.layout.activity_all_memeber_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllMemeberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllMemeberListBinding>inflateInternal(inflater, FamilyResources.layout.activity_all_memeber_list, null, false, component);
  }

  public static ActivityAllMemeberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllMemeberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by this layout id, so the cast relies on that id
    // mapping to this type.
    return (ActivityAllMemeberListBinding)bind(component, view, FamilyResources.layout.activity_all_memeber_list);
  }
}
