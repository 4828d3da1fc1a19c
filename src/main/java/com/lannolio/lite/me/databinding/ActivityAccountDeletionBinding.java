/*
 * Holds typed references to four views of the account-deletion activity layout. inflate builds the
 * tree from the layout resource and passes its root to bind. bind looks up each required child by
 * id, in a fixed order. It either returns a binding over all four or throws, naming the first id
 * that is absent. The root must be a LinearLayout, because bind casts it to one.
 */
package com.lannolio.lite.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.me.R;

public final class ActivityAccountDeletionBinding implements ViewBinding {
    /**
     * Returned only through getRoot and never exposed as a field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flPage;

    @NonNull
    public final AppCompatImageView imgBackView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewStatus;

    private ActivityAccountDeletionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPage,
            @NonNull AppCompatImageView imgBackView, @NonNull AppCompatTextView tvTitle,
            @NonNull View viewStatus) {
        this.rootView = rootView;
        this.flPage = flPage;
        this.imgBackView = imgBackView;
        this.tvTitle = tvTitle;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add getRoot() to a window or
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, because inflating with attach true would return the parent
        // rather than the new root that bind needs. The parent is still passed so the root's
        // layout params can be built for it.
        View root = inflater.inflate(R.layout.activity_account_deletion, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountDeletionBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the view that was
        // missing. For example, if imgBackView is absent, id is R.id.imgBackView, and tvTitle and
        // viewStatus are never looked up.
        missingId: {
            id = R.id.flPage;
            FrameLayout flPage = ViewBindings.findChildViewById(rootView, id);
            if (flPage == null) {
                break missingId;
            }

            id = R.id.imgBackView;
            AppCompatImageView imgBackView = ViewBindings.findChildViewById(rootView, id);
            if (imgBackView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewStatus;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            return new ActivityAccountDeletionBinding((LinearLayout) rootView, flPage,
                    imgBackView, tvTitle, viewStatus);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
