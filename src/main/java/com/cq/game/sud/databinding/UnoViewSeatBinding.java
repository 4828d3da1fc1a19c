/*
 * Declares the eight typed views of the uno_view_seat layout and the static factories that create
 * its binding. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload reaches ViewDataBinding.bind. Each casts the library's result to this
 * type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.view.MarqueeGradientTextView;

public abstract class UnoViewSeatBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivGameUserSeatAdd;

    @NonNull
    public final CircleImageView ivGameUserSeatAvatar;

    @NonNull
    public final AppCompatImageView ivGameUserSeatBorder;

    @NonNull
    public final AppCompatImageView ivGameUserSeatCaptain;

    @NonNull
    public final AppCompatImageView ivGameUserSeatOwnerReduce;

    @NonNull
    public final AppCompatImageView ivGameUserSeatReduce;

    /**
     * Typed as AppCompatImageView, so only image-view methods are available through this field.
     */
    @NonNull
    public final AppCompatImageView tvGameUserInvite;

    @NonNull
    public final MarqueeGradientTextView tvGameUserSeatName;

    /**
     * Sets each of the eight final fields exactly once, from the subclass constructor; the values
     * are stored as given, without null checks.
     */
    public UnoViewSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivGameUserSeatAdd, CircleImageView ivGameUserSeatAvatar,
            AppCompatImageView ivGameUserSeatBorder, AppCompatImageView ivGameUserSeatCaptain,
            AppCompatImageView ivGameUserSeatOwnerReduce, AppCompatImageView ivGameUserSeatReduce,
            AppCompatImageView tvGameUserInvite, MarqueeGradientTextView tvGameUserSeatName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameUserSeatAdd = ivGameUserSeatAdd;
        this.ivGameUserSeatAvatar = ivGameUserSeatAvatar;
        this.ivGameUserSeatBorder = ivGameUserSeatBorder;
        this.ivGameUserSeatCaptain = ivGameUserSeatCaptain;
        this.ivGameUserSeatOwnerReduce = ivGameUserSeatOwnerReduce;
        this.ivGameUserSeatReduce = ivGameUserSeatReduce;
        this.tvGameUserInvite = tvGameUserInvite;
        this.tvGameUserSeatName = tvGameUserSeatName;
    }

    @NonNull
    public static UnoViewSeatBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the (inflater, component) overload, so the view has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnoViewSeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and continues in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnoViewSeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the new view to root only when attachToRoot is true.
        return ViewDataBinding.<UnoViewSeatBinding>inflateInternal(inflater, com.cq.game.sud.R.layout.uno_view_seat, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UnoViewSeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<UnoViewSeatBinding>inflateInternal(inflater, com.cq.game.sud.R.layout.uno_view_seat, null, false, component);
    }

    public static UnoViewSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnoViewSeatBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated uno_view_seat view using this layout id and casts the
        // library's result.
        return (UnoViewSeatBinding)bind(component, view, com.cq.game.sud.R.layout.uno_view_seat);
    }
}
