/*
 * Declares the abstract data-binding base for the phone-and-password login screen, holding fifteen
 * child views as final fields that a subclass supplies through the constructor. Its static inflate
 * and bind methods pass the layout resource to ViewDataBinding, which creates the binding for that
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.login.ResourceIds;

public abstract class ActivityPhonePswBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCountryCode;
    @NonNull
    public final ImageView ivIsShow;
    @NonNull
    public final LinearLayout layChooseCountry;
    @NonNull
    public final View line1;
    @NonNull
    public final DrawableTextView loginBtn;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final DrawableTextView tip01;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvPhoneNum;
    @NonNull
    public final TextView tvTitle;

    /**
     * This constructor will be called by auto-generated binding subclasses.
     *
     * @param bindingComponent the injected binding component
     * @param root             the root view to pass to {@link View#setTag(Object)}
     * @param localFieldCount  the number of local fields in the referenced layout
     */
    public ActivityPhonePswBinding(Object bindingComponent, View root, int localFieldCount
            , EditText etPassword
            , EditText etPhone
            , ImageView ivBack
            , ImageView ivCountryCode
            , ImageView ivIsShow
            , LinearLayout layChooseCountry
            , View line1
            , DrawableTextView loginBtn
            , RelativeLayout passwordLayout
            , RelativeLayout phoneLayout
            , DrawableTextView tip01
            , TextView tvCountryCode
            , TextView tvPassword
            , TextView tvPhoneNum
            , TextView tvTitle
    ) {
        // localFieldCount sizes the superclass's table of observed fields; the subclass in this
        // package passes 0.
        super(bindingComponent, root, localFieldCount);
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivCountryCode = ivCountryCode;
        this.ivIsShow = ivIsShow;
        this.layChooseCountry = layChooseCountry;
        this.line1 = line1;
        this.loginBtn = loginBtn;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.tip01 = tip01;
        this.tvCountryCode = tvCountryCode;
        this.tvPassword = tvPassword;
        this.tvPhoneNum = tvPhoneNum;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPhonePswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point that forwards to the deprecated overload taking a component,
        // supplying the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhonePswBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhonePswBinding bind(@NonNull View view) {
        // Unlike the inflate methods this is not marked @NonNull; it returns whatever the
        // component-taking bind returns.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhonePswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The only path that inflates: the layout id here decides which binding the framework
        // creates, and the result is returned as this type.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_phone_psw, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPhonePswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attach set to false, the view comes back detached and the caller
        // adds getRoot() itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityPhonePswBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an already inflated view of this layout; the cast fails with
        // ClassCastException if a binding of another class comes back.
        return (ActivityPhonePswBinding) ViewDataBinding.bind(bindingComponent, view, ResourceIds.layout.activity_phone_psw);
    }
}
