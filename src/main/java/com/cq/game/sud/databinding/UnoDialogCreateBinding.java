/*
 * Holds typed references to four views of the uno_dialog_create layout. The static inflate and
 * bind methods go through ViewDataBinding, which picks the generated subclass by layout id. That
 * subclass finds the views and passes them to the constructor, and the fields never change after
 * that.
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for uno_dialog_create: the views its dialog reads, by id.
 */
public abstract class UnoDialogCreateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRule;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCreate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGamePermissionTips;

    /**
     * obj is the binding component and i the number of observed local fields; both go straight to
     * ViewDataBinding.
     */
    public UnoDialogCreateBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivRule, androidx.appcompat.widget.AppCompatTextView tvCreate, androidx.appcompat.widget.AppCompatTextView tvGamePermissionTips) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.ivRule = ivRule;
        this.tvCreate = tvCreate;
        this.tvGamePermissionTips = tvGamePermissionTips;
    }

    public static UnoDialogCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnoDialogCreateBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id decides which binding is built, so the cast holds only for a view inflated
        // from uno_dialog_create.
        return (UnoDialogCreateBinding) bind(obj, view, com.cq.game.sud.R.layout.uno_dialog_create);
    }

    @NonNull
    public static UnoDialogCreateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // There is no parent and no attach, so the root's layout params stay unresolved until the
        // caller adds it to a parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnoDialogCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (UnoDialogCreateBinding) ViewDataBinding.inflateInternal(layoutInflater, com.cq.game.sud.R.layout.uno_dialog_create, null, false, obj);
    }

    @NonNull
    public static UnoDialogCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, which is null unless
        // the app set one.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnoDialogCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (UnoDialogCreateBinding) ViewDataBinding.inflateInternal(layoutInflater, com.cq.game.sud.R.layout.uno_dialog_create, viewGroup, attachToRoot, obj);
    }
}
