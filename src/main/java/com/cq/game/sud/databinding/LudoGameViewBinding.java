/*
 * Wraps the ludo_game_view layout, whose root view is itself a LudoLayout, so getRoot and the
 * ludoLayout field return the same view.
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cq.game.sud.SudResourceIds;
import com.cq.game.sud.ludo.LudoLayout;

public final class LudoGameViewBinding implements ViewBinding {
  @NonNull
  private final LudoLayout rootView;

  @NonNull
  public final LudoLayout ludoLayout;

  private LudoGameViewBinding(@NonNull LudoLayout rootView, @NonNull LudoLayout ludoLayout) {
    this.rootView = rootView;
    this.ludoLayout = ludoLayout;
  }

  @Override
  @NonNull
  public LudoLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LudoGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LudoGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the inflated root, not the parent, is
    // returned; when attachToParent is true the view is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(SudResourceIds.layout.ludo_game_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LudoGameViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a LudoLayout.
    LudoLayout ludoLayout = (LudoLayout) rootView;

    return new LudoGameViewBinding((LudoLayout) rootView, ludoLayout);
  }
}
