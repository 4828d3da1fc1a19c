/*
 * Wraps a tag selector item whose layout root is itself a TextView, so the root and textTag fields
 * reference the same view. inflate loads item_selector_use_tag and passes its root to bind. bind
 * only checks for null and casts; it does no child lookup.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannolio.lite.user.ui.R;

/**
 * 标签选择器列表项视图绑定类
 * 
 */
public final class ItemSelectorUseTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textTag;

    private ItemSelectorUseTagBinding(@NonNull TextView rootView, @NonNull TextView textTag) {
        this.rootView = rootView;
        this.textTag = textTag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * 从 View 绑定
     */
    @NonNull
    public static ItemSelectorUseTagBinding bind(@NonNull View rootView) {
        // Explicit check because the annotation alone does not stop a null argument at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TextView; otherwise this cast throws ClassCastException before any
        // binding is built.
        TextView textTag = (TextView) rootView;
        return new ItemSelectorUseTagBinding((TextView) rootView, textTag);
    }

    /**
     * 从布局文件 inflate 并绑定
     */
    @NonNull
    public static ItemSelectorUseTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 从布局文件 inflate 并绑定到指定父容器
     */
    @NonNull
    public static ItemSelectorUseTagBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_selector_use_tag, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
