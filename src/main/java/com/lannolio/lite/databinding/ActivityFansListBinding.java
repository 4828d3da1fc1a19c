/*
 * Binds the fans list layout, with a back icon, an empty-state view, a refresh layout around a
 * RecyclerView, and a title bar. inflate builds the view and hands it to bind. bind looks up each
 * required child by id in order and throws at the first one missing, so a returned binding always
 * holds all five children. The root LinearLayout serves both as getRoot's value and as the public
 * rootView field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.AppResources;
import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFansListBinding implements ViewBinding {

    /**
     * Returned by getRoot and set from the same view as rootView.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final DefaultEmptyReloadView layoutEmpty;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srLayout;

    @NonNull
    public final RelativeLayout vgTitle;

    private ActivityFansListBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivBack,
            @NonNull DefaultEmptyReloadView layoutEmpty, @NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srLayout,
            @NonNull RelativeLayout vgTitle) {
        this.rootView_ = rootView_;
        this.ivBack = ivBack;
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
    public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout params are not fitted
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the root is added by
        // hand, so parent must not be null in that case.
        View root = inflater.inflate(AppResources.layout.activity_fans_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFansListBinding bind(@NonNull View rootView) {
        // The id of the last lookup tried, so on failure the error names the first missing child.
        int id;
        missingId: {
            id = AppResources.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.id.layoutEmpty;
            DefaultEmptyReloadView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout; this runs after
            // layoutEmpty is found and before rvList is looked up.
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

            return new ActivityFansListBinding((LinearLayout) rootView, ivBack, layoutEmpty, root,
                    rvList, srLayout, vgTitle);
        }
        // For example, if only vg_title is absent, the four lookups before it pass and the message
        // ends with vg_title's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
