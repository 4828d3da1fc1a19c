/*
 * Declares the binding for the ludo_dialog_create layout. It holds one final, non-null field per
 * view that has an id, so callers reach views through fields instead of lookups. The inflate
 * overloads build the layout resource through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that was already inflated. Overloads that take no component pass
 * DataBindingUtil's default component. LudoDialogCreateBindingImpl supplies the concrete views to
 * the constructor.
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq.game.sud.SudResourceIds;
import com.lannolio.lite.view.GradientTextView;

public abstract class LudoDialogCreateBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final FrameLayout flBottomView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final LinearLayout llPiece2;

  @NonNull
  public final LinearLayout llPiece4;

  @NonNull
  public final AppCompatTextView tvClassic;

  @NonNull
  public final GradientTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvModeHead;

  @NonNull
  public final AppCompatTextView tvModeTips;

  @NonNull
  public final AppCompatTextView tvPieceNumHead;

  @NonNull
  public final AppCompatTextView tvQuick;

  /**
   * Views arrive in the same order as the fields, which is alphabetical by name. A subclass must
   * pass its mapped views in exactly this order. Several parameters share a type, such as the four
   * image views, so a swapped pair would still compile and bind the wrong view.
   */
  public LudoDialogCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, FrameLayout flBottomView, AppCompatImageView ivBack, AppCompatImageView ivHead,
      AppCompatImageView ivLogo, AppCompatImageView ivRule, LinearLayout llPiece2,
      LinearLayout llPiece4, AppCompatTextView tvClassic, GradientTextView tvCreate,
      AppCompatTextView tvModeHead, AppCompatTextView tvModeTips, AppCompatTextView tvPieceNumHead,
      AppCompatTextView tvQuick) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.flBottomView = flBottomView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivLogo = ivLogo;
    this.ivRule = ivRule;
    this.llPiece2 = llPiece2;
    this.llPiece4 = llPiece4;
    this.tvClassic = tvClassic;
    this.tvCreate = tvCreate;
    this.tvModeHead = tvModeHead;
    this.tvModeTips = tvModeTips;
    this.tvPieceNumHead = tvPieceNumHead;
    this.tvQuick = tvQuick;
  }

  @NonNull
  public static LudoDialogCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so most
    // callers never handle a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LudoDialogCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated top view, and the view is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LudoDialogCreateBinding>inflateInternal(inflater, SudResourceIds.layout.ludo_dialog_create, root, attachToRoot, component);
  }

  @NonNull
  public static LudoDialogCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less form: with no parent, the top view gets no layout params until something adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LudoDialogCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is never attached here.
    return ViewDataBinding.<LudoDialogCreateBinding>inflateInternal(inflater, SudResourceIds.layout.ludo_dialog_create, null, false, component);
  }

  public static LudoDialogCreateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ludo_dialog_create, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LudoDialogCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view, and the result is
    // cast back to this type.
    return (LudoDialogCreateBinding)bind(component, view, SudResourceIds.layout.ludo_dialog_create);
  }
}
