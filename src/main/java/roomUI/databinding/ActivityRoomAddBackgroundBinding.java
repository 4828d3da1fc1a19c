/*
 * Declares the view fields and the bindable view model for the add-background screen's data-bound
 * layout, leaving setVm and the binding logic to a subclass. The static inflate and bind methods
 * all resolve to ViewDataBinding's inflateInternal or bind with the layout
 * activity_room_add_background. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones that take it explicitly.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.CommonTitleBar;
import com.dorlavo.star.room.vm.RoomAddBackgroundViewModel;
import com.dorlavo.star.room.widet.editView.view.IMGView;

import roomUI.R;

/**
 * Abstract, so setVm and the rebinding of views come from a concrete subclass.
 */
public abstract class ActivityRoomAddBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivCusBottom;

  @NonNull
  public final IMGView ivRoomBg;

  @NonNull
  public final AppCompatImageView ivRoomBgFile;

  @NonNull
  public final AppCompatImageView ivRoomBgTop;

  @NonNull
  public final AppCompatImageView ivRoomMicro;

  @NonNull
  public final AppCompatImageView ivShowPicture;

  @NonNull
  public final FrameLayout layoutApply;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutPreview;

  @NonNull
  public final LinearLayout layoutPreviewButton;

  @NonNull
  public final LinearLayout layoutShowButton;

  @NonNull
  public final CommonTitleBar toolbar;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCusTips;

  /**
   * Written by the subclass's setVm and returned by getVm; it stays null until a view model is
   * given.
   */
  @Bindable
  protected RoomAddBackgroundViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed to
   * ViewDataBinding. Each view argument is stored unchanged in its matching final field.
   */
  public ActivityRoomAddBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAdd, AppCompatImageView ivCusBottom, IMGView ivRoomBg,
      AppCompatImageView ivRoomBgFile, AppCompatImageView ivRoomBgTop,
      AppCompatImageView ivRoomMicro, AppCompatImageView ivShowPicture, FrameLayout layoutApply,
      RelativeLayout layoutEmpty, RelativeLayout layoutPreview, LinearLayout layoutPreviewButton,
      LinearLayout layoutShowButton, CommonTitleBar toolbar, AppCompatTextView tvApply,
      AppCompatTextView tvCusTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivCusBottom = ivCusBottom;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomBgFile = ivRoomBgFile;
    this.ivRoomBgTop = ivRoomBgTop;
    this.ivRoomMicro = ivRoomMicro;
    this.ivShowPicture = ivShowPicture;
    this.layoutApply = layoutApply;
    this.layoutEmpty = layoutEmpty;
    this.layoutPreview = layoutPreview;
    this.layoutPreviewButton = layoutPreviewButton;
    this.layoutShowButton = layoutShowButton;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvCusTips = tvCusTips;
  }

  @Nullable
  public RoomAddBackgroundViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable RoomAddBackgroundViewModel vm);

  @NonNull
  public static ActivityRoomAddBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomAddBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does not inflate anything: view must be a root already inflated from
   * activity_room_add_background.
   */
  public static ActivityRoomAddBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomAddBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRoomAddBackgroundBinding>inflateInternal(inflater, R.layout.activity_room_add_background, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoomAddBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomAddBackgroundBinding>inflateInternal(inflater, R.layout.activity_room_add_background, null, false, component);
  }

  @Deprecated
  public static ActivityRoomAddBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding made for this layout ID.
    return (ActivityRoomAddBackgroundBinding)bind(component, view, R.layout.activity_room_add_background);
  }
}
