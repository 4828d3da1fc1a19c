/*
 * Holds typed references to five views of the uno_dialog_game_result layout: four image views and
 * a RecyclerView. The generated subclass builds this binding, and the static inflate and bind
 * methods reach it through ViewDataBinding by layout id. The fields are set once in the
 * constructor and never change.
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
 * Binding for uno_dialog_game_result: the views its dialog reads, by id.
 */
public abstract class UnoDialogGameResultBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivResultDialogBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivResultDialogClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivResultDialogHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivResultDialogRound;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvResultDialog;

    /**
     * The subclass has already found and cast the views, and passes them in the same order as the
     * fields; i is the count of observed local fields.
     */
    public UnoDialogGameResultBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageView ivResultDialogBg, androidx.appcompat.widget.AppCompatImageView ivResultDialogClose, androidx.appcompat.widget.AppCompatImageView ivResultDialogHead, androidx.appcompat.widget.AppCompatImageView ivResultDialogRound, androidx.recyclerview.widget.RecyclerView rvResultDialog) {
        super(obj, view, i);
        this.ivResultDialogBg = ivResultDialogBg;
        this.ivResultDialogClose = ivResultDialogClose;
        this.ivResultDialogHead = ivResultDialogHead;
        this.ivResultDialogRound = ivResultDialogRound;
        this.rvResultDialog = rvResultDialog;
    }

    public static UnoDialogGameResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnoDialogGameResultBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id passed on decides the binding type, so the cast holds only for a view from
        // uno_dialog_game_result.
        return (UnoDialogGameResultBinding) bind(obj, view, com.cq.game.sud.R.layout.uno_dialog_game_result);
    }

    @NonNull
    public static UnoDialogGameResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent to resolve the root's layout params against.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnoDialogGameResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (UnoDialogGameResultBinding) ViewDataBinding.inflateInternal(layoutInflater, com.cq.game.sud.R.layout.uno_dialog_game_result, null, false, obj);
    }

    @NonNull
    public static UnoDialogGameResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Works like the four-argument overload, with the default component filled in; that
        // component is null unless the app set one.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnoDialogGameResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // attachToRoot true adds the inflated root to viewGroup; false uses viewGroup only to
        // build the root's layout params.
        return (UnoDialogGameResultBinding) ViewDataBinding.inflateInternal(layoutInflater, com.cq.game.sud.R.layout.uno_dialog_game_result, viewGroup, attachToRoot, obj);
    }
}
