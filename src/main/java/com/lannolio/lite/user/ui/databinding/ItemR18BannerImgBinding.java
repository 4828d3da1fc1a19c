/*
 * Binds the item_r18_banner_img layout, whose root is itself a ShapeableImageView. Because the
 * root is the image, bind does no lookup and stores the same view both as the root and as img.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.user.ui.R;

public final class ItemR18BannerImgBinding implements ViewBinding {
    @NonNull
    private final ShapeableImageView rootView;

    @NonNull
    public final ShapeableImageView img;

    private ItemR18BannerImgBinding(@NonNull ShapeableImageView rootView, @NonNull ShapeableImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemR18BannerImgBinding bind(@NonNull View view) {
        // Null is rejected with the message rootView; any non-null view that is not a
        // ShapeableImageView fails at the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ShapeableImageView img = (ShapeableImageView) view;
        // The same object is passed twice, so getRoot() and img refer to one view, and a change
        // made through either affects both.
        return new ItemR18BannerImgBinding(img, img);
    }

    @NonNull
    public static ItemR18BannerImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemR18BannerImgBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Layout params come from parent while attachment is done by hand; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_r18_banner_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
