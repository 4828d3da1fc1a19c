/*
 * Holds typed references to a ranking row's views: an avatar, an ivRankTop image, and text views
 * for rightButton, coin, rank position and user name. Rows are created by inflate or by passing an
 * existing root to bind; both paths finish in bind, which searches the root's descendants for six
 * ids in a fixed order. The binding is created only if all six are found. Otherwise bind throws a
 * NullPointerException naming the first absent id, so no field of a returned binding is null.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilyDetailContributeRankBinding implements ViewBinding {
    /**
     * Exposed through getRoot; holds the root passed to bind, which must be a ConstraintLayout or
     * the cast in bind throws.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivRankTop;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvRankPosition;

    @NonNull
    public final TextView userName;

    private ItemFamilyDetailContributeRankBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivRankTop, @NonNull TextView rightButton, @NonNull TextView tvCoin, @NonNull TextView tvRankPosition, @NonNull TextView userName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivRankTop = ivRankTop;
        this.rightButton = rightButton;
        this.tvCoin = tvCoin;
        this.tvRankPosition = tvRankPosition;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilyDetailContributeRankBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // id is declared outside the labeled block so it is still readable after a break; for
        // example, when tvCoin is the first view not found, id equals FamilyResources.id.tvCoin
        // and the lookups for tvRankPosition and userName are skipped.
        missingId: {
            id = FamilyResources.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = FamilyResources.id.ivRankTop;
            ImageView ivRankTop = ViewBindings.findChildViewById(rootView, id);
            if (ivRankTop == null) {
                break missingId;
            }

            id = FamilyResources.id.rightButton;
            TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = FamilyResources.id.tvCoin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = FamilyResources.id.tvRankPosition;
            TextView tvRankPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvRankPosition == null) {
                break missingId;
            }

            id = FamilyResources.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            return new ItemFamilyDetailContributeRankBinding((ConstraintLayout) rootView, ivAvatar,
                    ivRankTop, rightButton, tvCoin, tvRankPosition, userName);
        }
        // Reached only through a break; converts the failing id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFamilyDetailContributeRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyDetailContributeRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching yields the item's own root with the
        // parent's layout params; when attachToParent is true, addView attaches it, which requires
        // parent to be non-null.
        View root = inflater.inflate(FamilyResources.layout.item_family_detail_contribute_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
