/*
 * Wraps a user title item whose whole layout is a single MediaAnimView, held as both root and
 * userTitle. inflate loads item_user_info_title and passes it to bind, which checks for null and
 * casts. No child ids are looked up, so the layout root itself must be a MediaAnimView.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannolio.lite.user.ui.R;
import com.mivenix.star.lib.player.view.MediaAnimView;

/**
 * 用户信息标题动画列表项视图绑定类
 * 
 */
public final class ItemUserInfoTitleBinding implements ViewBinding {
    @NonNull
    private final MediaAnimView rootView;

    @NonNull
    public final MediaAnimView userTitle;

    private ItemUserInfoTitleBinding(@NonNull MediaAnimView rootView, @NonNull MediaAnimView userTitle) {
        this.rootView = rootView;
        this.userTitle = userTitle;
    }

    @Override
    @NonNull
    public MediaAnimView getRoot() {
        return rootView;
    }

    /**
     * 从 View 绑定
     */
    @NonNull
    public static ItemUserInfoTitleBinding bind(@NonNull View rootView) {
        // Without this check, casting null would succeed and the binding would hold null
        // references.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any other root view type throws ClassCastException here.
        MediaAnimView mediaAnimView = (MediaAnimView) rootView;
        return new ItemUserInfoTitleBinding((MediaAnimView) rootView, mediaAnimView);
    }

    /**
     * 从布局文件 inflate 并绑定
     */
    @NonNull
    public static ItemUserInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 从布局文件 inflate 并绑定到指定父容器
     */
    @NonNull
    public static ItemUserInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_info_title, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
