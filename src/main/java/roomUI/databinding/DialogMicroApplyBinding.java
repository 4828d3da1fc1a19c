/*
 * Declares the abstract data binding for the dialog_micro_apply layout, exposing seven views: a
 * title and a button in bold text views, a clear icon and a clear text, a RecyclerView list, a
 * ProgressBar, and a plain top View. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, using DataBindingUtil's default component when none
 * is given. The subclass that the library registers for the layout assigns all seven fields once,
 * through the constructor.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.view.text.RfJannLtBoldTextView;

import roomUI.R;

public abstract class DialogMicroApplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final RecyclerView lvList;

    /**
     * Typed as a plain View because only its presence in the layout is relied on, not a widget
     * class.
     */
    @NonNull
    public final View tipTop;

    @NonNull
    public final RfJannLtBoldTextView tvButton;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final RfJannLtBoldTextView tvTitle;

    /**
     * Views arrive in alphabetical parameter order; the subclass maps each one from its own slot
     * in the bindings array, which uses a different order.
     */
    public DialogMicroApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClear, ProgressBar loadingProgress, RecyclerView lvList, View tipTop,
        RfJannLtBoldTextView tvButton, TextView tvClear, RfJannLtBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClear = ivClear;
        this.loadingProgress = loadingProgress;
        this.lvList = lvList;
        this.tipTop = tipTop;
        this.tvButton = tvButton;
        this.tvClear = tvClear;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogMicroApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMicroApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root only gives layout params unless attachToRoot is true, in which case the
        // root view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMicroApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returning through inflateInternal gives the binding registered for this layout, which is
        // why the result can be typed as this class.
        return ViewDataBinding.<DialogMicroApplyBinding>inflateInternal(inflater, R.layout.dialog_micro_apply, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogMicroApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogMicroApplyBinding>inflateInternal(inflater, R.layout.dialog_micro_apply, null, false, component);
    }

    @NonNull
    public static DialogMicroApplyBinding bind(@NonNull View view) {
        // Binds an existing view with the default component; the view has to come from
        // dialog_micro_apply.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMicroApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind resolving this layout id to this type's subclass.
        return (DialogMicroApplyBinding)bind(component, view, R.layout.dialog_micro_apply);
    }
}
