/*
 * Abstract data-binding entry point for a layout that has no child references or variables of its
 * own, so it offers only static inflate and bind factories. Every overload passes the same layout
 * id to ViewDataBinding, which creates the matching concrete binding. The overloads that are not
 * deprecated fill in DataBindingUtil's default component.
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

public abstract class LayoutFifteenMicroBinding extends ViewDataBinding {
    public LayoutFifteenMicroBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutFifteenMicroBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFifteenMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFifteenMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<LayoutFifteenMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_fifteen_micro, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutFifteenMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutFifteenMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_fifteen_micro, null, false, component);
    }

    public static LayoutFifteenMicroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFifteenMicroBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding registered for this layout id; the cast assumes that
        // binding is a subtype of this class.
        return (LayoutFifteenMicroBinding)bind(component, view, RoomUiResources.layout.layout_fifteen_micro);
    }
}
