/*
 * Declares typed view handles for the room activity dialog layout: a refreshable list, an
 * empty-state view, a loading panel and an included loading layout. It also declares two bindable
 * variables, a Boolean showDialog and a RoomActivityViewModel. The setters are abstract;
 * DialogRoomActivityBindingImpl stores the value, marks it dirty and schedules a rebind. The
 * static inflate and bind overloads all resolve to ViewDataBinding helpers with the
 * dialog_room_activity layout, and those without a component argument supply DataBindingUtil's
 * default component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorlavo.star.room.room_activity.RoomActivityViewModel;

import obrinex.databinding.LayoutMyLoadingBinding;

import roomUI.RoomUiResources;

public abstract class DialogRoomActivityBinding extends ViewDataBinding {
  @NonNull
  public final DefaultEmptyReloadView flRoomDialogEmpty;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Held as a nested binding rather than a plain view, so the included layout is invalidated and
   * executed together with this binding.
   */
  @NonNull
  public final LayoutMyLoadingBinding includeSvga;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDialogRoomActivityLoading;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final AppCompatTextView tvLoadingHint;

  @NonNull
  public final View viewTopBg;

  /**
   * Set through setShowDialog, which also flags it for the next binding pass; getShowDialog
   * returns it as stored, possibly null.
   */
  @Bindable
  protected Boolean mShowDialog;

  @Bindable
  protected RoomActivityViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields this binding tracks; the implementation
   * passes 1, for the included loading binding.
   */
  public DialogRoomActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultEmptyReloadView flRoomDialogEmpty, FrameLayout flRoot,
      LayoutMyLoadingBinding includeSvga, AppCompatImageView ivAdd, ImageView ivBack,
      LinearLayout llDialogRoomActivityLoading, RecyclerView rvData, SmartRefreshLayout sfl,
      AppCompatTextView tvLoadingHint, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoomDialogEmpty = flRoomDialogEmpty;
    this.flRoot = flRoot;
    this.includeSvga = includeSvga;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llDialogRoomActivityLoading = llDialogRoomActivityLoading;
    this.rvData = rvData;
    this.sfl = sfl;
    this.tvLoadingHint = tvLoadingHint;
    this.viewTopBg = viewTopBg;
  }

  public abstract void setShowDialog(@Nullable Boolean showDialog);

  @Nullable
  public Boolean getShowDialog() {
    return mShowDialog;
  }

  public abstract void setVm(@Nullable RoomActivityViewModel vm);

  @Nullable
  public RoomActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached view; use the overload that takes a root
    // to attach it.
    return ViewDataBinding.<DialogRoomActivityBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_activity, null, false, component);
  }

  @NonNull
  public static DialogRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomActivityBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_activity, root, attachToRoot, component);
  }

  public static DialogRoomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view; the
    // result is then cast to this type.
    return (DialogRoomActivityBinding) bind(component, view, RoomUiResources.layout.dialog_room_activity);
  }
}
