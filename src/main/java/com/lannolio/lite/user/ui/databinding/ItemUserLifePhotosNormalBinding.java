/*
 * Binds a life photo item: a ConstraintLayout root holding an ImageView and a ShapeableImageView.
 * Both inflate overloads load item_user_life_photos_normal and end in bind. bind resolves
 * iv_remove and then user_life_photo, stops at the first id not found and throws with its resource
 * name. The private constructor is reached only after both lookups succeed, so both fields are
 * non-null on any returned binding.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.user.ui.R;

/**
 * 用户个人照片普通状态列表项
 * 
 */
public final class ItemUserLifePhotosNormalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** 删除按钮 */
    @NonNull
    public final ImageView ivRemove;

    /** 用户个人照 */
    @NonNull
    public final ShapeableImageView userLifePhoto;

    private ItemUserLifePhotosNormalBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivRemove,
        @NonNull ShapeableImageView userLifePhoto) {
        this.rootView = rootView;
        this.ivRemove = ivRemove;
        this.userLifePhoto = userLifePhoto;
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
    public static ItemUserLifePhotosNormalBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so the exception below can report it.
        int id;
        // Breaking out of this block is the only route to the throw; a complete lookup returns
        // from inside it.
        missingId: {
            id = R.id.iv_remove;
            ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            // Checked first: if both views are missing, the error names iv_remove.
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.user_life_photo;
            ShapeableImageView userLifePhoto = ViewBindings.findChildViewById(rootView, id);
            if (userLifePhoto == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise ClassCastException.
            return new ItemUserLifePhotosNormalBinding((ConstraintLayout) rootView, ivRemove, userLifePhoto);
        }
        // For example, a layout lacking user_life_photo yields a message ending in
        // id/user_life_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 从布局文件 inflate 并绑定
     */
    @NonNull
    public static ItemUserLifePhotosNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 从布局文件 inflate 并绑定到指定父容器
     */
    @NonNull
    public static ItemUserLifePhotosNormalBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, but the inflated view is not attached yet.
        View root = inflater.inflate(R.layout.item_user_life_photos_normal, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }
}
