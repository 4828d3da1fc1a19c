/*
 * Wraps an inflated wallet recharge layout whose root is a ConstraintLayout, and exposes that root
 * plus seventeen child views as typed final fields, so callers never call findViewById themselves.
 * Both inflate overloads inflate the layout and pass the resulting view to bind. bind looks up
 * each child by its R.id in a fixed order, then either builds the binding through the private
 * constructor or throws an exception naming the first id it could not find. The root is stored
 * twice: once for getRoot and once in the public rootView field.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.revenue.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 账户钱包充值界面 Binding 类。
 *
 * <h3>功能概述</h3>
 * <p>负责加载 {@code fragment_wallet_recharge.xml} 布局文件，
 * 从 R.id 表获取 View 引用。</p>
 *
 * <h3>使用方式</h3>
 * <pre>{@code
 * FragmentWalletRechargeBinding binding =
 *     FragmentWalletRechargeBinding.inflate(inflater, container, false);
 * rvWalletGoods = binding.rvWalletGoods;
 * binding.btnConfirmCharge.setOnClickListener(...);
 * }</pre>
 */
public final class FragmentWalletRechargeBinding implements ViewBinding {

    /**
     * Root returned by getRoot. The trailing underscore keeps it apart from the public rootView
     * field, which bind fills with the very same object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final AppCompatTextView btnConfirmCharge;
    @NonNull
    public final LinearLayout c2cTopUp;
    @NonNull
    public final LinearLayout contentCard;
    @NonNull
    public final LinearLayout goldContainer;
    @NonNull
    public final FrameLayout headerGold;
    @NonNull
    public final ShapeableImageView ivChargeActivity;
    @NonNull
    public final AppCompatImageView ivDiamond;
    @NonNull
    public final AppCompatTextView moreService;
    @NonNull
    public final LinearLayout resellerTopUp;
    /**
     * Not looked up by id: bind passes the cast root view here as well, so this is the layout's
     * root ConstraintLayout rather than a child.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvWalletGoods;
    @NonNull
    public final SmartRefreshLayout srlWallet;
    @NonNull
    public final SVGAImageView svLoad;
    @NonNull
    public final AppCompatTextView tvChargeTips;
    @NonNull
    public final AppCompatTextView tvGold;
    @NonNull
    public final AppCompatTextView tvHelp;
    @NonNull
    public final View vDivider;
    @NonNull
    public final LinearLayout webTopUp;

    /**
     * Private, so bind is the only caller. Every argument has therefore already been checked for
     * null before it is assigned.
     */
    private FragmentWalletRechargeBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull AppCompatTextView btnConfirmCharge,
            @NonNull LinearLayout c2cTopUp,
            @NonNull LinearLayout contentCard,
            @NonNull LinearLayout goldContainer,
            @NonNull FrameLayout headerGold,
            @NonNull ShapeableImageView ivChargeActivity,
            @NonNull AppCompatImageView ivDiamond,
            @NonNull AppCompatTextView moreService,
            @NonNull LinearLayout resellerTopUp,
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvWalletGoods,
            @NonNull SmartRefreshLayout srlWallet,
            @NonNull SVGAImageView svLoad,
            @NonNull AppCompatTextView tvChargeTips,
            @NonNull AppCompatTextView tvGold,
            @NonNull AppCompatTextView tvHelp,
            @NonNull View vDivider,
            @NonNull LinearLayout webTopUp) {
        this.rootView_ = rootView_;
        this.btnConfirmCharge = btnConfirmCharge;
        this.c2cTopUp = c2cTopUp;
        this.contentCard = contentCard;
        this.goldContainer = goldContainer;
        this.headerGold = headerGold;
        this.ivChargeActivity = ivChargeActivity;
        this.ivDiamond = ivDiamond;
        this.moreService = moreService;
        this.resellerTopUp = resellerTopUp;
        this.rootView = rootView;
        this.rvWalletGoods = rvWalletGoods;
        this.srlWallet = srlWallet;
        this.svLoad = svLoad;
        this.tvChargeTips = tvChargeTips;
        this.tvGold = tvGold;
        this.tvHelp = tvHelp;
        this.vDivider = vDivider;
        this.webTopUp = webTopUp;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // This is the view a host places on screen; the child fields are all descendants of it.
        return rootView_;
    }

    @NonNull
    public static FragmentWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no LayoutParams for the root, so layout_
        // attributes on the root tag only take effect once a container assigns params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build LayoutParams of the
        // parent's type while leaving attachment to the next step. When attachToParent is true the
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_wallet_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Either returns a fully populated binding or throws; nothing here catches the failure.
        return bind(root);
    }

    @NonNull
    public static FragmentWalletRechargeBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still holds the failing id,
        // which becomes the exception message.
        int id;
        // Every null lookup breaks out to the throw below; only reaching the return succeeds.
        // Lookups run in the order written, so if both btnConfirmCharge and tvGold are absent, the
        // message names btnConfirmCharge.
        missingId: {
            id = R.id.btnConfirmCharge;
            // findChildViewById searches the root's descendants and returns null when no view
            // carries the id. Its generic result is assigned to a typed local, so a view of a
            // different class with this id fails with a ClassCastException instead of a null.
            AppCompatTextView btnConfirmCharge = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmCharge == null) {
                break missingId;
            }

            id = R.id.c2cTopUp;
            LinearLayout c2cTopUp = ViewBindings.findChildViewById(rootView, id);
            if (c2cTopUp == null) {
                break missingId;
            }

            id = R.id.contentCard;
            LinearLayout contentCard = ViewBindings.findChildViewById(rootView, id);
            if (contentCard == null) {
                break missingId;
            }

            id = R.id.goldContainer;
            LinearLayout goldContainer = ViewBindings.findChildViewById(rootView, id);
            if (goldContainer == null) {
                break missingId;
            }

            id = R.id.headerGold;
            FrameLayout headerGold = ViewBindings.findChildViewById(rootView, id);
            if (headerGold == null) {
                break missingId;
            }

            id = R.id.ivChargeActivity;
            ShapeableImageView ivChargeActivity = ViewBindings.findChildViewById(rootView, id);
            if (ivChargeActivity == null) {
                break missingId;
            }

            id = R.id.ivDiamond;
            AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.moreService;
            AppCompatTextView moreService = ViewBindings.findChildViewById(rootView, id);
            if (moreService == null) {
                break missingId;
            }

            id = R.id.resellerTopUp;
            LinearLayout resellerTopUp = ViewBindings.findChildViewById(rootView, id);
            if (resellerTopUp == null) {
                break missingId;
            }

            // The cast runs after the first nine views are found and before rvWalletGoods is
            // looked up. A root of any other type throws ClassCastException here, with no
            // missing-id message.
            ConstraintLayout rootNested = (ConstraintLayout) rootView;
            id = R.id.rvWalletGoods;
            RecyclerView rvWalletGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvWalletGoods == null) {
                break missingId;
            }

            id = R.id.srlWallet;
            SmartRefreshLayout srlWallet = ViewBindings.findChildViewById(rootView, id);
            if (srlWallet == null) {
                break missingId;
            }

            id = R.id.svLoad;
            SVGAImageView svLoad = ViewBindings.findChildViewById(rootView, id);
            if (svLoad == null) {
                break missingId;
            }

            id = R.id.tvChargeTips;
            AppCompatTextView tvChargeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeTips == null) {
                break missingId;
            }

            id = R.id.tvGold;
            AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tvHelp;
            AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.webTopUp;
            LinearLayout webTopUp = ViewBindings.findChildViewById(rootView, id);
            if (webTopUp == null) {
                break missingId;
            }

            // rootNested fills both the private getRoot field and the public rootView field.
            return new FragmentWalletRechargeBinding(rootNested, btnConfirmCharge, c2cTopUp,
                    contentCard, goldContainer, headerGold, ivChargeActivity,
                    ivDiamond, moreService, resellerTopUp, rootNested,
                    rvWalletGoods, srlWallet, svLoad, tvChargeTips,
                    tvGold, tvHelp, vDivider, webTopUp);
        }
        // getResourceName yields the package:id/name form. For example, a missing tvHelp produces
        // "Missing required view with ID: " followed by the package name and ":id/tvHelp".
        String missingIdName = rootView.getResources().getResourceName(id);
        // Throwing here guarantees that no caller ever receives a binding with a null field.
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }
}
