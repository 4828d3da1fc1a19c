/*
 * Declares the data-binding type for the dialog_invited_member_list layout, exposing a back image,
 * a recycler list, a refresh layout and a top view. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource. The short
 * forms supply the default component from DataBindingUtil.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import roomUI.RoomUiResources;

public abstract class DialogInvitedMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final View tipTop;

  /**
   * Stores the views a concrete subclass has already resolved; _localFieldCount goes unchanged to
   * the base class.
   */
  public DialogInvitedMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView lvList, SmartRefreshLayout srLayout,
      View tipTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lvList = lvList;
    this.srLayout = srLayout;
    this.tipTop = tipTop;
  }

  @NonNull
  public static DialogInvitedMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInvitedMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvitedMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogInvitedMemberListBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_invited_member_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogInvitedMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the same as passing null and false to the
    // four-argument form.
    return ViewDataBinding.<DialogInvitedMemberListBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_invited_member_list, null, false, component);
  }

  public static DialogInvitedMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvitedMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding to this type; the layout id tells ViewDataBinding which layout the
    // view is expected to come from.
    return (DialogInvitedMemberListBinding)bind(component, view, RoomUiResources.layout.dialog_invited_member_list);
  }
}
