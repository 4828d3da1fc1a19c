/*
 * Holds a layout that has no child views needing references, so the binding carries only its root
 * view. Both inflate overloads end in bind, which only rejects a null root.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import roomUI.RoomUiResources;

public final class LayoutErrorViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutErrorViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and attached by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(RoomUiResources.layout.layout_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorViewBinding bind(@NonNull View rootView) {
        // The only check is on the root itself, since no children are looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutErrorViewBinding(rootView);
    }
}
