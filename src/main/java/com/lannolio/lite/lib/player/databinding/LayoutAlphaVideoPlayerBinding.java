/*
 * Holds the inflated player layout, whose root must be a FrameLayout, along with a typed reference
 * to its child frame, which is found by resource id. Both inflate overloads build the view tree
 * unattached, add it to the parent if asked, and then pass it to bind. bind looks up the child and
 * throws if it is absent.
 */
package com.lannolio.lite.lib.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.lib.player.PlayerResourceIds;

public final class LayoutAlphaVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoView;

  private LayoutAlphaVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlphaVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlphaVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so bind sees the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(PlayerResourceIds.layout.layout_alpha_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlphaVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for a failed lookup, so the error path below is
    // written once.
    missingId: {
      id = PlayerResourceIds.id.video_view;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAlphaVideoPlayerBinding((FrameLayout) rootView, videoView);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
