/*
 * Binds the dialog_show_danmu_select layout. bind finds the RecyclerView and the tvConfig TextView
 * under the given root and wraps them together with the root LinearLayout. The root is held twice,
 * as the private rootView_ returned by getRoot and as the public rootView field, and both refer to
 * the same view object.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;

public final class DialogShowDanmuSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvConfig;

  private DialogShowDanmuSelectBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView recycler, @NonNull LinearLayout rootView, @NonNull TextView tvConfig) {
    this.rootView_ = rootView_;
    this.recycler = recycler;
    this.rootView = rootView;
    this.tvConfig = tvConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogShowDanmuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowDanmuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so bind receives the layout root. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_show_danmu_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowDanmuSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // No lookup is done for the rootView field. The passed view itself is cast and stored, so it
      // is the same object getRoot returns.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tvConfig;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      return new DialogShowDanmuSelectBinding((LinearLayout) rootView, recycler, rootView2,
          tvConfig);
    }
    // id still names whichever of recycler or tvConfig was searched last, so the message points at
    // the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
