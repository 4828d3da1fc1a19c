/*
 * Declares typed fields for the four views of the uno_layout_settings layout, along with static
 * factories that create its binding. The inflate overloads call ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads call ViewDataBinding.bind. Each builds the concrete
 * subclass and casts it back to this type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.ARImageView;

public abstract class UnoLayoutSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ARImageView ivExplain;

    @NonNull
    public final AppCompatImageView ivMusic;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final LinearLayout llGameSetting;

    /**
     * Assigns the four views once into final public fields; ivExplain is typed as ARImageView,
     * while ivMusic and ivShare are AppCompatImageView.
     */
    public UnoLayoutSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ARImageView ivExplain, AppCompatImageView ivMusic, AppCompatImageView ivShare,
            LinearLayout llGameSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExplain = ivExplain;
        this.ivMusic = ivMusic;
        this.ivShare = ivShare;
        this.llGameSetting = llGameSetting;
    }

    @NonNull
    public static UnoLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument component overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnoLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnoLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates uno_layout_settings under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<UnoLayoutSettingsBinding>inflateInternal(inflater, com.cq.game.sud.R.layout.uno_layout_settings, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UnoLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<UnoLayoutSettingsBinding>inflateInternal(inflater, com.cq.game.sud.R.layout.uno_layout_settings, null, false, component);
    }

    public static UnoLayoutSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnoLayoutSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this abstract type; callers reach the four views through
        // its fields.
        return (UnoLayoutSettingsBinding)bind(component, view, com.cq.game.sud.R.layout.uno_layout_settings);
    }
}
