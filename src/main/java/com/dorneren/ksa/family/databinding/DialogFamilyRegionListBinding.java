/*
 * Declares the typed handle for the region list dialog layout, exposing a cancel text view and a
 * RecyclerView under a LinearLayout root. The static bind and inflate overloads without a
 * component fetch DataBindingUtil's default component. They then forward to the deprecated
 * overloads, which call ViewDataBinding with the dialog_family_region_list layout id and cast the
 * result to this type.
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

import com.dorneren.ksa.family.FamilyResources;

public abstract class DialogFamilyRegionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Called by the generated subclass with the views already found; the final fields are set only
   * here.
   */
  public DialogFamilyRegionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, RecyclerView recycler, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recycler = recycler;
    this.rootView = rootView;
  }

  public static DialogFamilyRegionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFamilyRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through to layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFamilyRegionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against one and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyRegionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFamilyRegionListBinding)bind(component, view, FamilyResources.layout.dialog_family_region_list);
  }

  @Deprecated
  @NonNull
  public static DialogFamilyRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFamilyRegionListBinding)inflateInternal(inflater, FamilyResources.layout.dialog_family_region_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFamilyRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (DialogFamilyRegionListBinding)inflateInternal(inflater, FamilyResources.layout.dialog_family_region_list, null, false, component);
  }
}
