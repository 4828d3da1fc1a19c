/*
 * Gives typed references to a fragment layout rooted in a FrameLayout that contains a
 * LinearLayout, a DslTabLayout, a ViewPager2, and a further FrameLayout holding an
 * AppCompatTextView. inflate inflates the layout and forwards its root to bind. bind finds the
 * five children by id, in a fixed order, and builds the binding only when all are present;
 * otherwise it throws an exception naming the first missing id. The tab layout and the pager are
 * only stored, and no code here links them.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lannolio.lite.AppResources;

public final class FragmentNewMainMessageBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to FrameLayout, so bind fails with a
   * ClassCastException for a root of another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFriendRequest;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvFriendRequestUnread;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNewMainMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFriendRequest, @NonNull LinearLayout llRoot,
      @NonNull DslTabLayout tabLayout, @NonNull AppCompatTextView tvFriendRequestUnread,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flFriendRequest = flFriendRequest;
    this.llRoot = llRoot;
    this.tabLayout = tabLayout;
    this.tvFriendRequestUnread = tvFriendRequestUnread;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root; attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(AppResources.layout.fragment_new_main_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMainMessageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks straight to the throw after the block,
    // leaving id set to that view's id.
    missingId: {
      id = AppResources.id.flFriendRequest;
      FrameLayout flFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (flFriendRequest == null) {
        break missingId;
      }

      id = AppResources.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = AppResources.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.id.tvFriendRequestUnread;
      // The generic lookup result is assigned as an AppCompatTextView, so the view with this id
      // must be that class or a subclass, or this line throws a ClassCastException.
      AppCompatTextView tvFriendRequestUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendRequestUnread == null) {
        break missingId;
      }

      id = AppResources.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentNewMainMessageBinding((FrameLayout) rootView, flFriendRequest, llRoot,
          tabLayout, tvFriendRequestUnread, viewPager);
    }
    // Reached only after a break; getResourceName gives the id's package:type/entry name, so, for
    // example, a missing tabLayout is reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
