/*
 * Declares the data-binding class for the carrom rules dialog, whose only fields are its root
 * FrameLayout and a close image. Every bind and inflate overload ends in ViewDataBinding with the
 * carrom_dialog_rules layout id. The short forms add DataBindingUtil's default component, and the
 * casts rely on that layout being the one inflated or bound.
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq.game.sud.SudResourceIds;

public abstract class CarromDialogRulesBinding extends ViewDataBinding {
    /**
     * The layout's root view itself; the implementation fills it from slot 0.
     */
    @NonNull
    public final FrameLayout carromPoolRules;
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Both views come from the subclass after mapBindings has located them.
     */
    public CarromDialogRulesBinding(Object obj, View view, int i, FrameLayout carromPoolRules, AppCompatImageView ivClose) {
        super(obj, view, i);
        this.carromPoolRules = carromPoolRules;
        this.ivClose = ivClose;
    }

    /**
     * Binds an existing rules-dialog view tree with the default component.
     */
    public static CarromDialogRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarromDialogRulesBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CarromDialogRulesBinding) bind(obj, view, SudResourceIds.layout.carrom_dialog_rules);
    }

    @NonNull
    public static CarromDialogRulesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarromDialogRulesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent or attachment, leaving placement to the caller.
        return (CarromDialogRulesBinding) ViewDataBinding.inflateInternal(layoutInflater, SudResourceIds.layout.carrom_dialog_rules, null, false, obj);
    }

    @NonNull
    public static CarromDialogRulesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Supplies the default component to the deprecated overload so the layout id is named in
        // one place.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarromDialogRulesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (CarromDialogRulesBinding) ViewDataBinding.inflateInternal(layoutInflater, SudResourceIds.layout.carrom_dialog_rules, viewGroup, attachToRoot, obj);
    }
}
