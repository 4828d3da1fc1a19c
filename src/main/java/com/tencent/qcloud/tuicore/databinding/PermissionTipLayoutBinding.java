/*
 * Binds the permission tip layout, which holds a tip text and negative and positive buttons as
 * text views, to typed fields. bind finds each child under the given root, and the inflate
 * overloads inflate the layout and pass its root to bind. Any missing child aborts with an
 * exception naming it, so a returned binding always has all three fields set.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;

public final class PermissionTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView tips;

  private PermissionTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView negativeBtn, @NonNull TextView positiveBtn, @NonNull TextView tips) {
    this.rootView = rootView;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionTipLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it names the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.negative_btn;
      TextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given this layout's root and not a view
      // of another type.
      return new PermissionTipLayoutBinding((LinearLayout) rootView, negativeBtn, positiveBtn,
          tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; the parent only supplies layout params, and
    // the optional addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.permission_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
