/*
 * Gives typed access to the sixteen views of R.layout.view_micro_sit_fifteen. The inflate
 * overloads create the tree and wrap it, and the bind overloads wrap a tree that already exists.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * forms that take one. Every reference is final and is set once by the constructor, which the
 * implementation subclass calls after looking up the views.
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

import roomUI.R;

public abstract class ViewMicroSitFifteenBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCharmHat;

  @NonNull
  public final AppCompatImageView ivLockLocal;

  @NonNull
  public final AppCompatImageView ivMicroShield;

  /**
   * This is AppCompatImageView here, while the seat-one binding types ivMicroStatus as ImageView.
   * Code that handles both layouts must therefore use ImageView, the common supertype.
   */
  @NonNull
  public final AppCompatImageView ivMicroStatus;

  @NonNull
  public final AppCompatImageView ivRole;

  /**
   * This is a plain ImageView here, while the seat-one binding uses AppCompatImageView for
   * ivUpMicro.
   */
  @NonNull
  public final ImageView ivUpMicro;

  @NonNull
  public final AppCompatImageView ivVip;

  /**
   * The implementation passes bindings[0], the root slot from mapBindings, so this frame is the
   * root of the layout.
   */
  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutNick;

  @NonNull
  public final FrameLayout layoutUserInfo;

  @NonNull
  public final SVGAImageView svFace;

  @NonNull
  public final BaseHeadWearView svHeadWear;

  @NonNull
  public final MicroNickView tvMicroNick;

  @NonNull
  public final AppCompatTextView tvMicroNum;

  @NonNull
  public final MicroWaveView vWave;

  /**
   * Assigns each view argument to its field without null checks. Many parameters share a type, so
   * callers must keep exactly this order, or views will land in the wrong fields without any
   * compile error.
   */
  public ViewMicroSitFifteenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivCharmHat, AppCompatImageView ivLockLocal,
      AppCompatImageView ivMicroShield, AppCompatImageView ivMicroStatus, AppCompatImageView ivRole,
      ImageView ivUpMicro, AppCompatImageView ivVip, FrameLayout layoutAvatar,
      LinearLayout layoutNick, FrameLayout layoutUserInfo, SVGAImageView svFace,
      BaseHeadWearView svHeadWear, MicroNickView tvMicroNick, AppCompatTextView tvMicroNum,
      MicroWaveView vWave) {
    // The implementation passes 0 as the local field count because nothing in this layout is
    // observed.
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
    this.layoutNick = layoutNick;
    this.layoutUserInfo = layoutUserInfo;
    this.svFace = svFace;
    this.svHeadWear = svHeadWear;
    this.tvMicroNick = tvMicroNick;
    this.tvMicroNum = tvMicroNum;
    this.vWave = vWave;
  }

  @NonNull
  public static ViewMicroSitFifteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies LayoutParams for the inflated root. attachToRoot decides whether
    // the tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMicroSitFifteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.view_micro_sit_fifteen maps to this binding type.
    return (ViewMicroSitFifteenBinding)ViewDataBinding.<ViewMicroSitFifteenBinding>inflateInternal(inflater, R.layout.view_micro_sit_fifteen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMicroSitFifteenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMicroSitFifteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMicroSitFifteenBinding)ViewDataBinding.<ViewMicroSitFifteenBinding>inflateInternal(inflater, R.layout.view_micro_sit_fifteen, null, false, component);
  }

  /**
   * The view must come from R.layout.view_micro_sit_fifteen, because lookup uses that layout id.
   */
  public static ViewMicroSitFifteenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMicroSitFifteenBinding bind(@NonNull View view, @Nullable Object component) {
    // The int selects the binding class to build for this view; the cast is valid only while it
    // names this layout.
    return (ViewMicroSitFifteenBinding)bind(component, view, R.layout.view_micro_sit_fifteen);
  }
}
