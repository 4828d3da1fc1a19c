/*
 * Binds the views of the medal detail layout, activity_medal_info, to typed public fields: an
 * animation view, eight image views counting ivHead and the three ivMedalLeave images, a banner
 * pager, a scroll container and five text views, one of them a GradientTextView. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or from bind
 * directly with a root inflated elsewhere. bind resolves the fourteen child IDs in a fixed order
 * and constructs the binding only once all are found, so every public field is non-null on a
 * returned instance. The first absent ID ends the search with a NullPointerException that names
 * it.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.GradientTextView;
import com.mivenix.star.lib.player.view.MediaAnimView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 勋章详情
 */
public final class ActivityMedalInfoBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind casts the passed view to ConstraintLayout only after
     * all fourteen lookups succeed, so a root of another type fails there with a
     * ClassCastException instead of the missing-ID message.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MediaAnimView bigMedalAnim;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final AppCompatImageView ivMedalLeave1;

    @NonNull
    public final AppCompatImageView ivMedalLeave2;

    @NonNull
    public final AppCompatImageView ivMedalLeave3;

    @NonNull
    public final AppCompatImageView ivMedalNameLeft;

    @NonNull
    public final AppCompatImageView ivMedalNameRight;

    /**
     * Declared with the raw BannerViewPager type, so the items it holds carry no compile-time type
     * through this field.
     */
    @NonNull
    public final BannerViewPager medalsBanner;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final AppCompatTextView tvMedalDesc;

    @NonNull
    public final AppCompatTextView tvMedalIntroductionContent;

    /**
     * Typed as GradientTextView, not AppCompatTextView, so the layout must declare that class
     * under this ID; another view class there fails in bind with a ClassCastException when the
     * lookup result is assigned.
     */
    @NonNull
    public final GradientTextView tvMedalIntroductionTitle;

    @NonNull
    public final AppCompatTextView tvMedalName;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ActivityMedalInfoBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull MediaAnimView bigMedalAnim,
                                     @NonNull AppCompatImageView ivHead,
                                     @NonNull AppCompatImageView ivMedalLeave1,
                                     @NonNull AppCompatImageView ivMedalLeave2,
                                     @NonNull AppCompatImageView ivMedalLeave3,
                                     @NonNull AppCompatImageView ivMedalNameLeft,
                                     @NonNull AppCompatImageView ivMedalNameRight,
                                     @NonNull BannerViewPager medalsBanner,
                                     @NonNull NestedScrollView nestedScrollView,
                                     @NonNull AppCompatTextView tvMedalDesc,
                                     @NonNull AppCompatTextView tvMedalIntroductionContent,
                                     @NonNull GradientTextView tvMedalIntroductionTitle,
                                     @NonNull AppCompatTextView tvMedalName,
                                     @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.bigMedalAnim = bigMedalAnim;
        this.ivHead = ivHead;
        this.ivMedalLeave1 = ivMedalLeave1;
        this.ivMedalLeave2 = ivMedalLeave2;
        this.ivMedalLeave3 = ivMedalLeave3;
        this.ivMedalNameLeft = ivMedalNameLeft;
        this.ivMedalNameRight = ivMedalNameRight;
        this.medalsBanner = medalsBanner;
        this.nestedScrollView = nestedScrollView;
        this.tvMedalDesc = tvMedalDesc;
        this.tvMedalIntroductionContent = tvMedalIntroductionContent;
        this.tvMedalIntroductionTitle = tvMedalIntroductionTitle;
        this.tvMedalName = tvMedalName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMedalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMedalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches below, while parent still supplies layout
        // params for the root; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_medal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMedalInfoBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the ID that was not found.
        int id;
        missingId:
        {
            // Lookups run in field order: with bigMedalAnim and ivHead present but ivMedalLeave1
            // absent, the break leaves id at R.id.ivMedalLeave1 and no later ID is searched.
            id = R.id.bigMedalAnim;
            MediaAnimView bigMedalAnim = ViewBindings.findChildViewById(rootView, id);
            if (bigMedalAnim == null) {
                break missingId;
            }
            id = R.id.ivHead;
            AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.ivMedalLeave1;
            AppCompatImageView ivMedalLeave1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMedalLeave1 == null) {
                break missingId;
            }
            id = R.id.ivMedalLeave2;
            AppCompatImageView ivMedalLeave2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMedalLeave2 == null) {
                break missingId;
            }
            id = R.id.ivMedalLeave3;
            AppCompatImageView ivMedalLeave3 = ViewBindings.findChildViewById(rootView, id);
            if (ivMedalLeave3 == null) {
                break missingId;
            }
            id = R.id.ivMedalNameLeft;
            AppCompatImageView ivMedalNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivMedalNameLeft == null) {
                break missingId;
            }
            id = R.id.ivMedalNameRight;
            AppCompatImageView ivMedalNameRight = ViewBindings.findChildViewById(rootView, id);
            if (ivMedalNameRight == null) {
                break missingId;
            }
            id = R.id.medalsBanner;
            BannerViewPager medalsBanner = ViewBindings.findChildViewById(rootView, id);
            if (medalsBanner == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.tvMedalDesc;
            AppCompatTextView tvMedalDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalDesc == null) {
                break missingId;
            }
            id = R.id.tvMedalIntroductionContent;
            AppCompatTextView tvMedalIntroductionContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalIntroductionContent == null) {
                break missingId;
            }
            id = R.id.tvMedalIntroductionTitle;
            GradientTextView tvMedalIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalIntroductionTitle == null) {
                break missingId;
            }
            id = R.id.tvMedalName;
            AppCompatTextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalName == null) {
                break missingId;
            }
            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; the cast is the only check
            // on the root's type.
            return new ActivityMedalInfoBinding((ConstraintLayout) rootView, bigMedalAnim, ivHead, ivMedalLeave1,
                    ivMedalLeave2, ivMedalLeave3, ivMedalNameLeft, ivMedalNameRight, medalsBanner,
                    nestedScrollView, tvMedalDesc, tvMedalIntroductionContent, tvMedalIntroductionTitle,
                    tvMedalName, tvTime);
        }
        // getResourceName turns the int ID into a name of the form package:id/entry, so a missing
        // tvTime gives a message ending in id/tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
