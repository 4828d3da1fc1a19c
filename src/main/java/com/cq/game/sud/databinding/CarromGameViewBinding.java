/*
 * View binding for a layout whose root is itself a CarromLayout; that same root is exposed both
 * through getRoot() and through the carromLayout field.
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cq.game.sud.SudResourceIds;
import com.cq.game.sud.carrom.CarromLayout;

public final class CarromGameViewBinding implements ViewBinding {
  @NonNull
  private final CarromLayout rootView;

  @NonNull
  public final CarromLayout carromLayout;

  private CarromGameViewBinding(@NonNull CarromLayout rootView, @NonNull CarromLayout carromLayout) {
    this.rootView = rootView;
    this.carromLayout = carromLayout;
  }

  @Override
  @NonNull
  public CarromLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarromGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarromGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params and attaching
    // happens separately below. Passing attachToParent as true therefore requires a non-null
    // parent.
    View root = inflater.inflate(SudResourceIds.layout.carrom_game_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarromGameViewBinding bind(@NonNull View rootView) {
    // This check is needed because the @NonNull annotation does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a CarromLayout. The same object then
    // fills both rootView and carromLayout.
    CarromLayout carromLayout = (CarromLayout) rootView;

    return new CarromGameViewBinding((CarromLayout) rootView, carromLayout);
  }
}
