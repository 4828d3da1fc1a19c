/*
 * Binds the item_common_banner_img layout, a FrameLayout root holding an image view and a view
 * named mask, into one object with direct references. bind looks up img and then mask by id, and
 * builds the binding only when both exist. The inflate overloads inflate the layout and pass its
 * root to bind.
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

public final class ItemCommonBannerImgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final View mask;

    private ItemCommonBannerImgBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView img,
                                      @NonNull View mask) {
        this.rootView = rootView;
        this.img = img;
        this.mask = mask;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonBannerImgBinding bind(@NonNull View view) {
        // id is updated before each lookup, so when either check fails, the throw below reports
        // the id tried last: img if img is missing, otherwise mask.
        int id = R.id.img;
        AppCompatImageView img = ViewBindings.findChildViewById(view, id);
        if (img != null) {
            id = R.id.mask;
            View mask = ViewBindings.findChildViewById(view, id);
            if (mask != null) {
                // The root is cast directly, so it must be a FrameLayout.
                return new ItemCommonBannerImgBinding((FrameLayout) view, img, mask);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemCommonBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonBannerImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent supplies layout params without the view being attached. The root is then added by
        // hand, so bind receives the inflated view and not the parent. A true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_common_banner_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
