/*
 * Binds the item_danmu layout, a LinearLayout root with an avatar image and two text views,
 * content and nickName. bind checks the three children in the order avatar, content, nickName and
 * creates the binding only if all three are present. Otherwise it throws a NullPointerException
 * naming the first missing id. The inflate overloads inflate the layout and feed its root into
 * bind.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.user.ui.R;

public final class ItemDanmuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView nickName;

    private ItemDanmuBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView avatar,
                             @NonNull TextView content, @NonNull TextView nickName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.nickName = nickName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDanmuBinding bind(@NonNull View view) {
        // Each nested level sets id again before its lookup. For example, with avatar found and
        // content missing, id stays R.id.content and the message names content; nickName is never
        // looked up.
        int id = R.id.avatar;
        ShapeableImageView avatar = ViewBindings.findChildViewById(view, id);
        if (avatar != null) {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(view, id);
            if (content != null) {
                id = R.id.nickName;
                TextView nickName = ViewBindings.findChildViewById(view, id);
                if (nickName != null) {
                    // The root itself is cast, not looked up, so a root of any type other than
                    // LinearLayout fails here with ClassCastException.
                    return new ItemDanmuBinding((LinearLayout) view, avatar, content, nickName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemDanmuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDanmuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Layout params come from parent while attachment is done by hand; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_danmu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
