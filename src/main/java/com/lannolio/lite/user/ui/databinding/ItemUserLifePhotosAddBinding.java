/*
 * Wraps the add-photo item of the life photo list: a ConstraintLayout root with no child fields.
 * inflate loads item_user_life_photos_add, and bind only checks for null and casts the root. The
 * binding therefore exposes nothing but getRoot().
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannolio.lite.user.ui.R;

/**
 * 用户生活照添加项视图绑定类
 * 
 */
public final class ItemUserLifePhotosAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemUserLifePhotosAddBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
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
    public static ItemUserLifePhotosAddBinding bind(@NonNull View rootView) {
        // Null is rejected here; a cast alone would let null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new ItemUserLifePhotosAddBinding((ConstraintLayout) rootView);
    }

    /**
     * 从布局文件 inflate 并绑定
     */
    @NonNull
    public static ItemUserLifePhotosAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller decides where to add it.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局文件 inflate 并绑定到指定父容器
     */
    @NonNull
    public static ItemUserLifePhotosAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_user_life_photos_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
