/*
 * Binds the single SVGAImageView of the banner_new_item layout under a FrameLayout root, using the
 * usual path of inflating and then binding. bind finds the child by id and throws a
 * NullPointerException naming that id if the child is missing.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.home.AppResources;
import com.opensource.svgaplayer.SVGAImageView;

public final class BannerNewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaBanner;

  private BannerNewItemBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView svgaBanner) {
    this.rootView = rootView;
    this.svgaBanner = svgaBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. It is added to parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.banner_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerNewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.svga_banner;
      SVGAImageView svgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (svgaBanner == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root must be one or a ClassCastException
      // follows.
      return new BannerNewItemBinding((FrameLayout) rootView, svgaBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
