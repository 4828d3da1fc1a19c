/*
 * Resolves the views of an inflated FrameLayout-rooted layout: an empty-state reload view, a
 * RecyclerView and a SmartRefreshLayout. inflate hands the new root to bind. bind checks the three
 * ids in turn and either throws, naming the first one missing, or builds the binding. The root is
 * stored twice: as the private rootLayout returned by getRoot, and as the public rootView field.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.home.AppResources;
import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeContactBinding implements ViewBinding {
  /**
   * The private root returned by getRoot; the public rootView field refers to the same
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final DefaultEmptyReloadView emptyView;

  /**
   * Despite its name, this is the root itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  private FragmentHomeContactBinding(@NonNull FrameLayout rootLayout,
      @NonNull DefaultEmptyReloadView emptyView, @NonNull FrameLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srLayout) {
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.rootView = rootView;
    this.rvList = rvList;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. When attachToParent is true, the root
    // is added with addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_home_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContactBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.emptyView;
      DefaultEmptyReloadView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, so it cannot trigger the missing-id path.
      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = AppResources.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = AppResources.id.srLayout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      // The same FrameLayout goes in as both rootLayout and rootView.
      return new FragmentHomeContactBinding((FrameLayout) rootView, emptyView, rootView1, rvList,
          srLayout);
    }
    // For example, with srLayout absent, id still holds AppResources.id.srLayout, and its name is
    // put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
