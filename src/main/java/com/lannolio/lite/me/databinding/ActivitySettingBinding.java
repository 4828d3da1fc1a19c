/*
 * Binds the activity_setting layout: a RelativeLayout root with three TextViews and one ImageView.
 * A caller obtains an instance from either inflate overload or from bind on an existing view.
 * Every path ends in bind, which checks all four children by id before the private constructor
 * stores them.
 */
package com.lannolio.lite.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.me.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAccountManage;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLoginOut,
      @NonNull ImageView ivBack, @NonNull TextView title, @NonNull TextView tvAccountManage) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.ivBack = ivBack;
    this.title = title;
    this.tvAccountManage = tvAccountManage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without parent-derived
    // layout params. The caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // Checks run in the order btn_login_out, iv_back, title, tv_account_manage. If both iv_back
      // and title are missing, only iv_back is named.
      id = R.id.btn_login_out;
      TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_account_manage;
      TextView tvAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySettingBinding((RelativeLayout) rootView, btnLoginOut, ivBack, title,
          tvAccountManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
