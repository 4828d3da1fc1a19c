/*
 * Gives typed access to the fragment_trend_child layout, whose root is itself a SmartRefreshLayout
 * holding a RecyclerView with id rvRoomList. inflate builds the tree and passes its root to bind.
 * bind finds the RecyclerView by id and casts the root. If the RecyclerView is absent, bind throws
 * a NullPointerException that names the id.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.home.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTrendChildBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRoomList;

  /**
   * Refers to the same object as rootView, so it is reachable both by this name and through
   * getRoot.
   */
  @NonNull
  public final SmartRefreshLayout srLayout;

  private FragmentTrendChildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvRoomList, @NonNull SmartRefreshLayout srLayout) {
    this.rootView = rootView;
    this.rvRoomList = rvRoomList;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent while
    // still returning the root; attaching by hand afterwards requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_trend_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendChildBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = AppResources.id.rvRoomList;
      RecyclerView rvRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomList == null) {
        break missingId;
      }

      // Not looked up by id: the root is used directly, so a root of any other type fails here
      // with a ClassCastException.
      SmartRefreshLayout srLayout = (SmartRefreshLayout) rootView;

      return new FragmentTrendChildBinding((SmartRefreshLayout) rootView, rvRoomList, srLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
