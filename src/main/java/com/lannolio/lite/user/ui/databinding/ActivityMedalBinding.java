/*
 * Binds the views of the medal list layout, activity_medal, to typed fields so callers reach the
 * list, the refresh container and the title bar without looking them up. Both inflate methods
 * inflate the layout and hand its root to bind, and bind also accepts a root inflated elsewhere.
 * bind finds the three children by ID in a fixed order and builds the binding only when each is
 * found, otherwise it throws naming the first missing ID.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 勋章列表
 */
public final class ActivityMedalBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, and bind casts the root it is given to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMedals;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final CommonTitleBar titleBar;

    private ActivityMedalBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RecyclerView rvMedals,
                                 @NonNull SmartRefreshLayout srlRefresh,
                                 @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.rvMedals = rvMedals;
        this.srlRefresh = srlRefresh;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root afterwards when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMedalBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the first ID not found: if rvMedals is
        // found but srlRefresh is not, the message ends with the resource name of srlRefresh.
        int id;
        missingId:
        {
            id = R.id.rvMedals;
            RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
            if (rvMedals == null) {
                break missingId;
            }
            id = R.id.srlRefresh;
            SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }
            id = R.id.titleBar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityMedalBinding((ConstraintLayout) rootView, rvMedals, srlRefresh, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
