/*
 * Declares the abstract data-binding holder for one user-card rank item and exposes its icon,
 * container and two text views as final fields. Inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads go through the base
 * bind. Overloads without a component use DataBindingUtil's default component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public abstract class ViewUserCardRankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * ViewUserCardRankBindingImpl passes 0 for _localFieldCount and passes the root LinearLayout as
   * layoutItem.
   */
  public ViewUserCardRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, LinearLayout layoutItem, AppCompatTextView tvNumber,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewUserCardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserCardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserCardRankBinding>inflateInternal(inflater, RoomUiResources.layout.view_user_card_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserCardRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the other overloads, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserCardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root has no parent layout params.
    return ViewDataBinding.<ViewUserCardRankBinding>inflateInternal(inflater, RoomUiResources.layout.view_user_card_rank, null, false, component);
  }

  public static ViewUserCardRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserCardRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class.
    return (ViewUserCardRankBinding)bind(component, view, RoomUiResources.layout.view_user_card_rank);
  }
}
