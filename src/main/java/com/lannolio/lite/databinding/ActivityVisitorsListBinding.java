/*
 * Gives typed access to a screen layout with a RelativeLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a CommonTitleBar, a DefaultEmptyReloadView, a nested RelativeLayout and a
 * TextView. inflate inflates the layout and passes its root to bind. bind finds six children by id
 * and adds the root itself as a seventh reference. It throws, naming the first absent id, if any
 * lookup fails.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.AppResources;
import com.lannolio.lite.view.CommonTitleBar;
import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVisitorsListBinding implements ViewBinding {
  /**
   * Has a trailing underscore because a public field named rootView also exists; bind fills both
   * with the same root object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout ivBecomeVip;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final CommonTitleBar tvTitle;

  @NonNull
  public final TextView tvVipTip1;

  private ActivityVisitorsListBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout ivBecomeVip, @NonNull DefaultEmptyReloadView layoutEmpty,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srLayout, @NonNull CommonTitleBar tvTitle,
      @NonNull TextView tvVipTip1) {
    this.rootView_ = rootView_;
    this.ivBecomeVip = ivBecomeVip;
    this.layoutEmpty = layoutEmpty;
    this.rootView = rootView;
    this.rvList = rvList;
    this.srLayout = srLayout;
    this.tvTitle = tvTitle;
    this.tvVipTip1 = tvVipTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false; attachToParent true
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(AppResources.layout.activity_visitors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.iv_become_vip;
      RelativeLayout ivBecomeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBecomeVip == null) {
        break missingId;
      }

      id = AppResources.id.layoutEmpty;
      DefaultEmptyReloadView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no null check, so it can never trigger the
      // missing-view throw; only a root that is not a RelativeLayout makes it fail, with a
      // ClassCastException.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = AppResources.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = AppResources.id.srLayout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      CommonTitleBar tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_vip_tip1;
      TextView tvVipTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip1 == null) {
        break missingId;
      }

      return new ActivityVisitorsListBinding((RelativeLayout) rootView, ivBecomeVip, layoutEmpty,
          rootView2, rvList, srLayout, tvTitle, tvVipTip1);
    }
    // id holds the last id assigned, which names the first failed lookup; for example, if srLayout
    // is absent, the message names srLayout's resource even though rvList was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
