/*
 * Binds the view_my_refresh layout, whose root must be a LinearLayout, together with the single
 * SVGAImageView it must contain. Both inflate variants end in bind, which either returns a binding
 * or throws a NullPointerException naming the missing id.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.AppResources;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewMyRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView svImage;

  private ViewMyRefreshBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView svImage) {
    this.rootView = rootView;
    this.svImage = svImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is always false; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(AppResources.layout.view_my_refresh, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyRefreshBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view that is not found.
    int id;
    missingId: {
      id = AppResources.id.sv_image;
      SVGAImageView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewMyRefreshBinding((LinearLayout) rootView, svImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
