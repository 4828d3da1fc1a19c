/*
 * Gives typed access to a message tab layout with two text tabs, tvAll and tvRoom, a tvNumber view
 * and two line views, vLineAll and vLineRoom. Each public entry point without a component uses
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload gives
 * the layout id to the library to inflate or bind, the library builds the concrete binding, and
 * the result is cast to this type. The constructor keeps the five views in final fields.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public abstract class ViewMessageTabIconBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvAll;
    /**
     * Held as a plain View, so callers get no text methods from this field without a cast.
     */
    @NonNull
    public final View tvNumber;
    @NonNull
    public final AppCompatTextView tvRoom;
    @NonNull
    public final View vLineAll;
    @NonNull
    public final View vLineRoom;

    /**
     * Parameters follow field order, tvAll through vLineRoom, and subclasses must map their array
     * slots onto that order.
     */
    public ViewMessageTabIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView tvAll, View tvNumber, AppCompatTextView tvRoom, View vLineAll,
        View vLineRoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAll = tvAll;
        this.tvNumber = tvNumber;
        this.tvRoom = tvRoom;
        this.vLineAll = vLineAll;
        this.vLineRoom = vLineRoom;
    }

    public static ViewMessageTabIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMessageTabIconBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMessageTabIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the library to return this binding type.
        return (ViewMessageTabIconBinding)bind(component, view, RoomUiResources.layout.view_message_tab_icon);
    }

    @Deprecated
    @NonNull
    public static ViewMessageTabIconBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is added to it.
        return (ViewMessageTabIconBinding)inflateInternal(inflater, RoomUiResources.layout.view_message_tab_icon, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMessageTabIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMessageTabIconBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy.
        return (ViewMessageTabIconBinding)inflateInternal(inflater, RoomUiResources.layout.view_message_tab_icon, null, false, component);
    }
}
