/*
 * Holds the single close view of the uno_dialog_rules layout. The static inflate and bind methods
 * go through ViewDataBinding, which builds the generated subclass for this layout id. That
 * subclass finds ivClose and passes it to the constructor, where it is set once.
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
 * Binding for uno_dialog_rules: the views its dialog reads, by id.
 */
public abstract class UnoDialogRulesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;

    /**
     * i is the count of observed local fields; it is passed on to ViewDataBinding together with
     * the component obj.
     */
    public UnoDialogRulesBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageView ivClose) {
        super(obj, view, i);
        this.ivClose = ivClose;
    }

    public static UnoDialogRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnoDialogRulesBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id must match the view's layout for the cast to this type to hold.
        return (UnoDialogRulesBinding) bind(obj, view, com.cq.game.sud.R.layout.uno_dialog_rules);
    }

    @NonNull
    public static UnoDialogRulesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnoDialogRulesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (UnoDialogRulesBinding) ViewDataBinding.inflateInternal(layoutInflater, com.cq.game.sud.R.layout.uno_dialog_rules, null, false, obj);
    }

    @NonNull
    public static UnoDialogRulesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnoDialogRulesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // With a null viewGroup the root gets no layout params from a parent, and attachToRoot has
        // nothing to attach to.
        return (UnoDialogRulesBinding) ViewDataBinding.inflateInternal(layoutInflater, com.cq.game.sud.R.layout.uno_dialog_rules, viewGroup, attachToRoot, obj);
    }
}
