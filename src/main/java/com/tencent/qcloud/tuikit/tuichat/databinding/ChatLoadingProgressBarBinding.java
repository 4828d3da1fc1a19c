/*
 * Binds the chat_loading_progress_bar layout, a RelativeLayout root holding one SVGAImageView
 * exposed as svgaLoading. Both inflate methods end in bind, which throws with the view's resource
 * name if it is missing.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView svgaLoading;

  private ChatLoadingProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView svgaLoading) {
    this.rootView = rootView;
    this.svgaLoading = svgaLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLoadingProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup means the error path always names svgaLoading.
    missingId: {
      id = R.id.svgaLoading;
      SVGAImageView svgaLoading = ViewBindings.findChildViewById(rootView, id);
      if (svgaLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root class gives a
      // ClassCastException.
      return new ChatLoadingProgressBarBinding((RelativeLayout) rootView, svgaLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
