/*
 * Exposes the views of the activity_password_setting layout on the data binding base class: a
 * password field, a back image, a plain View named line1, a DrawableTextView and a title.
 * Instances come only through the static bind and inflate overloads. These go through the data
 * binding library with this layout id and cast the result, and the overloads without a component
 * use DataBindingUtil's default one.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.login.ResourceIds;

public abstract class ActivityPasswordSettingBinding extends ViewDataBinding {
   @NonNull
   public final EditText etPassword;
   @NonNull
   public final ImageView ivBack;
   /**
    * Typed as plain View, so any view class placed under this id satisfies the binding.
    */
   @NonNull
   public final View line1;
   @NonNull
   public final DrawableTextView tvNext;
   @NonNull
   public final TextView tvTitle;

   /**
    * Arguments after localFieldCount are stored positionally, so callers must pass them in the
    * declared order.
    */
   public ActivityPasswordSettingBinding(Object component, View root, int localFieldCount, EditText etPassword, ImageView ivBack, View line1, DrawableTextView tvNext, TextView tvTitle) {
      super(component, root, localFieldCount);
      this.etPassword = etPassword;
      this.ivBack = ivBack;
      this.line1 = line1;
      this.tvNext = tvNext;
      this.tvTitle = tvTitle;
   }

   public static ActivityPasswordSettingBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The cast assumes the library's binding for activity_password_setting is this class or a
    * subclass. component may be null.
    */
   @Deprecated
   public static ActivityPasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityPasswordSettingBinding)bind(component, view, ResourceIds.layout.activity_password_setting);
   }

   @Deprecated
   @NonNull
   public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (ActivityPasswordSettingBinding)inflateInternal(inflater, ResourceIds.layout.activity_password_setting, parent, attachToParent, component);
   }

   /**
    * Inflates without a parent using the default component, and the result is not attached
    * anywhere.
    */
   @NonNull
   public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ActivityPasswordSettingBinding)inflateInternal(inflater, ResourceIds.layout.activity_password_setting, (ViewGroup)null, false, component);
   }
}
