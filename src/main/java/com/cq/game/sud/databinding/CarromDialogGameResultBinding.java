/*
 * Declares the data-binding class for the carrom game result dialog layout. It holds the
 * background, close, head and round views and the result list as final fields. Each bind and
 * inflate overload funnels to ViewDataBinding with the carrom_dialog_game_result layout id, and
 * the short forms supply DataBindingUtil's default component. The generated subclass locates the
 * views and passes them to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cq.game.sud.SudResourceIds;
import com.lannolio.lite.view.GradientTextView;

public abstract class CarromDialogGameResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivResultDialogBg;
    @NonNull
    public final AppCompatImageView ivResultDialogClose;
    @NonNull
    public final AppCompatImageView ivResultDialogHead;
    /**
     * Typed as a GradientTextView, not an image view, despite its prefix.
     */
    @NonNull
    public final GradientTextView ivResultDialogRound;
    @NonNull
    public final RecyclerView rvResultDialog;

    /**
     * Stores the views the subclass found, in the constructor's parameter order. The component,
     * root and int are passed on to ViewDataBinding.
     */
    public CarromDialogGameResultBinding(Object obj, View view, int i, AppCompatImageView ivResultDialogBg, AppCompatImageView ivResultDialogClose, AppCompatImageView ivResultDialogHead, GradientTextView ivResultDialogRound, RecyclerView rvResultDialog) {
        super(obj, view, i);
        this.ivResultDialogBg = ivResultDialogBg;
        this.ivResultDialogClose = ivResultDialogClose;
        this.ivResultDialogHead = ivResultDialogHead;
        this.ivResultDialogRound = ivResultDialogRound;
        this.rvResultDialog = rvResultDialog;
    }

    /**
     * Binds an already inflated result-dialog view tree using the default component.
     */
    public static CarromDialogGameResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarromDialogGameResultBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the view having been inflated from carrom_dialog_game_result.
        return (CarromDialogGameResultBinding) bind(obj, view, SudResourceIds.layout.carrom_dialog_game_result);
    }

    @NonNull
    public static CarromDialogGameResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarromDialogGameResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates detached with no parent; the caller attaches the returned root.
        return (CarromDialogGameResultBinding) ViewDataBinding.inflateInternal(layoutInflater, SudResourceIds.layout.carrom_dialog_game_result, null, false, obj);
    }

    @NonNull
    public static CarromDialogGameResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Routes to the deprecated four-argument form with the default component, keeping one
        // place that names the layout.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarromDialogGameResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (CarromDialogGameResultBinding) ViewDataBinding.inflateInternal(layoutInflater, SudResourceIds.layout.carrom_dialog_game_result, viewGroup, attachToRoot, obj);
    }
}
