/*
 * Gives typed access to the item_micro_permission_tip layout and holds one named child view,
 * tvGoSetting. Every bind and inflate overload passes this layout's resource id to the
 * ViewDataBinding helpers and casts the result to this abstract type, so a concrete subclass must
 * be mapped to that layout. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.DrawableTextView;

import roomUI.R;

public abstract class ItemMicroPermissionTipBinding extends ViewDataBinding {
    @NonNull
    public final DrawableTextView tvGoSetting;

    /**
     * The concrete subclass calls this after it has found the child view; _localFieldCount is the
     * number of observable fields that the subclass tracks.
     */
    public ItemMicroPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawableTextView tvGoSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoSetting = tvGoSetting;
    }

    public static ItemMicroPermissionTipBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMicroPermissionTipBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The base bind looks up the binding class by this layout id, so the view must have been
        // inflated from item_micro_permission_tip for the cast to hold.
        return (ItemMicroPermissionTipBinding)bind(component, view, R.layout.item_micro_permission_tip);
    }

    @NonNull
    public static ItemMicroPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMicroPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, also becomes the parent of
        // the inflated tree.
        return (ItemMicroPermissionTipBinding)inflateInternal(inflater, R.layout.item_micro_permission_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMicroPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMicroPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // With a null root and false, the tree gets no layout params from a container and is
        // returned unattached.
        return (ItemMicroPermissionTipBinding)inflateInternal(inflater, R.layout.item_micro_permission_tip, null, false, component);
    }
}
