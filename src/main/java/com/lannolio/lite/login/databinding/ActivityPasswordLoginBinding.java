/*
 * Declares the typed view fields for the activity_password_login layout on top of the data binding
 * base class, with static entry points that produce a concrete instance. Every bind and inflate
 * overload ends in the base class's bind or inflateInternal with this layout id, and the result is
 * cast to this type. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.login.ResourceIds;

public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
   @NonNull
   public final EditText etPassword;
   @NonNull
   public final EditText etUsername;
   @NonNull
   public final ImageView ivBack;
   @NonNull
   public final ImageView ivCleanPassword;
   @NonNull
   public final ImageView ivIsCleanId;
   @NonNull
   public final ImageView ivIsShow;
   @NonNull
   public final ImageView ivPassword;
   @NonNull
   public final ImageView ivUsername;
   @NonNull
   public final LinearLayout layoutAccount;
   @NonNull
   public final TextView tbPasswordLogin;
   @NonNull
   public final TextView tvLogin;

   /**
    * component, root and localFieldCount go to ViewDataBinding. The remaining views must arrive in
    * this exact order, because the fields are assigned positionally.
    */
   public ActivityPasswordLoginBinding(Object component, View root, int localFieldCount, EditText etPassword, EditText etUsername, ImageView ivBack, ImageView ivCleanPassword, ImageView ivIsCleanId, ImageView ivIsShow, ImageView ivPassword, ImageView ivUsername, LinearLayout layoutAccount, TextView tbPasswordLogin, TextView tvLogin) {
      super(component, root, localFieldCount);
      this.etPassword = etPassword;
      this.etUsername = etUsername;
      this.ivBack = ivBack;
      this.ivCleanPassword = ivCleanPassword;
      this.ivIsCleanId = ivIsCleanId;
      this.ivIsShow = ivIsShow;
      this.ivPassword = ivPassword;
      this.ivUsername = ivUsername;
      this.layoutAccount = layoutAccount;
      this.tbPasswordLogin = tbPasswordLogin;
      this.tvLogin = tvLogin;
   }

   public static ActivityPasswordLoginBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Asks the data binding library for the binding that belongs to activity_password_login on this
    * view. The cast assumes that binding is this class or a subclass.
    */
   @Deprecated
   public static ActivityPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityPasswordLoginBinding)bind(component, view, ResourceIds.layout.activity_password_login);
   }

   /**
    * inflateInternal inflates the layout and returns its binding. attachToParent controls whether
    * the new view is added to parent.
    */
   @Deprecated
   @NonNull
   public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (ActivityPasswordLoginBinding)inflateInternal(inflater, ResourceIds.layout.activity_password_login, parent, attachToParent, component);
   }

   @NonNull
   public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates with no parent and no attaching, using the given component.
    */
   @Deprecated
   @NonNull
   public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ActivityPasswordLoginBinding)inflateInternal(inflater, ResourceIds.layout.activity_password_login, (ViewGroup)null, false, component);
   }
}
