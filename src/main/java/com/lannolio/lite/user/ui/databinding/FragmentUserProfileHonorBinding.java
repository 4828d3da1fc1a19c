/*
 * Holds direct references to the views of the fragment_user_profile_honor layout, so callers need
 * no lookups of their own. Either inflate overload turns the layout into a view tree and hands its
 * root to bind. bind finds eleven child views by id and passes them to the private constructor,
 * together with the root cast to NestedScrollView. If any child is missing, binding stops with a
 * NullPointerException that names the first id that failed.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.DefaultEmptyReloadView;

/**
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
public final class FragmentUserProfileHonorBinding implements ViewBinding {

    /**
     * Root of the layout; it is kept private and read through getRoot, which narrows the return
     * type to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final DefaultEmptyReloadView emptyView;

    @NonNull
    public final LinearLayout flCharm;

    @NonNull
    public final LinearLayout flFamilyWealth;

    @NonNull
    public final LinearLayout flWealth;

    @NonNull
    public final ImageView ivPhotoTitleRight;

    @NonNull
    public final LinearLayout llMaleWealth;

    @NonNull
    public final RecyclerView medalRecycle;

    @NonNull
    public final LinearLayout medalTitle;

    @NonNull
    public final AppCompatTextView tvCharmNum;

    @NonNull
    public final AppCompatTextView tvFamilyWealthNum;

    @NonNull
    public final AppCompatTextView tvWealthNum;

    /**
     * Private so that only bind can create an instance, after every lookup has succeeded; it only
     * stores its arguments.
     */
    private FragmentUserProfileHonorBinding(@NonNull NestedScrollView rootView, @NonNull DefaultEmptyReloadView emptyView,
                                           @NonNull LinearLayout flCharm, @NonNull LinearLayout flFamilyWealth,
                                           @NonNull LinearLayout flWealth, @NonNull ImageView ivPhotoTitleRight,
                                           @NonNull LinearLayout llMaleWealth, @NonNull RecyclerView medalRecycle,
                                           @NonNull LinearLayout medalTitle, @NonNull AppCompatTextView tvCharmNum,
                                           @NonNull AppCompatTextView tvFamilyWealthNum, @NonNull AppCompatTextView tvWealthNum) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flCharm = flCharm;
        this.flFamilyWealth = flFamilyWealth;
        this.flWealth = flWealth;
        this.ivPhotoTitleRight = ivPhotoTitleRight;
        this.llMaleWealth = llMaleWealth;
        this.medalRecycle = medalRecycle;
        this.medalTitle = medalTitle;
        this.tvCharmNum = tvCharmNum;
        this.tvFamilyWealthNum = tvFamilyWealthNum;
        this.tvWealthNum = tvWealthNum;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileHonorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileHonorBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent is passed even though attach is false, so the inflater can build layout
        // params for the root from it. Attaching is done separately so that root stays the
        // inflated view, instead of the parent that the inflater returns when attach is set.
        View root = inflater.inflate(R.layout.fragment_user_profile_honor, parent, false);
        // The parent is dereferenced in this branch, so a true attachToParent needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserProfileHonorBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        DefaultEmptyReloadView emptyView;
        LinearLayout flCharm;
        LinearLayout flFamilyWealth;
        LinearLayout flWealth;
        ImageView ivPhotoTitleRight;
        LinearLayout llMaleWealth;
        RecyclerView medalRecycle;
        LinearLayout medalTitle;
        AppCompatTextView tvCharmNum;
        AppCompatTextView tvFamilyWealthNum;
        AppCompatTextView tvWealthNum;
        // Breaking out of this labeled block skips the return and falls through to the exception
        // below; the return is the block's only other exit.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first miss. For example, if
            // emptyView and flCharm are found but flFamilyWealth is not, id is left at
            // R.id.flFamilyWealth and only that name is reported.
            id = R.id.emptyView;
            // findChildViewById returns null when nothing under view has this id. Its result is
            // assigned with an implicit cast, so a view of another type under this id raises
            // ClassCastException instead.
            emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.flCharm;
            flCharm = ViewBindings.findChildViewById(view, id);
            if (flCharm == null) {
                break missingId;
            }

            id = R.id.flFamilyWealth;
            flFamilyWealth = ViewBindings.findChildViewById(view, id);
            if (flFamilyWealth == null) {
                break missingId;
            }

            id = R.id.flWealth;
            flWealth = ViewBindings.findChildViewById(view, id);
            if (flWealth == null) {
                break missingId;
            }

            id = R.id.iv_photo_title_right;
            ivPhotoTitleRight = ViewBindings.findChildViewById(view, id);
            if (ivPhotoTitleRight == null) {
                break missingId;
            }

            id = R.id.llMaleWealth;
            llMaleWealth = ViewBindings.findChildViewById(view, id);
            if (llMaleWealth == null) {
                break missingId;
            }

            id = R.id.medalRecycle;
            medalRecycle = ViewBindings.findChildViewById(view, id);
            if (medalRecycle == null) {
                break missingId;
            }

            id = R.id.medalTitle;
            medalTitle = ViewBindings.findChildViewById(view, id);
            if (medalTitle == null) {
                break missingId;
            }

            id = R.id.tvCharmNum;
            tvCharmNum = ViewBindings.findChildViewById(view, id);
            if (tvCharmNum == null) {
                break missingId;
            }

            id = R.id.tvFamilyWealthNum;
            tvFamilyWealthNum = ViewBindings.findChildViewById(view, id);
            if (tvFamilyWealthNum == null) {
                break missingId;
            }

            id = R.id.tvWealthNum;
            tvWealthNum = ViewBindings.findChildViewById(view, id);
            if (tvWealthNum == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the view passed in must itself be a
            // NestedScrollView, or this line throws ClassCastException.
            return new FragmentUserProfileHonorBinding((NestedScrollView) view, emptyView, flCharm, flFamilyWealth, flWealth,
                    ivPhotoTitleRight, llMaleWealth, medalRecycle, medalTitle, tvCharmNum, tvFamilyWealthNum, tvWealthNum);
        }

        // Reached only when a required child view was not found; id holds the missing one.
        String missingId = view.getResources().getResourceName(id);
        // getResourceName gives the id in package:type/entry form, for example ending in
        // id/flWealth, and that text is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
