/*
 * Declares the data-binding class for the carrom create dialog layout, exposing each identified
 * view of that layout as a final field. All bind and inflate overloads resolve to the same
 * carrom_dialog_create layout resource. The short forms pass DataBindingUtil's default component
 * to the deprecated forms, which call ViewDataBinding's bind or inflateInternal and cast the
 * result. The concrete subclass locates the views in the inflated hierarchy and hands them to the
 * constructor.
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq.game.sud.SudResourceIds;
import com.lannolio.lite.view.GradientTextView;

public abstract class CarromDialogCreateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivRule;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final RadioButton rbFirst;
    @NonNull
    public final RadioButton rbSecond;
    @NonNull
    public final RadioButton rbThird;
    @NonNull
    public final RadioGroup rgMode;
    @NonNull
    public final GradientTextView tvCreate;
    @NonNull
    public final AppCompatTextView tvGamePermissionTips;
    @NonNull
    public final AppCompatTextView tvWinTips;

    /**
     * Receives views the subclass has already located; the int goes to ViewDataBinding with the
     * component and root, and each view is stored in its matching field.
     */
    public CarromDialogCreateBinding(Object obj, View view, int i, AppCompatImageView ivBack, AppCompatImageView ivRule, LinearLayout layoutInfo, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird, RadioGroup rgMode, GradientTextView tvCreate, AppCompatTextView tvGamePermissionTips, AppCompatTextView tvWinTips) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.ivRule = ivRule;
        this.layoutInfo = layoutInfo;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rbThird = rbThird;
        this.rgMode = rgMode;
        this.tvCreate = tvCreate;
        this.tvGamePermissionTips = tvGamePermissionTips;
        this.tvWinTips = tvWinTips;
    }

    /**
     * Binds an existing view tree, such as one already inflated from the create dialog layout,
     * instead of inflating a new one.
     */
    public static CarromDialogCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarromDialogCreateBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells data binding which binding class to build. The cast relies on the
        // view having come from carrom_dialog_create.
        return (CarromDialogCreateBinding) bind(obj, view, SudResourceIds.layout.carrom_dialog_create);
    }

    @NonNull
    public static CarromDialogCreateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarromDialogCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (CarromDialogCreateBinding) ViewDataBinding.inflateInternal(layoutInflater, SudResourceIds.layout.carrom_dialog_create, null, false, obj);
    }

    @NonNull
    public static CarromDialogCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarromDialogCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (CarromDialogCreateBinding) ViewDataBinding.inflateInternal(layoutInflater, SudResourceIds.layout.carrom_dialog_create, viewGroup, attachToRoot, obj);
    }
}
