/*
 * Binds a tag category item: a LinearLayout root containing a TextView and a RecyclerView. Both
 * inflate overloads load item_tag_category and delegate to bind. bind resolves rv_tags_flexbox
 * first and tv_category_title second, and throws with the resource name of the first missing id.
 * Callers therefore get a binding only when both children exist.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;

/**
 * 标签分类项视图绑定类
 * 
 */
public final class ItemTagCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTagsFlexbox;

    @NonNull
    public final TextView tvCategoryTitle;

    private ItemTagCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvTagsFlexbox,
            @NonNull TextView tvCategoryTitle) {
        this.rootView = rootView;
        this.rvTagsFlexbox = rvTagsFlexbox;
        this.tvCategoryTitle = tvCategoryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 从 View 绑定
     */
    @NonNull
    public static ItemTagCategoryBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the error path reports whichever id failed.
        int id;
        missingId: {
            id = R.id.rv_tags_flexbox;
            // A null result jumps past the return to the exception below; the RecyclerView is
            // checked before the title, so when both are missing the message names
            // rv_tags_flexbox.
            RecyclerView rvTagsFlexbox = ViewBindings.findChildViewById(rootView, id);
            if (rvTagsFlexbox == null) {
                break missingId;
            }

            id = R.id.tv_category_title;
            TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ItemTagCategoryBinding((LinearLayout) rootView, rvTagsFlexbox,
                tvCategoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 从布局文件 inflate 并绑定
     */
    @NonNull
    public static ItemTagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局文件 inflate 并绑定到指定父容器
     */
    @NonNull
    public static ItemTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is the item root; attaching, when
        // requested, happens afterwards through addView.
        View root = inflater.inflate(R.layout.item_tag_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
