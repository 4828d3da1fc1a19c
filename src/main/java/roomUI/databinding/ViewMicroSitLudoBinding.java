/*
 * Exposes the eight views of R.layout.view_micro_sit_ludo as final typed fields. The inflate
 * overloads create the tree with or without a parent. The bind overloads attach to a tree already
 * inflated from that layout. Calls without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that accept one.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.BaseHeadWearView;
import com.dorlavo.star.room.micro.view.MicroWaveView;

import roomUI.R;

public abstract class ViewMicroSitLudoBinding extends ViewDataBinding {

  /**
   * Unlike the other seat bindings, this layout uses AppCompatImageView for ivAvatar rather than
   * ShapeableImageView.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLockLocal;

  @NonNull
  public final AppCompatImageView ivMicroShield;

  @NonNull
  public final AppCompatImageView ivMicroStatus;

  /**
   * The implementation fills this from bindings[0], the root slot, so this image view is the
   * layout's root.
   */
  @NonNull
  public final AppCompatImageView ivUpMicro;

  @NonNull
  public final FrameLayout layoutUserInfo;

  @NonNull
  public final MicroWaveView mwWave;

  @NonNull
  public final BaseHeadWearView svWave;

  /**
   * Stores the eight views in the given order without null checks. Five parameters are
   * AppCompatImageView, so a swapped argument would compile but bind the wrong view.
   */
  public ViewMicroSitLudoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivLockLocal,
      AppCompatImageView ivMicroShield, AppCompatImageView ivMicroStatus,
      AppCompatImageView ivUpMicro, FrameLayout layoutUserInfo, MicroWaveView mwWave,
      BaseHeadWearView svWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLockLocal = ivLockLocal;
    this.ivMicroShield = ivMicroShield;
    this.ivMicroStatus = ivMicroStatus;
    this.ivUpMicro = ivUpMicro;
    this.layoutUserInfo = layoutUserInfo;
    this.mwWave = mwWave;
    this.svWave = svWave;
  }

  @NonNull
  public static ViewMicroSitLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides LayoutParams for the inflated root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMicroSitLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.view_micro_sit_ludo maps to this binding type.
    return (ViewMicroSitLudoBinding)ViewDataBinding.<ViewMicroSitLudoBinding>inflateInternal(inflater, R.layout.view_micro_sit_ludo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMicroSitLudoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMicroSitLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMicroSitLudoBinding)ViewDataBinding.<ViewMicroSitLudoBinding>inflateInternal(inflater, R.layout.view_micro_sit_ludo, null, false, component);
  }

  /**
   * The view must be the root of R.layout.view_micro_sit_ludo, because the lookup is keyed on that
   * id.
   */
  public static ViewMicroSitLudoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMicroSitLudoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built; the cast assumes it is this layout.
    return (ViewMicroSitLudoBinding)bind(component, view, R.layout.view_micro_sit_ludo);
  }
}
