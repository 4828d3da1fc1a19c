/*
 * Declares the binding for the fragment_room_funny layout and exposes its single RecyclerView as a
 * public field. Each static factory ends in one of two ViewDataBinding calls: the inflate
 * overloads reach inflateInternal with the layout resource, and the bind overloads reach
 * ViewDataBinding.bind. Both fill in DataBindingUtil's default component when the caller gives
 * none. The result is cast to this type, so callers reach the concrete subclass through the
 * abstract one.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("deprecation")
public abstract class FragmentRoomFunnyBinding extends ViewDataBinding {

    @NonNull public final RecyclerView recyclerView;

    public FragmentRoomFunnyBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rv;
    }

    @NonNull
    public static FragmentRoomFunnyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the inflated root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @Deprecated
    @NonNull
    public static FragmentRoomFunnyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRoomFunnyBinding) ViewDataBinding.inflateInternal(inflater, roomUI.RoomUiResources.layout.fragment_room_funny, null, false, component);
    }

    @NonNull
    public static FragmentRoomFunnyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default component, which stays null unless one has been set through
        // DataBindingUtil.
        Object _bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentRoomFunnyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object component) {
        return (FragmentRoomFunnyBinding) ViewDataBinding.inflateInternal(inflater, roomUI.RoomUiResources.layout.fragment_room_funny, parent, attachToParent, component);
    }

    public static FragmentRoomFunnyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoomFunnyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRoomFunnyBinding) ViewDataBinding.bind(component, view, roomUI.RoomUiResources.layout.fragment_room_funny);
    }


}
