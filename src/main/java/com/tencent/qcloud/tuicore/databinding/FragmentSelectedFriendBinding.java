/*
 * Abstract binding for the fragment_selected_friend layout that exposes its seven id-bearing views
 * as typed fields. These include a RecyclerView, a SmartRefreshLayout, custom search and
 * empty-reload views, and a plain View for the bottom sheet. Static inflate overloads pass this
 * layout's id to ViewDataBinding.inflateInternal. Bind overloads pass it to ViewDataBinding.bind.
 * Both return the FragmentSelectedFriendBindingImpl chosen by the module's mapper.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.lannolio.lite.view.SearchEditView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.R;

public abstract class FragmentSelectedFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  @NonNull
  public final RecyclerView lvFriend;

  @NonNull
  public final SearchEditView searchView;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomSheet;

  /**
   * Fields are assigned once, in parameter order; the subclass supplies them from its slot array,
   * for example ivBack from slot 2 and vBottomSheet from slot 1.
   */
  public FragmentSelectedFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, DefaultEmptyReloadView layoutEmpty, RecyclerView lvFriend,
      SearchEditView searchView, SmartRefreshLayout srLayout, TextView tvTitle,
      View vBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.lvFriend = lvFriend;
    this.searchView = searchView;
    this.srLayout = srLayout;
    this.tvTitle = tvTitle;
    this.vBottomSheet = vBottomSheet;
  }

  /**
   * Uses DataBindingUtil's default component, with no parent and no attaching.
   */
  @NonNull
  public static FragmentSelectedFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedFriendBinding>inflateInternal(inflater, R.layout.fragment_selected_friend, null, false, component);
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true; the
   * default component is used.
   */
  @NonNull
  public static FragmentSelectedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedFriendBinding>inflateInternal(inflater, R.layout.fragment_selected_friend, root, attachToRoot, component);
  }

  /**
   * For a view inflated elsewhere; its root must be tagged 'layout/fragment_selected_friend_0' or
   * the mapper rejects it.
   */
  public static FragmentSelectedFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} or one of the other bind methods.
   */
  @Deprecated
  public static FragmentSelectedFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper maps this layout id to FragmentSelectedFriendBindingImpl.
    return (FragmentSelectedFriendBinding)bind(component, view, R.layout.fragment_selected_friend);
  }
}
