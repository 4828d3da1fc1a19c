/*
 * Binds the activity_official_event layout, whose LinearLayout root holds a back ImageView, a
 * SmartRefreshLayout, a RecyclerView and a title TextView. Each inflate overload builds the view
 * tree and hands it to bind. bind resolves the four children by id and constructs the binding only
 * when all of them are present. The public root field and getRoot return one and the same object.
 */
package com.lannolio.lite.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.me.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOfficialEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not found by id: bind assigns rootView itself here, so root == getRoot() for every instance.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TextView tvTitle;

  private ActivityOfficialEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout root,
      @NonNull RecyclerView rvBanner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvBanner = rvBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores attachToParent. Only the explicit addView below attaches, and only when
    // the flag is true.
    View root = inflater.inflate(R.layout.activity_official_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById returns whatever view carries this id. If that view is not a
      // SmartRefreshLayout, this assignment throws ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This step needs no lookup and cannot break, so id keeps R.id.refresh_layout until the next
      // assignment. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOfficialEventBinding((LinearLayout) rootView, ivBack, refreshLayout, root,
          rvBanner, tvTitle);
    }
    // Example: if only the RecyclerView is absent, id still holds R.id.rv_banner, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
