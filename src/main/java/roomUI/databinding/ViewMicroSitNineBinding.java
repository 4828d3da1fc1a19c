/*
 * Exposes the eighteen views of the view_micro_sit_nine layout as public final fields, with static
 * factories that either inflate that layout or attach a binding to an already inflated view. The
 * class is abstract and only stores views; ViewMicroSitNineBindingImpl in this package finds them
 * and handles rebinding. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload ends in ViewDataBinding.bind, each given the same layout id. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() instead.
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

public abstract class ViewMicroSitNineBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers can use
   * the views right after inflate or bind without lookups or null checks.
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
   * Typed as a plain ImageView here, while the ten-seat binding types the same field as
   * AppCompatImageView, so code shared by both layouts can only rely on ImageView.
   */
  @NonNull
  public final ImageView ivMicroStatus;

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
   * Receives views the subclass has already located, in this fixed parameter order;
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields, and the
   * subclass passes 0.
   */
  public ViewMicroSitNineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivCharmHat, AppCompatImageView ivLockLocal,
      AppCompatImageView ivMicroShield, ImageView ivMicroStatus, AppCompatImageView ivRole,
      ImageView ivUpMicro, AppCompatImageView ivVip, FrameLayout layoutAvatar,
      FrameLayout layoutCharm, LinearLayout layoutNick, FrameLayout layoutUserInfo,
      SVGAImageView svFace, BaseHeadWearView svHeadWear, RfDinMediumTextView tvCharm,
      MicroNickView tvMicroNick, AppCompatTextView tvMicroNum, MicroWaveView vWave) {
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
   * Inflates with no parent, so the root comes back detached and the layout parameters on its XML
   * root are not resolved against any parent.
   */
  @NonNull
  public static ViewMicroSitNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is also added to root; a null root with false gives
   * the same result as the single-argument overload.
   */
  @NonNull
  public static ViewMicroSitNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMicroSitNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMicroSitNineBinding>inflateInternal(inflater, RoomUiResources.layout.view_micro_sit_nine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMicroSitNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMicroSitNineBinding>inflateInternal(inflater, RoomUiResources.layout.view_micro_sit_nine, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view must be the root of a
   * view_micro_sit_nine hierarchy, because the layout id passed on decides which binding is built.
   */
  public static ViewMicroSitNineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMicroSitNineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMicroSitNineBinding)bind(component, view, RoomUiResources.layout.view_micro_sit_nine);
  }
}
