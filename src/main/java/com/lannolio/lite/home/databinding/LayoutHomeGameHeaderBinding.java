/*
 * Wraps an inflated game-header layout whose root is a LinearLayout and exposes its one required
 * child list. The inflate overloads build the view and end in bind, and bind is the only path to
 * the private constructor. If the list cannot be found, bind throws instead of returning a
 * binding.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.home.AppResources;

public final class LayoutHomeGameHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGameList;

  private LayoutHomeGameHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGameList) {
    this.rootView = rootView;
    this.rvGameList = rvGameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned. It is added
    // to the parent by hand when asked, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_home_game_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the cast throws. If rvGameList cannot be
   * found, id still holds its ID, and the exception message carries that resource name.
   */
  @NonNull
  public static LayoutHomeGameHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID.
    int id;
    missingId: {
      id = AppResources.id.rvGameList;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      return new LayoutHomeGameHeaderBinding((LinearLayout) rootView, rvGameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
