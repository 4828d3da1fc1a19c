/*
 * Declares the abstract data binding for the dialog_mic_menu_list layout, keeping its RecyclerView
 * and cancel text view as final fields. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, and falls back to DataBindingUtil's default
 * component when the caller passes none. The subclass registered for the layout supplies both
 * views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import roomUI.R;

public abstract class DialogMicMenuListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView lvList;

    @NonNull
    public final AppCompatTextView tvCancel;

    /**
     * Both views must be non-null, as the NonNull fields promise; the subclass passes them from
     * its mapped bindings array.
     */
    public DialogMicMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView lvList, AppCompatTextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvList = lvList;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogMicMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMicMenuListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root as part of inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMicMenuListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the layout's registered binding type, not a bare view, so the result can be
        // typed as this class.
        return ViewDataBinding.<DialogMicMenuListBinding>inflateInternal(inflater, R.layout.dialog_mic_menu_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogMicMenuListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogMicMenuListBinding>inflateInternal(inflater, R.layout.dialog_mic_menu_list, null, false, component);
    }

    @NonNull
    public static DialogMicMenuListBinding bind(@NonNull View view) {
        // Reuses an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMicMenuListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view whose layout is dialog_mic_menu_list.
        return (DialogMicMenuListBinding)bind(component, view, R.layout.dialog_mic_menu_list);
    }
}
