/*
 * Gives typed access to a layout that holds one animation view, svHeadWear, and builds that
 * binding either by inflating the layout or by wrapping a view that is already inflated. The one-
 * and two-argument entry points fill in DataBindingUtil's default component and forward to
 * deprecated overloads that take the component explicitly. Those overloads pass the layout id to
 * the library, which creates the concrete binding, and the result is cast to this type. Subclasses
 * hand over the views they have located through the constructor.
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

import roomUI.RoomUiResources;

public abstract class ViewBmHeadWearBinding extends ViewDataBinding {
    @NonNull
    public final SVGAImageView svHeadWear;

    /**
     * The base class keeps the component, the root and the field count, which is how many
     * observable fields the binding listens to.
     */
    public ViewBmHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SVGAImageView svHeadWear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svHeadWear = svHeadWear;
    }

    public static ViewBmHeadWearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBmHeadWearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBmHeadWearBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the library to return a binding of this
        // type and for the cast to hold.
        return (ViewBmHeadWearBinding)bind(component, view, RoomUiResources.layout.view_bm_head_wear);
    }

    @Deprecated
    @NonNull
    public static ViewBmHeadWearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ViewBmHeadWearBinding)inflateInternal(inflater, RoomUiResources.layout.view_bm_head_wear, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBmHeadWearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBmHeadWearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return (ViewBmHeadWearBinding)inflateInternal(inflater, RoomUiResources.layout.view_bm_head_wear, null, false, component);
    }
}
