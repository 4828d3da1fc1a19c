/*
 * Declares the typed view fields for the activity_user_life_photos layout and the static entry
 * points that create or attach a binding for it. The fields are set only through the constructor,
 * which a concrete subclass calls once the views are found. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.DefaultEmptyReloadView;

public abstract class ActivityUserLifePhotosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout editProfileTitle;

  @NonNull
  public final DefaultEmptyReloadView emptyView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final LinearLayout mySelfLayout;

  @NonNull
  public final FrameLayout otherLayout;

  /**
   * The layout's top-level LinearLayout, exposed as a public field besides the root the base class
   * holds.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView thirdPic;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the only subclass
   * shown passes 0.
   */
  public ActivityUserLifePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, AppCompatImageView backIcon, TextView confirm,
      ConstraintLayout editProfileTitle, DefaultEmptyReloadView emptyView, RecyclerView gridView,
      LinearLayout mySelfLayout, FrameLayout otherLayout, LinearLayout rootView,
      RecyclerView thirdPic, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backIcon = backIcon;
    this.confirm = confirm;
    this.editProfileTitle = editProfileTitle;
    this.emptyView = emptyView;
    this.gridView = gridView;
    this.mySelfLayout = mySelfLayout;
    this.otherLayout = otherLayout;
    this.rootView = rootView;
    this.thirdPic = thirdPic;
    this.title = title;
  }

  @NonNull
  public static ActivityUserLifePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLifePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLifePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding created for it; the generic return type avoids a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_life_photos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserLifePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path with no parent and no attachment, so the root receives no layout
    // params from a container.
    return ViewDataBinding.<ActivityUserLifePhotosBinding>inflateInternal(inflater, R.layout.activity_user_life_photos, null, false, component);
  }

  public static ActivityUserLifePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLifePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because this bind returns the base ViewDataBinding type for the binding
    // registered for this layout id.
    return (ActivityUserLifePhotosBinding)bind(component, view, R.layout.activity_user_life_photos);
  }
}
