/*
 * Declares the abstract data binding for the dialog_invited_mic layout, with its three bold text
 * views held as final fields. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. When no component is given, DataBindingUtil's
 * default DataBindingComponent is used. The concrete subclass that the library registers for the
 * layout fills the three fields through the constructor.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.R;

public abstract class DialogInvitedMicBinding extends ViewDataBinding {
    @NonNull
    public final BMJannLtBoldTextView tvAgree;

    @NonNull
    public final BMJannLtBoldTextView tvContent;

    @NonNull
    public final BMJannLtBoldTextView tvReject;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * subclass passes 0.
     */
    public DialogInvitedMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BMJannLtBoldTextView tvAgree, BMJannLtBoldTextView tvContent,
        BMJannLtBoldTextView tvReject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvReject = tvReject;
    }

    @NonNull
    public static DialogInvitedMicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInvitedMicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInvitedMicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating through inflateInternal returns the binding registered for this layout, not a
        // bare view, which is why the result can be typed as this class.
        return ViewDataBinding.<DialogInvitedMicBinding>inflateInternal(inflater, R.layout.dialog_invited_mic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogInvitedMicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent, so the root gets no layout params from a
        // parent.
        return ViewDataBinding.<DialogInvitedMicBinding>inflateInternal(inflater, R.layout.dialog_invited_mic, null, false, component);
    }

    public static DialogInvitedMicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInvitedMicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_invited_mic, because bind
        // looks up the binding by that layout id.
        return (DialogInvitedMicBinding)bind(component, view, R.layout.dialog_invited_mic);
    }
}
