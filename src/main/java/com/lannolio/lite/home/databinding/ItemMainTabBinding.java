/*
 * Binds the item_main_tab layout, whose root is a RelativeLayout, to three typed view fields.
 * inflate builds the tree and calls bind, which looks the three views up in order and throws a
 * NullPointerException naming the first one it can't find. Field names don't always match the IDs:
 * ivIcon comes from iv_icon and tvMessage from tv_message, while tvCount uses tvCount.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.home.AppResources;

public final class ItemMainTabBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a RelativeLayout rather than a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMessage;

    private ItemMainTabBinding(@NonNull RelativeLayout rootView,
                               @NonNull ImageView ivIcon,
                               @NonNull TextView tvCount,
                               @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so the item's root comes back even when parent is given; a
        // non-null parent is needed only if attachToParent is true.
        View root = inflater.inflate(AppResources.layout.item_main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainTabBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId:
        {
            // The ID is iv_icon, not ivIcon; renaming either the ID or the field means updating
            // this line too.
            id = AppResources.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = AppResources.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = AppResources.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Reached only when all three views were found. The cast throws ClassCastException if
            // the layout root isn't a RelativeLayout.
            return new ItemMainTabBinding((RelativeLayout) rootView, ivIcon, tvCount, tvMessage);
        }
        // Reached only through a break; id still holds the lookup that failed, and its resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
