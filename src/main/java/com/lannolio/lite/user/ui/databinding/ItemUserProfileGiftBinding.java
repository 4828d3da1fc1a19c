/*
 * Binds a gift item: a ConstraintLayout root with two AppCompatImageViews and two
 * AppCompatTextViews. Both inflate overloads load item_user_profile_gift and call bind. bind looks
 * up the four children in a fixed order and throws NullPointerException naming the first id not
 * found. The root is exposed twice, as getRoot() and as ivVehicle, and neither is looked up by id.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;

/**
 * 用户信息礼物列表项视图绑定类
 * 
 */
public final class ItemUserProfileGiftBinding implements ViewBinding {
    /**
     * Same object as ivVehicle; both are set from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** 礼物背景 */
    @NonNull
    public final AppCompatImageView icGiftBg;

    /** 礼物图标 */
    @NonNull
    public final AppCompatImageView ivGift;

    /** 根布局容器 */
    @NonNull
    public final ConstraintLayout ivVehicle;

    /** 礼物名称 */
    @NonNull
    public final AppCompatTextView tvGiftName;

    /** 礼物总数 */
    @NonNull
    public final AppCompatTextView tvTotalNumber;

    private ItemUserProfileGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icGiftBg,
            @NonNull AppCompatImageView ivGift,
            @NonNull ConstraintLayout ivVehicle,
            @NonNull AppCompatTextView tvGiftName,
            @NonNull AppCompatTextView tvTotalNumber) {
        this.rootView = rootView;
        this.icGiftBg = icGiftBg;
        this.ivGift = ivGift;
        this.ivVehicle = ivVehicle;
        this.tvGiftName = tvGiftName;
        this.tvTotalNumber = tvTotalNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 从 View 绑定
     */
    @NonNull
    public static ItemUserProfileGiftBinding bind(@NonNull View rootView) {
        // Holds the last id attempted; ivVehicle never changes it because it needs no lookup.
        int id;
        missingId: {
            // Lookup order is icGiftBg, ivGift, tvGiftName, tvTotalNumber; the error names the
            // first of these that is missing.
            id = R.id.icGiftBg;
            AppCompatImageView icGiftBg = ViewBindings.findChildViewById(rootView, id);
            if (icGiftBg == null) {
                break missingId;
            }

            id = R.id.ivGift;
            AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            // If ivGift is found, the next step casts the root; a root that is not a
            // ConstraintLayout throws ClassCastException there, before tvGiftName is looked up.
            if (ivGift == null) {
                break missingId;
            }

            // ivVehicle 即根布局本身
            ConstraintLayout ivVehicle = (ConstraintLayout) rootView;

            // id still holds R.id.ivGift after the root cast and is reassigned here, so a failure
            // from this point reports tvGiftName.
            id = R.id.tvGiftName;
            AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvTotalNumber;
            AppCompatTextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNumber == null) {
                break missingId;
            }

            // The root is passed both as rootView and, through the earlier cast, as ivVehicle.
            return new ItemUserProfileGiftBinding((ConstraintLayout) rootView, icGiftBg, ivGift,
                ivVehicle, tvGiftName, tvTotalNumber);
        }
        // For example, if only tvTotalNumber is absent, id still equals R.id.tvTotalNumber and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 从布局文件 inflate 并绑定
     */
    @NonNull
    public static ItemUserProfileGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局文件 inflate 并绑定到指定父容器
     */
    @NonNull
    public static ItemUserProfileGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the returned view is the item root, which bind needs to cast.
        View root = inflater.inflate(R.layout.item_user_profile_gift, parent,
            false);
        if (attachToParent) {
            // A null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
