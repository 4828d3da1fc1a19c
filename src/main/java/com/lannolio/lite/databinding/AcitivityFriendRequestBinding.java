/*
 * Binds the friend request layout: a back icon, a mute icon, an empty-state view, a refresh layout
 * with a RecyclerView, and a title bar. inflate builds the layout and passes it to bind. bind
 * looks up the required children in a fixed order, building the holder only when all are found and
 * throwing NullPointerException naming the first one that is missing. The root LinearLayout is
 * kept both as getRoot's value and as the public rootView field.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.AppResources;
import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcitivityFriendRequestBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView_;

    /**
     * An AppCompatImageView here, so the layout's ivBack must be that type or a subclass; a plain
     * ImageView would not match the generic lookup type.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Required like the others, so a layout without ivNoticeMute fails bind even if the rest are
     * present.
     */
    @NonNull
    public final ImageView ivNoticeMute;

    @NonNull
    public final DefaultEmptyReloadView layoutEmpty;

    /**
     * The same root view as rootView_, given as a public typed field.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srLayout;

    @NonNull
    public final RelativeLayout vgTitle;

    private AcitivityFriendRequestBinding(@NonNull LinearLayout rootView_,
            @NonNull AppCompatImageView ivBack, @NonNull ImageView ivNoticeMute,
            @NonNull DefaultEmptyReloadView layoutEmpty, @NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srLayout,
            @NonNull RelativeLayout vgTitle) {
        this.rootView_ = rootView_;
        this.ivBack = ivBack;
        this.ivNoticeMute = ivNoticeMute;
        this.layoutEmpty = layoutEmpty;
        this.rootView = rootView;
        this.rvList = rvList;
        this.srLayout = srLayout;
        this.vgTitle = vgTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static AcitivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params are not fitted to
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcitivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added by hand, and
        // parent must then not be null or addView throws.
        View root = inflater.inflate(AppResources.layout.acitivity_friend_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcitivityFriendRequestBinding bind(@NonNull View rootView) {
        // Always holds the id of the last lookup tried, so the error after the block names the
        // first missing child.
        int id;
        missingId: {
            id = AppResources.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.id.ivNoticeMute;
            // Checked right after ivBack; if both are missing, only ivBack is reported.
            ImageView ivNoticeMute = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeMute == null) {
                break missingId;
            }

            id = AppResources.id.layoutEmpty;
            DefaultEmptyReloadView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout, before rvList,
            // srLayout and vgTitle are looked up.
            LinearLayout root = (LinearLayout) rootView;

            id = AppResources.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = AppResources.id.srLayout;
            SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
            if (srLayout == null) {
                break missingId;
            }

            id = AppResources.id.vg_title;
            RelativeLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
            if (vgTitle == null) {
                break missingId;
            }

            return new AcitivityFriendRequestBinding((LinearLayout) rootView, ivBack, ivNoticeMute,
                    layoutEmpty, root, rvList, srLayout, vgTitle);
        }
        // Reached only by a break, with id still holding the failed lookup; getResourceName turns
        // it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
