/*
 * Exposes the eighteen views of the view_micro_sit_ten layout as public final fields, with static
 * factories that inflate that layout or bind an existing view to it. The field set matches the
 * nine-seat binding except that ivMicroStatus is an AppCompatImageView. The class is abstract and
 * only stores views; ViewMicroSitTenBindingImpl locates them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind with the
 * view_micro_sit_ten layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.BaseHeadWearView;
import com.lannolio.lite.view.text.RfDinMediumTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.dorlavo.star.room.micro.view.MicroWaveView;
import com.dorlavo.star.room.micro.v.m.MicroNickView;

import roomUI.RoomUiResources;

public abstract class ViewMicroSitTenBinding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor and are non-null, so callers can use them straight
   * after inflate or bind.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCharmHat;

  @NonNull
  public final AppCompatImageView ivLockLocal;

  @NonNull
  public final AppCompatImageView ivMicroShield;

  /**
   * AppCompatImageView here, not the plain ImageView used by the nine-seat binding, so
   * AppCompat-specific calls on this view only work for this layout.
   */
  @NonNull
  public final AppCompatImageView ivMicroStatus;

  @NonNull
  public final AppCompatImageView ivRole;

  @NonNull
  public final ImageView ivUpMicro;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final FrameLayout layoutCharm;

  @NonNull
  public final LinearLayout layoutNick;

  @NonNull
  public final FrameLayout layoutUserInfo;

  @NonNull
  public final SVGAImageView svFace;

  @NonNull
  public final BaseHeadWearView svHeadWear;

  @NonNull
  public final RfDinMediumTextView tvCharm;

  @NonNull
  public final MicroNickView tvMicroNick;

  @NonNull
  public final AppCompatTextView tvMicroNum;

  @NonNull
  public final MicroWaveView vWave;

  /**
   * Parameter order is fixed and must match the casts in ViewMicroSitTenBindingImpl;
   * _localFieldCount sizes ViewDataBinding's observed-field table and is 0 from the subclass.
   */
  public ViewMicroSitTenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivCharmHat, AppCompatImageView ivLockLocal,
      AppCompatImageView ivMicroShield, AppCompatImageView ivMicroStatus,
      AppCompatImageView ivRole, ImageView ivUpMicro, AppCompatImageView ivVip,
      FrameLayout layoutAvatar, FrameLayout layoutCharm, LinearLayout layoutNick,
      FrameLayout layoutUserInfo, SVGAImageView svFace, BaseHeadWearView svHeadWear,
      RfDinMediumTextView tvCharm, MicroNickView tvMicroNick, AppCompatTextView tvMicroNum,
      MicroWaveView vWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCharmHat = ivCharmHat;
    this.ivLockLocal = ivLockLocal;
    this.ivMicroShield = ivMicroShield;
    this.ivMicroStatus = ivMicroStatus;
    this.ivRole = ivRole;
    this.ivUpMicro = ivUpMicro;
    this.ivVip = ivVip;
    this.layoutAvatar = layoutAvatar;
    this.layoutCharm = layoutCharm;
    this.layoutNick = layoutNick;
    this.layoutUserInfo = layoutUserInfo;
    this.svFace = svFace;
    this.svHeadWear = svHeadWear;
    this.tvCharm = tvCharm;
    this.tvMicroNick = tvMicroNick;
    this.tvMicroNum = tvMicroNum;
    this.vWave = vWave;
  }

  /**
   * Inflates without a parent: the root is detached and the XML root's layout parameters are not
   * resolved until the caller attaches it.
   */
  @NonNull
  public static ViewMicroSitTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true also adds the inflated root to root; null root with false matches the
   * single-argument form.
   */
  @NonNull
  public static ViewMicroSitTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMicroSitTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMicroSitTenBinding>inflateInternal(inflater, RoomUiResources.layout.view_micro_sit_ten, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMicroSitTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMicroSitTenBinding>inflateInternal(inflater, RoomUiResources.layout.view_micro_sit_ten, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of a view_micro_sit_ten hierarchy,
   * since that layout id selects the binding built.
   */
  public static ViewMicroSitTenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMicroSitTenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMicroSitTenBinding)bind(component, view, RoomUiResources.layout.view_micro_sit_ten);
  }
}
