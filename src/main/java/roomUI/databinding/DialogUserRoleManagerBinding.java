/*
 * Holds typed references to the title, list, and confirm views of the user-role manager dialog,
 * with static ways to inflate or bind that layout. Each inflate overload ends in inflateInternal
 * with dialog_user_role_manager. Each bind overload casts the binding found for that layout.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.commom.view.DrawableTextView;

import roomUI.R;

public abstract class DialogUserRoleManagerBinding extends ViewDataBinding {
  /**
   * A RecyclerView despite the lv prefix. Its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final DrawableTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * An implementation passes the list, confirm, and title views in this exact order.
   */
  public DialogUserRoleManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvList, DrawableTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUserRoleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserRoleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, parent should be the container the dialog content goes into.
    return ViewDataBinding.<DialogUserRoleManagerBinding>inflateInternal(inflater, R.layout.dialog_user_role_manager, parent, attachToParent, component);
  }

  @NonNull
  public static DialogUserRoleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserRoleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned detached.
    return ViewDataBinding.<DialogUserRoleManagerBinding>inflateInternal(inflater, R.layout.dialog_user_role_manager, null, false, component);
  }

  public static DialogUserRoleManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserRoleManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from dialog_user_role_manager.
    return (DialogUserRoleManagerBinding)bind(component, view, R.layout.dialog_user_role_manager);
  }
}
