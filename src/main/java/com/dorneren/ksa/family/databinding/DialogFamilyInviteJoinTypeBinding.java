/*
 * Declares the typed fields for the family invite join-type dialog layout and the static ways to
 * inflate or bind it. Each overload ends in ViewDataBinding, which resolves the concrete binding
 * for this layout id and returns it typed as this class. The overloads that take no component use
 * DataBindingUtil's default component.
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

public abstract class DialogFamilyInviteJoinTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminManagerInvite;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final TextView cancel;

  /**
   * Filled by the implementation from the root view (mapped slot 0) rather than from a child id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes views that are already located. _localFieldCount is the number of observable fields the
   * base class tracks, which the implementation sets to zero.
   */
  public DialogFamilyInviteJoinTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adminManagerInvite, TextView allSelect, TextView cancel,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminManagerInvite = adminManagerInvite;
    this.allSelect = allSelect;
    this.cancel = cancel;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogFamilyInviteJoinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the component-taking one produce the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyInviteJoinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns its
    // binding.
    return ViewDataBinding.<DialogFamilyInviteJoinTypeBinding>inflateInternal(inflater, FamilyResources.layout.dialog_family_invite_join_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFamilyInviteJoinTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyInviteJoinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view is returned detached.
    return ViewDataBinding.<DialogFamilyInviteJoinTypeBinding>inflateInternal(inflater, FamilyResources.layout.dialog_family_invite_join_type, null, false, component);
  }

  public static DialogFamilyInviteJoinTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyInviteJoinTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_family_invite_join_type, since the base
    // bind resolves the binding by that layout id.
    return (DialogFamilyInviteJoinTypeBinding)bind(component, view, FamilyResources.layout.dialog_family_invite_join_type);
  }
}
