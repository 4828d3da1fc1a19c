/*
 * Declares the data-binding form of the search result row and exposes its seven views as final
 * fields that a subclass constructor fills in. The static inflate and bind methods pass the
 * item_search_list layout id to ViewDataBinding, which builds the concrete binding for that
 * layout. The overloads that take no component use DataBindingUtil's default component, so callers
 * normally need only the layout inflater or the view.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.home.AppResources;

public abstract class ItemSearchListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView countryView;

  @NonNull
  public final AppCompatImageView dtOnlineStatus;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * This constructor only stores views that the caller has already resolved. _localFieldCount is
   * the number of observable fields the concrete binding tracks, and it is handed to
   * ViewDataBinding unchanged.
   */
  public ItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView countryView, AppCompatImageView dtOnlineStatus, TextView followButton,
      ImageView ivGender, AppCompatTextView nickname, TextView tvId,
      ShapeableImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryView = countryView;
    this.dtOnlineStatus = dtOnlineStatus;
    this.followButton = followButton;
    this.ivGender = ivGender;
    this.nickname = nickname;
    this.tvId = tvId;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_search_list and returns the binding made for it, typed by the
    // explicit type argument. As with LayoutInflater, the parent must be non-null for
    // attachToParent to have effect.
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, AppResources.layout.item_search_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, but with no parent and no attaching, so the row comes back as a standalone
    // view.
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, AppResources.layout.item_search_list, null, false, component);
  }

  public static ItemSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind finds the binding for this view by the layout id it is given. The
    // cast holds only when that layout maps to a subclass of this type.
    return (ItemSearchListBinding)bind(component, view, AppResources.layout.item_search_list);
  }
}
