/*
 * Binds the item_profile_life_photos_add layout, in which the ConstraintLayout root is the only
 * view referenced. bind therefore does no child lookups and just wraps the root.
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

public final class ItemProfileLifePhotosAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemProfileLifePhotosAddBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileLifePhotosAddBinding bind(@NonNull View view) {
        // Only a null view is rejected here, with a NullPointerException whose message is
        // rootView. A non-null view of another type fails at the cast below with
        // ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemProfileLifePhotosAddBinding((ConstraintLayout) view);
    }

    @NonNull
    public static ItemProfileLifePhotosAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileLifePhotosAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Layout params come from parent while attachment is done by hand; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_profile_life_photos_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
