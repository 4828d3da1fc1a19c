/*
 * Declares the data-binding view holder for the head_item_family_contact layout: seven public
 * final references to its conversation and family-detail sections, avatar, unread and name views.
 * The class is abstract; the static inflate and bind methods get a concrete instance from the
 * data-binding framework for this layout id, and that instance fills the fields through the
 * constructor. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.FamilyAvatarView;
import com.dorneren.ksa.family.FamilyResources;

public abstract class HeadItemFamilyContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConversation;

  @NonNull
  public final ConstraintLayout clFamilyDetail;

  @NonNull
  public final ShapeableImageView familyConversation;

  @NonNull
  public final TextView familyConversationName;

  @NonNull
  public final FamilyAvatarView ivAvatar;

  @NonNull
  public final TextView unRead;

  @NonNull
  public final TextView userName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks;
   * the view arguments arrive already resolved, so this constructor only stores them.
   */
  public HeadItemFamilyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConversation, ConstraintLayout clFamilyDetail,
      ShapeableImageView familyConversation, TextView familyConversationName,
      FamilyAvatarView ivAvatar, TextView unRead, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConversation = clConversation;
    this.clFamilyDetail = clFamilyDetail;
    this.familyConversation = familyConversation;
    this.familyConversationName = familyConversationName;
    this.ivAvatar = ivAvatar;
    this.unRead = unRead;
    this.userName = userName;
  }

  @NonNull
  public static HeadItemFamilyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadItemFamilyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadItemFamilyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding, so here the inflater
    // itself attaches the root when attachToRoot is true.
    return ViewDataBinding.<HeadItemFamilyContactBinding>inflateInternal(inflater, FamilyResources.layout.head_item_family_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadItemFamilyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated hierarchy stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<HeadItemFamilyContactBinding>inflateInternal(inflater, FamilyResources.layout.head_item_family_contact, null, false, component);
  }

  public static HeadItemFamilyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadItemFamilyContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast succeeds only if the framework returns a
    // binding for head_item_family_contact, so the view must come from that layout.
    return (HeadItemFamilyContactBinding)ViewDataBinding.bind(component, view, FamilyResources.layout.head_item_family_contact);
  }
}
