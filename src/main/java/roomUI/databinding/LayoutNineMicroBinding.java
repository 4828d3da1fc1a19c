/*
 * Abstract data-binding type for a layout with no exposed views or variables; it contributes only
 * static factories. All overloads hand the same layout id to ViewDataBinding, and the ones without
 * a component argument supply DataBindingUtil's default.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public abstract class LayoutNineMicroBinding extends ViewDataBinding {
    public LayoutNineMicroBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutNineMicroBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates without a parent and leaves the view
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNineMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form keeps root and attachToRoot and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNineMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding instance created for the newly inflated view.
        return ViewDataBinding.<LayoutNineMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_nine_micro, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutNineMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutNineMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_nine_micro, null, false, component);
    }

    public static LayoutNineMicroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNineMicroBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the concrete binding for this layout id; the cast relies on that
        // binding extending this class.
        return (LayoutNineMicroBinding)bind(component, view, RoomUiResources.layout.layout_nine_micro);
    }
}
