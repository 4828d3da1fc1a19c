/*
 * Inflates the item_family_rank layout, or takes a root that is already inflated, and resolves its
 * seven required child views into final fields. Both inflate overloads end in bind. bind looks
 * each id up in a fixed order and either builds the binding or throws an exception naming the
 * first id it could not find. The constructor is private, so bind is the only way to build an
 * instance, and every instance holds the root ConstraintLayout twice: once behind getRoot and once
 * as a public field.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.FamilyAvatarView;
import com.dorneren.ksa.family.FamilyResources;

/**
 * family模块 item_family_rank.xml 布局的 View Binding 类
 */
public final class ItemFamilyRankBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind passes the same root object here and to the public rootView field,
     * so within one instance the two always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarCover;

    @NonNull
    public final View bgRankList;

    @NonNull
    public final TextView familyName;

    @NonNull
    public final FamilyAvatarView ivAvatar;

    @NonNull
    public final ImageView ivRankTop;

    @NonNull
    public final TextView rightButton;

    /**
     * This is the same object as rootLayout. It is the inflated root itself, not a child found by
     * id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvRankPosition;

    private ItemFamilyRankBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView avatarCover,
            @NonNull View bgRankList,
            @NonNull TextView familyName,
            @NonNull FamilyAvatarView ivAvatar,
            @NonNull ImageView ivRankTop,
            @NonNull TextView rightButton,
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvRankPosition
    ) {
        this.rootLayout = rootLayout;
        this.avatarCover = avatarCover;
        this.bgRankList = bgRankList;
        this.familyName = familyName;
        this.ivAvatar = ivAvatar;
        this.ivRankTop = ivRankTop;
        this.rightButton = rightButton;
        this.rootView = rootView;
        this.tvRankPosition = tvRankPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root from,
        // so the root's own layout_* attributes are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so it uses the parent only to build layout
        // params for the root. Attaching is done separately below, which lets bind run on the same
        // root either way.
        final View root = inflater.inflate(FamilyResources.layout.item_family_rank, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamilyRankBinding bind(@NonNull View root) {
        // id always holds the id currently being looked up. When a lookup fails and the block is
        // left, id names the missing view for the exception message.
        int id = FamilyResources.id.avatarCover;
        // Any break out of this labeled block skips the return and falls through to the throw
        // below. A successful run never leaves the block normally.
        missingId: {
            final ImageView avatarCover = ViewBindings.findChildViewById(root, id);
            if (avatarCover == null) break missingId;

            id = FamilyResources.id.bgRankList;
            final View bgRankList = ViewBindings.findChildViewById(root, id);
            if (bgRankList == null) break missingId;

            id = FamilyResources.id.familyName;
            final TextView familyName = ViewBindings.findChildViewById(root, id);
            if (familyName == null) break missingId;

            // The assignment inside the argument keeps id current in the same way as the separate
            // assignments above.
            final FamilyAvatarView ivAvatar = ViewBindings.findChildViewById(root, (id = FamilyResources.id.ivAvatar));
            if (ivAvatar == null) break missingId;

            final ImageView ivRankTop = ViewBindings.findChildViewById(root, (id = FamilyResources.id.ivRankTop));
            if (ivRankTop == null) break missingId;

            final TextView rightButton = ViewBindings.findChildViewById(root, (id = FamilyResources.id.rightButton));
            if (rightButton == null) break missingId;

            // The cast runs before tvRankPosition is looked up. If the root is not a
            // ConstraintLayout, a ClassCastException is thrown here, even when tvRankPosition is
            // also missing.
            final ConstraintLayout rootView = (ConstraintLayout) root;
            id = FamilyResources.id.tvRankPosition;
            final TextView tvRankPosition = ViewBindings.findChildViewById(root, id);
            if (tvRankPosition == null) break missingId;

            // The root view fills both the rootLayout and rootView slots.
            return new ItemFamilyRankBinding(
                    /* rootLayout = */ rootView,
                    /* avatarCover = */ avatarCover,
                    /* bgRankList = */ bgRankList,
                    /* familyName = */ familyName,
                    /* ivAvatar = */ ivAvatar,
                    /* ivRankTop = */ ivRankTop,
                    /* rightButton = */ rightButton,
                    /* rootView = */ rootView,
                    /* tvRankPosition = */ tvRankPosition
            );
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // if ivRankTop is absent, the message ends with id/ivRankTop.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
