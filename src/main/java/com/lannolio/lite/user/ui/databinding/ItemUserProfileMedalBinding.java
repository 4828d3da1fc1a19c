/*
 * Binds a medal entry of the user profile: a LinearLayout root holding an ImageView and two
 * TextViews with ids medalName and createTime. Both inflate overloads load item_user_profile_medal
 * and hand the root to bind. bind finds createTime, ivMedal and medalName in that order and throws
 * NullPointerException with the resource name of the first missing id. The constructor receives
 * its views only from bind, so a returned binding carries all four non-null references.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;

/**
 * 用户档案勋章列表项 ViewBinding 实现
 * 
 */
public final class ItemUserProfileMedalBinding implements ViewBinding {
    /**
     * The LinearLayout that contains the three child views below.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final ImageView ivMedal;

    @NonNull
    public final TextView medalName;

    private ItemUserProfileMedalBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView createTime,
        @NonNull ImageView ivMedal,
        @NonNull TextView medalName) {
        this.rootView = rootView;
        this.createTime = createTime;
        this.ivMedal = ivMedal;
        this.medalName = medalName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 从视图中绑定 ViewBinding
     */
    @NonNull
    public static ItemUserProfileMedalBinding bind(@NonNull View rootView) {
        // Records which id is being searched so a failed lookup can be reported by name.
        int id;
        // Every lookup failure leaves the block by break; normal completion returns from inside
        // it.
        missingId: {
            id = R.id.createTime;
            TextView createTime = ViewBindings.findChildViewById(rootView, id);
            // createTime is searched first, so it is the id reported when all three children are
            // missing.
            if (createTime == null) {
                break missingId;
            }

            id = R.id.ivMedal;
            ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivMedal == null) {
                break missingId;
            }

            // If createTime and ivMedal were found but this view is not, the message names
            // medalName.
            id = R.id.medalName;
            TextView medalName = ViewBindings.findChildViewById(rootView, id);
            if (medalName == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new ItemUserProfileMedalBinding(
                (LinearLayout) rootView,
                createTime,
                ivMedal,
                medalName);
        }
        // Turns the int id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 从布局资源文件中创建 ViewBinding
     */
    @NonNull
    public static ItemUserProfileMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, returning a detached root.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局资源文件中创建 ViewBinding
     */
    @NonNull
    public static ItemUserProfileMedalBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root; parent, when given, only
        // provides layout params.
        View root = inflater.inflate(
            R.layout.item_user_profile_medal,
            parent,
            false);
        if (attachToParent) {
            // Attaching happens here, after inflation; parent must be non-null when attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
