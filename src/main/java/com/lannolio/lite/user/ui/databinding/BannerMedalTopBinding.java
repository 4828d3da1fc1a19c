/*
 * Binds the banner_medal_top layout to typed fields. inflate builds the view tree and always
 * passes it to bind. bind finds the two required children by ID under the given root and wraps
 * them together with the root FrameLayout. Callers then read ivMediaAnimCover and mediaAnimView
 * directly and give getRoot to whatever hosts the view.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;
import com.mivenix.star.lib.player.view.MediaAnimView;

public final class BannerMedalTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivMediaAnimCover;

  @NonNull
  public final MediaAnimView mediaAnimView;

  private BannerMedalTopBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivMediaAnimCover, @NonNull MediaAnimView mediaAnimView) {
    this.rootView = rootView;
    this.ivMediaAnimCover = ivMediaAnimCover;
    this.mediaAnimView = mediaAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMedalTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMedalTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached (false) so that bind receives the layout's own root.
    // Attaching is done separately below, which is why parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.banner_medal_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMedalTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first child that was not found. The cast of rootView to FrameLayout only runs
    // once both lookups succeed.
    missingId: {
      id = R.id.ivMediaAnimCover;
      AppCompatImageView ivMediaAnimCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaAnimCover == null) {
        break missingId;
      }

      id = R.id.mediaAnimView;
      MediaAnimView mediaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (mediaAnimView == null) {
        break missingId;
      }

      return new BannerMedalTopBinding((FrameLayout) rootView, ivMediaAnimCover, mediaAnimView);
    }
    // The numeric ID is turned into its resource name so the exception message says which view is
    // missing, for example mediaAnimView when the layout lacks that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
