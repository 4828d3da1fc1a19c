/*
 * Gives typed access to a layout holding a single gradient text view, tvNick, and builds that
 * binding from a LayoutInflater or from an already inflated view. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads.
 * Those hand the layout id to the library, which creates the concrete binding, and the result is
 * cast to this type. The subclass passes the located view through the constructor, which keeps it
 * in a final field.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.GradientTextView;

import roomUI.RoomUiResources;

public abstract class ViewMicroNickBinding extends ViewDataBinding {
    @NonNull
    public final GradientTextView tvNick;

    /**
     * The base class keeps the component, root and count of observed fields; the view is stored
     * here.
     */
    public ViewMicroNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GradientTextView tvNick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNick = tvNick;
    }

    public static ViewMicroNickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMicroNickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMicroNickBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, or the library will not return this binding
        // type.
        return (ViewMicroNickBinding)bind(component, view, RoomUiResources.layout.view_micro_nick);
    }

    @Deprecated
    @NonNull
    public static ViewMicroNickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // stays detached.
        return (ViewMicroNickBinding)inflateInternal(inflater, RoomUiResources.layout.view_micro_nick, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMicroNickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMicroNickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the caller to place getRoot() in a
        // hierarchy.
        return (ViewMicroNickBinding)inflateInternal(inflater, RoomUiResources.layout.view_micro_nick, null, false, component);
    }
}
