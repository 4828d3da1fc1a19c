/*
 * Wraps a tag chip item whose layout root is a single TextView, exposed both as getRoot() and as
 * tvTagName. inflate loads item_tag_chip, optionally adds it to the parent, and passes it to bind.
 * bind rejects null and casts the root without searching for children.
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
 * 标签芯片项视图绑定类
 * 
 */
public final class ItemTagChipBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTagName;

    private ItemTagChipBinding(@NonNull TextView rootView, @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.tvTagName = tvTagName;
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
    public static ItemTagChipBinding bind(@NonNull View rootView) {
        // Guards against a null view, giving a NullPointerException whose message is "rootView";
        // casting null alone would succeed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view object becomes both rootView and tvTagName.
        TextView textView = (TextView) rootView;
        return new ItemTagChipBinding((TextView) rootView, textView);
    }

    /**
     * 从布局文件 inflate 并绑定
     */
    @NonNull
    public static ItemTagChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 从布局文件 inflate 并绑定到指定父容器
     */
    @NonNull
    public static ItemTagChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tag_chip, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
