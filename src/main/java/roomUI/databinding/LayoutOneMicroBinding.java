/*
 * Abstract data-binding type for a layout that exposes no views or variables, offering only static
 * inflate and bind factories. Each overload passes the same layout id to ViewDataBinding, and
 * those without a component argument use DataBindingUtil's default.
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

public abstract class LayoutOneMicroBinding extends ViewDataBinding {
    public LayoutOneMicroBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutOneMicroBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOneMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOneMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only if attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<LayoutOneMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_one_micro, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutOneMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutOneMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_one_micro, null, false, component);
    }

    public static LayoutOneMicroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOneMicroBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id. The cast assumes that binding is
        // a subtype of this class, as LayoutOneMicroBindingImpl is.
        return (LayoutOneMicroBinding)bind(component, view, RoomUiResources.layout.layout_one_micro);
    }
}
