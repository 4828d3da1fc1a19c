/*
 * Gives typed access to the phone-login screen's twelve required child views through a plain view
 * binding with no data expressions. Callers either inflate the layout or pass an existing root to
 * bind. Inflation always happens detached, and the root is added to the parent afterwards only if
 * asked. bind looks up each id in turn and builds the instance only when all are found; the first
 * missing id ends the search and is reported by resource name in a NullPointerException.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.login.ResourceIds;

public final class ActivityPhoneLoginBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final AppCompatEditText etVertical;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCountryCode;

    @NonNull
    public final LinearLayout layChooseCountry;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final TextView quickLogin;

    @NonNull
    public final TextView sendVerifyBtn;

    @NonNull
    public final TextView tip2;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view1;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVertical, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCountryCode, @NonNull LinearLayout layChooseCountry, @NonNull TextView loginBtn, @NonNull TextView quickLogin, @NonNull TextView sendVerifyBtn, @NonNull TextView tip2, @NonNull TextView tvCountryCode, @NonNull TextView tvTitle, @NonNull View view1) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.etVertical = etVertical;
        this.ivBack = ivBack;
        this.ivCountryCode = ivCountryCode;
        this.layChooseCountry = layChooseCountry;
        this.loginBtn = loginBtn;
        this.quickLogin = quickLogin;
        this.sendVerifyBtn = sendVerifyBtn;
        this.tip2 = tip2;
        this.tvCountryCode = tvCountryCode;
        this.tvTitle = tvTitle;
        this.view1 = view1;
    }

    /**
     * Returns the same root that bind cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true: the parent is still used for layout
        // params, and the explicit addView below does the attaching, so the view is added only
        // once.
        View root = inflater.inflate(ResourceIds.layout.activity_phone_login, parent, false);
        // parent is dereferenced when attachToParent is true, so a null parent in that case throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the root's child views; a view found with a different class than the
     * declared one fails with ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found, which skips the constructor call.
        missingId: {
            id = ResourceIds.id.etPhone;
            AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = ResourceIds.id.etVertical;
            AppCompatEditText etVertical = ViewBindings.findChildViewById(rootView, id);
            if (etVertical == null) {
                break missingId;
            }
            id = ResourceIds.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            // The resource id here is snake_case while the field is camelCase, so a rename in the
            // layout must match this id name, not the field name.
            id = ResourceIds.id.iv_country_code;
            AppCompatImageView ivCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryCode == null) {
                break missingId;
            }
            id = ResourceIds.id.layChooseCountry;
            LinearLayout layChooseCountry = ViewBindings.findChildViewById(rootView, id);
            if (layChooseCountry == null) {
                break missingId;
            }
            id = ResourceIds.id.loginBtn;
            TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }
            id = ResourceIds.id.quickLogin;
            TextView quickLogin = ViewBindings.findChildViewById(rootView, id);
            if (quickLogin == null) {
                break missingId;
            }
            id = ResourceIds.id.sendVerifyBtn;
            TextView sendVerifyBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendVerifyBtn == null) {
                break missingId;
            }
            id = ResourceIds.id.tip2;
            TextView tip2 = ViewBindings.findChildViewById(rootView, id);
            if (tip2 == null) {
                break missingId;
            }
            id = ResourceIds.id.tv_country_code;
            TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }
            id = ResourceIds.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = ResourceIds.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all children were found; a root of
            // another type throws ClassCastException here.
            return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, etPhone, etVertical,
                    ivBack, ivCountryCode, layChooseCountry, loginBtn, quickLogin, sendVerifyBtn,
                    tip2, tvCountryCode, tvTitle, view1);
        }
        // Reached only through a break; getResourceName turns the int id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
