/*
 * Exposes the seventeen views of the view_micro_sit_twenty layout as public final fields and
 * provides static factories that inflate that layout or bind an existing root view to it. Compared
 * with the nine- and ten-seat bindings it adds ivSeatSkin, names its wave view mwWave, and has no
 * layoutCharm or tvCharm. All inflate overloads reach ViewDataBinding.inflateInternal and all bind
 * overloads reach ViewDataBinding.bind with the view_micro_sit_twenty layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.dorlavo.star.room.micro.view.MicroWaveView;
import com.dorlavo.star.room.micro.v.m.MicroNickView;

import roomUI.RoomUiResources;

public abstract class ViewMicroSitTwentyBinding extends ViewDataBinding {
  /**
   * Every field is set once in the constructor and is non-null, so callers can use the views
   * directly after inflate or bind.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCharmHat;

  @NonNull
  public final AppCompatImageView ivLockLocal;

  @NonNull
  public final AppCompatImageView ivMicroShield;

  @NonNull
  public final AppCompatImageView ivMicroStatus;

  @NonNull
  public final AppCompatImageView ivRole;

  /**
   * Present only in this layout among the seat bindings here, so code that handles several seat
   * layouts must not expect it elsewhere.
   */
  @NonNull
  public final AppCompatImageView ivSeatSkin;

  /**
   * An AppCompatImageView here, whereas the nine- and ten-seat bindings type ivUpMicro as plain
   * ImageView.
   */
  @NonNull
  public final AppCompatImageView ivUpMicro;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutNick;

  @NonNull
  public final FrameLayout layoutUserInfo;

  /**
   * Same MicroWaveView type as vWave in the other seat bindings but under a different field name,
   * so shared code has to pick the field per layout.
   */
  @NonNull
  public final MicroWaveView mwWave;

  @NonNull
  public final SVGAImageView svFace;

  @NonNull
  public final BaseHeadWearView svHeadWear;

  @NonNull
  public final MicroNickView tvMicroNick;

  @NonNull
  public final AppCompatTextView tvMicroNum;

  /**
   * Seventeen view parameters in a fixed order; there are no charm views, so any caller wiring
   * fields positionally must use this list rather than the other seat bindings' lists.
   */
  public ViewMicroSitTwentyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivCharmHat, AppCompatImageView ivLockLocal,
      AppCompatImageView ivMicroShield, AppCompatImageView ivMicroStatus,
      AppCompatImageView ivRole, AppCompatImageView ivSeatSkin, AppCompatImageView ivUpMicro,
      AppCompatImageView ivVip, FrameLayout layoutAvatar, LinearLayout layoutNick,
      FrameLayout layoutUserInfo, MicroWaveView mwWave, SVGAImageView svFace,
      BaseHeadWearView svHeadWear, MicroNickView tvMicroNick, AppCompatTextView tvMicroNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCharmHat = ivCharmHat;
    this.ivLockLocal = ivLockLocal;
    this.ivMicroShield = ivMicroShield;
    this.ivMicroStatus = ivMicroStatus;
    this.ivRole = ivRole;
    this.ivSeatSkin = ivSeatSkin;
    this.ivUpMicro = ivUpMicro;
    this.ivVip = ivVip;
    this.layoutAvatar = layoutAvatar;
    this.layoutNick = layoutNick;
    this.layoutUserInfo = layoutUserInfo;
    this.mwWave = mwWave;
    this.svFace = svFace;
    this.svHeadWear = svHeadWear;
    this.tvMicroNick = tvMicroNick;
    this.tvMicroNum = tvMicroNum;
  }

  /**
   * Inflates without a parent, returning a detached root whose XML layout parameters are not yet
   * resolved.
   */
  @NonNull
  public static ViewMicroSitTwentyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root is also added to root; a null root with false behaves like the
   * single-argument overload.
   */
  @NonNull
  public static ViewMicroSitTwentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMicroSitTwentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMicroSitTwentyBinding>inflateInternal(inflater, RoomUiResources.layout.view_micro_sit_twenty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMicroSitTwentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMicroSitTwentyBinding>inflateInternal(inflater, RoomUiResources.layout.view_micro_sit_twenty, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of a view_micro_sit_twenty hierarchy
   * because that layout id selects the binding built.
   */
  public static ViewMicroSitTwentyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMicroSitTwentyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMicroSitTwentyBinding)bind(component, view, RoomUiResources.layout.view_micro_sit_twenty);
  }
}
