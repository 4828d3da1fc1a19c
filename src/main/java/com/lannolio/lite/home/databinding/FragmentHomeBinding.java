/*
 * Resolves the views of an inflated layout whose root is a FrameLayout: two image views, a
 * LinearLayout container, a DslTabLayout and a ViewPager2. inflate passes the new root to bind.
 * bind looks up five children by id and takes llTop from the root itself. It then either builds
 * the binding or throws, naming the first missing id. As a result, llTop and getRoot return the
 * same FrameLayout.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lannolio.lite.home.AppResources;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivMyRoom;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llTabLayout;

  /**
   * Same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final DslTabLayout tlHome;

  @NonNull
  public final ViewPager2 vpHome;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivMyRoom,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llTabLayout,
      @NonNull FrameLayout llTop, @NonNull DslTabLayout tlHome, @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.ivMyRoom = ivMyRoom;
    this.ivSearch = ivSearch;
    this.llTabLayout = llTabLayout;
    this.llTop = llTop;
    this.tlHome = tlHome;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. Attaching is left
    // to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.ivMyRoom;
      AppCompatImageView ivMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRoom == null) {
        break missingId;
      }

      // The lookup id is iv_search while the field is ivSearch, so renaming either does not follow
      // from the other.
      id = AppResources.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = AppResources.id.llTabLayout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      // llTop is the root view itself, so it is taken by cast instead of a lookup and can never be
      // reported missing. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout llTop = (FrameLayout) rootView;

      // tlHome must be a DslTabLayout and vpHome a ViewPager2. Otherwise the assignments throw
      // ClassCastException rather than reaching the missing-id path.
      id = AppResources.id.tlHome;
      DslTabLayout tlHome = ViewBindings.findChildViewById(rootView, id);
      if (tlHome == null) {
        break missingId;
      }

      id = AppResources.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as llTop.
      return new FragmentHomeBinding((FrameLayout) rootView, ivMyRoom, ivSearch, llTabLayout, llTop,
          tlHome, vpHome);
    }
    // For example, if vp_home is absent, id is AppResources.id.vp_home and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
