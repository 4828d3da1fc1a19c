/*
 * Binds the fragment_home_game layout to typed references to its ten required child views, so
 * callers use fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * end in bind, and a caller that already has the inflated root can call bind directly. bind looks
 * up each child by ID in a fixed order and builds the object only when every lookup succeeds;
 * otherwise it throws, naming the first ID that was not found. The root must be a FrameLayout,
 * because bind casts it and getRoot returns it as that type.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.home.AppResources;
import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView dtOnlineStatus;

  @NonNull
  public final DefaultEmptyReloadView emptyView;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llUserBalance;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final RecyclerView rvFriendList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userBalance;

  /**
   * Private, so instances are created only by bind, which has already null-checked every argument.
   */
  private FragmentHomeGameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView dtOnlineStatus, @NonNull DefaultEmptyReloadView emptyView,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llUserBalance,
      @NonNull LinearLayout rlTop, @NonNull RecyclerView rvFriendList,
      @NonNull SmartRefreshLayout srLayout, @NonNull TextView tvUserName,
      @NonNull ShapeableImageView userAvatar, @NonNull TextView userBalance) {
    this.rootView = rootView;
    this.dtOnlineStatus = dtOnlineStatus;
    this.emptyView = emptyView;
    this.ivSearch = ivSearch;
    this.llUserBalance = llUserBalance;
    this.rlTop = rlTop;
    this.rvFriendList = rvFriendList;
    this.srLayout = srLayout;
    this.tvUserName = tvUserName;
    this.userAvatar = userAvatar;
    this.userBalance = userBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here, and the parent only supplies layout params;
    // attaching is done below so that the layout root, not the parent, is what gets bound.
    View root = inflater.inflate(AppResources.layout.fragment_home_game, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this dereference throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found, so the single throw after the block can name it.
    missingId: {
      id = AppResources.id.dt_onlineStatus;
      // A null result means no view with this ID exists under the root, which triggers the break.
      AppCompatImageView dtOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (dtOnlineStatus == null) {
        break missingId;
      }

      id = AppResources.id.emptyView;
      DefaultEmptyReloadView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = AppResources.id.llUserBalance;
      LinearLayout llUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (llUserBalance == null) {
        break missingId;
      }

      id = AppResources.id.rlTop;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = AppResources.id.rvFriendList;
      RecyclerView rvFriendList = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendList == null) {
        break missingId;
      }

      id = AppResources.id.srLayout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = AppResources.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = AppResources.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = AppResources.id.userBalance;
      TextView userBalance = ViewBindings.findChildViewById(rootView, id);
      if (userBalance == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FragmentHomeGameBinding((FrameLayout) rootView, dtOnlineStatus, emptyView,
          ivSearch, llUserBalance, rlTop, rvFriendList, srLayout, tvUserName, userAvatar,
          userBalance);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rejects a layout that lacks any of these IDs at bind time, instead of leaving
    // a field null for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
