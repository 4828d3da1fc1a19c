/*
 * Declares the typed view fields of the uno_item_result_dialog layout and the static entry points
 * that build a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in ViewDataBinding.bind. Both return the concrete
 * binding the library creates for the layout, cast to this type. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.CircleImageView;

public abstract class UnoItemResultDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivGender;

    @NonNull
    public final AppCompatImageView ivUnoItemResultDialogAdd;

    @NonNull
    public final CircleImageView ivUnoItemResultDialogAvatar;

    @NonNull
    public final AppCompatImageView ivUnoItemResultDialogEscape;

    @NonNull
    public final AppCompatImageView ivUnoItemResultDialogGive;

    @NonNull
    public final AppCompatTextView tvUnoItemResultDialogNick;

    @NonNull
    public final ConstraintLayout unoItemResultDialogMain;

    /**
     * Stores each view reference once; the fields are final, so they point at the same views for
     * the binding's whole life, and _localFieldCount goes to ViewDataBinding for its
     * observed-field tracking.
     */
    public UnoItemResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivGender, AppCompatImageView ivUnoItemResultDialogAdd,
            CircleImageView ivUnoItemResultDialogAvatar, AppCompatImageView ivUnoItemResultDialogEscape,
            AppCompatImageView ivUnoItemResultDialogGive, AppCompatTextView tvUnoItemResultDialogNick,
            ConstraintLayout unoItemResultDialogMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGender = ivGender;
        this.ivUnoItemResultDialogAdd = ivUnoItemResultDialogAdd;
        this.ivUnoItemResultDialogAvatar = ivUnoItemResultDialogAvatar;
        this.ivUnoItemResultDialogEscape = ivUnoItemResultDialogEscape;
        this.ivUnoItemResultDialogGive = ivUnoItemResultDialogGive;
        this.tvUnoItemResultDialogNick = tvUnoItemResultDialogNick;
        this.unoItemResultDialogMain = unoItemResultDialogMain;
    }

    @NonNull
    public static UnoItemResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the (inflater, component) overload, so the view is inflated with no parent
        // and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnoItemResultDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnoItemResultDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with it false the view comes
        // back detached, and root only informs inflation.
        return ViewDataBinding.<UnoItemResultDialogBinding>inflateInternal(inflater, com.cq.game.sud.R.layout.uno_item_result_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UnoItemResultDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<UnoItemResultDialogBinding>inflateInternal(inflater, com.cq.game.sud.R.layout.uno_item_result_dialog, null, false, component);
    }

    public static UnoItemResultDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnoItemResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library builds the binding for it, then casts the result
        // to this abstract type.
        return (UnoItemResultDialogBinding)bind(component, view, com.cq.game.sud.R.layout.uno_item_result_dialog);
    }
}
