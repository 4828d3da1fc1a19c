/*
 * Declares the typed fields for the family detail "more" dialog layout and the static entry points
 * that create or attach a binding for it. Every inflate and bind overload funnels into
 * ViewDataBinding, which resolves the concrete binding for this layout id and returns it typed as
 * this class. The overloads without a component argument pass DataBindingUtil's default component.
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

import com.dorneren.ksa.family.FamilyResources;

public abstract class DialogFamilyDetailRightMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView leaveFamily;

  @NonNull
  public final TextView report;

  /**
   * The dialog's root layout. The implementation fills it from the root view itself (slot 0 of its
   * mapped views), not from a child id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shareFamily;

  /**
   * Receives views that are already located. _localFieldCount tells the base class how many
   * observable fields to track, and the implementation passes zero.
   */
  public DialogFamilyDetailRightMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView leaveFamily, TextView report,
      LinearLayout rootView, TextView shareFamily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.leaveFamily = leaveFamily;
    this.report = report;
    this.rootView = rootView;
    this.shareFamily = shareFamily;
  }

  @NonNull
  public static DialogFamilyDetailRightMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so both overloads
    // produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyDetailRightMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding created for it.
    return ViewDataBinding.<DialogFamilyDetailRightMoreBinding>inflateInternal(inflater, FamilyResources.layout.dialog_family_detail_right_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFamilyDetailRightMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyDetailRightMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view comes back detached with no container layout
    // params.
    return ViewDataBinding.<DialogFamilyDetailRightMoreBinding>inflateInternal(inflater, FamilyResources.layout.dialog_family_detail_right_more, null, false, component);
  }

  public static DialogFamilyDetailRightMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyDetailRightMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id. The cast assumes the view was inflated from
    // dialog_family_detail_right_more.
    return (DialogFamilyDetailRightMoreBinding)bind(component, view, FamilyResources.layout.dialog_family_detail_right_more);
  }
}
