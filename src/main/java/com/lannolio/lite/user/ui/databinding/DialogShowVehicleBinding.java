/*
 * Binds the dialog_show_vehicle layout, whose FrameLayout root must contain a MediaAnimView with
 * ID vehicleAnimView. inflate creates the view tree detached, optionally adds it to the parent,
 * and passes it to bind. bind either returns the wrapped pair or throws an exception naming the
 * missing ID.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;
import com.mivenix.star.lib.player.view.MediaAnimView;

public final class DialogShowVehicleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediaAnimView vehicleAnimView;

  private DialogShowVehicleBinding(@NonNull FrameLayout rootView,
      @NonNull MediaAnimView vehicleAnimView) {
    this.rootView = rootView;
    this.vehicleAnimView = vehicleAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because adding happens below.
    // A true flag with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.dialog_show_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vehicleAnimView;
      MediaAnimView vehicleAnimView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAnimView == null) {
        break missingId;
      }

      // This line is reached only when the lookup succeeded. The cast requires the view given to
      // bind to be a FrameLayout.
      return new DialogShowVehicleBinding((FrameLayout) rootView, vehicleAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
