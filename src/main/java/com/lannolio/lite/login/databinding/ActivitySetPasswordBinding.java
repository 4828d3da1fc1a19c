/*
 * Binds the activity_set_password layout to typed fields, so callers reach its views without doing
 * their own lookups. Each inflate overload inflates the layout and passes the root to bind. bind
 * looks up nine required child views in a fixed order and gives them, with the root, to the
 * private constructor. All fields are final and set once, so a binding always reflects the view
 * tree it was built from. If any view is absent, bind throws an exception naming that view's
 * resource, and no binding object is created.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.login.ResourceIds;
import com.lannolio.lite.login.view.LoginEditView;

public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the layout root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView condition1;

  @NonNull
  public final TextView condition2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final LoginEditView vgPassword;

  @NonNull
  public final LoginEditView vgPassword2;

  @NonNull
  public final ConstraintLayout vgTitle;

  private ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull TextView condition1,
      @NonNull TextView condition2, @NonNull TextView title, @NonNull TextView tvConfirm,
      @NonNull TextView tvErrorTip, @NonNull LoginEditView vgPassword,
      @NonNull LoginEditView vgPassword2, @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.back = back;
    this.condition1 = condition1;
    this.condition2 = condition2;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvErrorTip = tvErrorTip;
    this.vgPassword = vgPassword;
    this.vgPassword2 = vgPassword2;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root view gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params. The inflater
    // therefore returns the inflated view itself rather than the parent, which is what bind needs.
    // When attachToParent is true, the view is added by hand below, and parent must then be
    // non-null.
    View root = inflater.inflate(ResourceIds.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call. id always
    // holds the last ID tried, so after a break it identifies the missing view.
    missingId: {
      id = ResourceIds.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ResourceIds.id.condition1;
      TextView condition1 = ViewBindings.findChildViewById(rootView, id);
      if (condition1 == null) {
        break missingId;
      }

      id = ResourceIds.id.condition2;
      TextView condition2 = ViewBindings.findChildViewById(rootView, id);
      if (condition2 == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ResourceIds.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = ResourceIds.id.vgPassword;
      LoginEditView vgPassword = ViewBindings.findChildViewById(rootView, id);
      if (vgPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.vgPassword2;
      LoginEditView vgPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (vgPassword2 == null) {
        break missingId;
      }

      id = ResourceIds.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, back, condition1,
          condition2, title, tvConfirm, tvErrorTip, vgPassword, vgPassword2, vgTitle);
    }
    // For example, if condition2 is not found, id still holds ResourceIds.id.condition2, and the
    // message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
