/*
 * Wraps an album thumbnail item: a FrameLayout root holding an overlay view and a
 * ShapeableImageView, both exposed as fields. Both inflate overloads load item_samll_album_pic and
 * hand its root to bind. bind looks up each required child by id and throws if one is missing. The
 * private constructor only stores the references, so every returned binding holds all three views.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.user.ui.R;

/**
 * 相册小缩略图列表项视图绑定类
 * 
 */
public final class ItemSamllAlbumPicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up under R.id.foreground before the image view, so if both are missing the error
     * names this id.
     */
    @NonNull
    public final View foreground;

    @NonNull
    public final ShapeableImageView smallShapeableImageView;

    private ItemSamllAlbumPicBinding(
        @NonNull FrameLayout rootView,
        @NonNull View foreground,
        @NonNull ShapeableImageView smallShapeableImageView) {
        this.rootView = rootView;
        this.foreground = foreground;
        this.smallShapeableImageView = smallShapeableImageView;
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
    public static ItemSamllAlbumPicBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block; reaching the end of the block
        // normally never happens, because full success returns from inside it.
        missingId: {
            id = R.id.foreground;
            View foreground = ViewBindings.findChildViewById(rootView, id);
            if (foreground == null) {
                break missingId;
            }

            id = R.id.smallShapeableImageView;
            ShapeableImageView smallShapeableImageView = ViewBindings.findChildViewById(rootView, id);
            if (smallShapeableImageView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ItemSamllAlbumPicBinding((FrameLayout) rootView, foreground, smallShapeableImageView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 从布局文件 inflate 并绑定
     */
    @NonNull
    public static ItemSamllAlbumPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局文件 inflate 并绑定到指定父容器
     */
    @NonNull
    public static ItemSamllAlbumPicBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while
        // inflate still returns the item root, which bind needs.
        View root = inflater.inflate(R.layout.item_samll_album_pic, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
