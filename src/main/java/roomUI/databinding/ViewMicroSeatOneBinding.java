/*
 * Holds typed references to the nineteen views of R.layout.view_micro_seat_one, so callers reach
 * them through fields instead of findViewById. The inflate overloads build the view tree and its
 * binding in one call. The bind overloads wrap a tree that was already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The implementation subclass looks up the views and passes
 * each one into the constructor here.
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

import roomUI.R;

public abstract class ViewMicroSeatOneBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCharmHat;

  @NonNull
  public final AppCompatImageView ivLockLocal;

  @NonNull
  public final AppCompatImageView ivMicroShield;

  @NonNull
  public final ImageView ivMicroStatus;

  @NonNull
  public final AppCompatImageView ivRole;

  @NonNull
  public final AppCompatImageView ivSeatSkin;

  @NonNull
  public final AppCompatImageView ivUpMicro;

  @NonNull
  public final AppCompatImageView ivVip;

  /**
   * The implementation fills this from bindings[0], the slot mapBindings uses for the layout's
   * root view, so this frame is the root of the seat.
   */
  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final FrameLayout layoutCharm;

  @NonNull
  public final LinearLayout layoutNick;

  @NonNull
  public final FrameLayout layoutUserInfo;

  @NonNull
  public final MicroWaveView mwWave;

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

  public ViewMicroSeatOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivCharmHat, AppCompatImageView ivLockLocal,
      AppCompatImageView ivMicroShield, ImageView ivMicroStatus, AppCompatImageView ivRole,
      AppCompatImageView ivSeatSkin, AppCompatImageView ivUpMicro, AppCompatImageView ivVip,
      FrameLayout layoutAvatar, FrameLayout layoutCharm, LinearLayout layoutNick,
      FrameLayout layoutUserInfo, MicroWaveView mwWave, SVGAImageView svFace,
      BaseHeadWearView svHeadWear, RfDinMediumTextView tvCharm, MicroNickView tvMicroNick,
      AppCompatTextView tvMicroNum) {
    // The implementation passes 0 as _localFieldCount because this layout observes no fields.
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
    this.layoutCharm = layoutCharm;
    this.layoutNick = layoutNick;
    this.layoutUserInfo = layoutUserInfo;
    this.mwWave = mwWave;
    this.svFace = svFace;
    this.svHeadWear = svHeadWear;
    this.tvCharm = tvCharm;
    this.tvMicroNick = tvMicroNick;
    this.tvMicroNum = tvMicroNum;
  }

  @NonNull
  public static ViewMicroSeatOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null, LayoutInflater uses it to build LayoutParams from the layout root's
    // layout_ attributes, even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMicroSeatOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.view_micro_seat_one is the layout that maps to this
    // binding type.
    return (ViewMicroSeatOneBinding)ViewDataBinding.<ViewMicroSeatOneBinding>inflateInternal(inflater, R.layout.view_micro_seat_one, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMicroSeatOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes produce no LayoutParams
    // until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMicroSeatOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMicroSeatOneBinding)ViewDataBinding.<ViewMicroSeatOneBinding>inflateInternal(inflater, R.layout.view_micro_seat_one, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.view_micro_seat_one, because the
   * lookup is keyed on that layout id.
   */
  public static ViewMicroSeatOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMicroSeatOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id argument decides which binding class is built for the view; the cast relies on
    // it naming this layout.
    return (ViewMicroSeatOneBinding)bind(component, view, R.layout.view_micro_seat_one);
  }
}
