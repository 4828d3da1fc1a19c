/*
 * Binds a medal item: a FrameLayout root containing one AppCompatImageView with id ivMedal.
 * inflate loads item_user_info_medal and passes the root to bind. bind looks up that single child
 * and throws NullPointerException naming the id if it is absent; otherwise it builds the binding
 * through the private constructor.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;

/**
 * 用户信息勋章列表项视图绑定类
 * 
 */
public final class ItemUserInfoMedalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivMedal;

    private ItemUserInfoMedalBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivMedal) {
        this.rootView = rootView;
        this.ivMedal = ivMedal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 从 View 绑定
     */
    @NonNull
    public static ItemUserInfoMedalBinding bind(@NonNull View rootView) {
        // Only one child is required, so id is always R.id.ivMedal when the error path runs.
        int id;
        missingId: {
            id = R.id.ivMedal;
            AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
            // Null means the layout has no ivMedal child; break skips the return.
            if (ivMedal == null) {
                break missingId;
            }

            // The root must be a FrameLayout or the cast fails with ClassCastException.
            return new ItemUserInfoMedalBinding((FrameLayout) rootView, ivMedal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 从布局文件 inflate 并绑定
     */
    @NonNull
    public static ItemUserInfoMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated view is left detached; the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局文件 inflate 并绑定到指定父容器
     */
    @NonNull
    public static ItemUserInfoMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params here; addView below does the attaching when
        // requested.
        View root = inflater.inflate(R.layout.item_user_info_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
