/*
 * Gives typed access to a layout with three wave views (a PAG animation view, an SVGA animation
 * view and a ColorWaveView) and creates that binding from a LayoutInflater or from an existing
 * view. Entry points without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads hand the layout id to the library, which
 * builds the concrete binding, and the result is cast to this type. Only the constructor stores
 * views, and it keeps them in final fields that are never reassigned.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.dorlavo.star.room.micro.v.m.ColorWaveView;

import org.libpag.PAGImageView;

import roomUI.RoomUiResources;

public abstract class ViewBmMicroWaveBinding extends ViewDataBinding {
    @NonNull
    public final PAGImageView pagWave;
    @NonNull
    public final SVGAImageView svWave;

    @NonNull
    public final ColorWaveView vWave;

    /**
     * Subclasses must pass the views in the order pagWave, svWave, vWave, whatever their slots in
     * the mapped array.
     */
    public ViewBmMicroWaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PAGImageView pagWave, SVGAImageView svWave, ColorWaveView vWave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagWave = pagWave;
        this.svWave = svWave;
        this.vWave = vWave;
    }

    public static ViewBmMicroWaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBmMicroWaveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBmMicroWaveBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root for the library to produce this binding type and for
        // the cast to succeed.
        return (ViewBmMicroWaveBinding)bind(component, view, RoomUiResources.layout.view_bm_micro_wave);
    }

    @Deprecated
    @NonNull
    public static ViewBmMicroWaveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null only
        // when not attaching.
        return (ViewBmMicroWaveBinding)inflateInternal(inflater, RoomUiResources.layout.view_bm_micro_wave, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBmMicroWaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBmMicroWaveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places getRoot() in a
        // hierarchy afterwards.
        return (ViewBmMicroWaveBinding)inflateInternal(inflater, RoomUiResources.layout.view_bm_micro_wave, null, false, component);
    }
}
