/*
 * Binds the dialog_family_warehouse_gift layout, a FrameLayout root with eleven required children:
 * two ConstraintLayouts, a HorizontalScrollView, an ImageView, a LinearLayout, a refresh layout, a
 * RecyclerView and four TextViews. Both inflate overloads end in bind, and bind may also take an
 * already inflated view. bind finds all eleven children in field order and builds the binding only
 * when none is missing; otherwise it throws, so the public fields are never null on a returned
 * object.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogFamilyWarehouseGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final HorizontalScrollView hsvGiftTabs;

  @NonNull
  public final ImageView ivReceiverAvatar;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSendGift;

  private DialogFamilyWarehouseGiftBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clPanel,
      @NonNull HorizontalScrollView hsvGiftTabs, @NonNull ImageView ivReceiverAvatar,
      @NonNull LinearLayout llTabs, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGiftList, @NonNull TextView tvEmpty, @NonNull TextView tvGiftDesc,
      @NonNull TextView tvReceiverName, @NonNull TextView tvSendGift) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clPanel = clPanel;
    this.hsvGiftTabs = hsvGiftTabs;
    this.ivReceiverAvatar = ivReceiverAvatar;
    this.llTabs = llTabs;
    this.refreshLayout = refreshLayout;
    this.rvGiftList = rvGiftList;
    this.tvEmpty = tvEmpty;
    this.tvGiftDesc = tvGiftDesc;
    this.tvReceiverName = tvReceiverName;
    this.tvSendGift = tvSendGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyWarehouseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach. The caller then places getRoot where it
    // needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyWarehouseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for the root's layout params.
    // Attaching happens in the branch below, where a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_family_warehouse_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyWarehouseGiftBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block covers the eleven lookups, and each one writes id before searching,
    // so the break leaves the id of the first missing child. For example, if refreshLayout and
    // tvEmpty were both absent, the first five lookups succeed, the sixth breaks on refreshLayout,
    // and tvEmpty is never searched.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clPanel;
      ConstraintLayout clPanel = ViewBindings.findChildViewById(rootView, id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.hsvGiftTabs;
      HorizontalScrollView hsvGiftTabs = ViewBindings.findChildViewById(rootView, id);
      if (hsvGiftTabs == null) {
        break missingId;
      }

      id = R.id.ivReceiverAvatar;
      ImageView ivReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The assignment casts the found view to SmartRefreshLayout, so a different container type
      // under this id fails with ClassCastException instead of the missing-view exception.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGiftList;
      RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvGiftDesc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException if the inflated or supplied view
      // has another top-level type.
      return new DialogFamilyWarehouseGiftBinding((FrameLayout) rootView, clBottom, clPanel,
          hsvGiftTabs, ivReceiverAvatar, llTabs, refreshLayout, rvGiftList, tvEmpty, tvGiftDesc,
          tvReceiverName, tvSendGift);
    }
    // getResourceName gives the full package:id/name form, so in the example above the message
    // ends with the package name followed by :id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
