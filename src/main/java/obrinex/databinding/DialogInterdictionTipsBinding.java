/*
 * Declares the data-binding base type for the interdiction tips dialog, with seven final TextView
 * fields from btnOk to tvWhatsApp. Each inflate and bind overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent and forwards to the overload that takes one. That
 * overload calls ViewDataBinding to inflate or bind the dialog_interdiction_tips layout and
 * returns the result typed as this class.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obrinex.R;

public abstract class DialogInterdictionTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvBanCode;

  @NonNull
  public final TextView tvBanEndTime;

  @NonNull
  public final TextView tvHawaId;

  @NonNull
  public final TextView tvHawaType;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvWhatsApp;

  /**
   * Subclasses call this with views they have already found. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  public DialogInterdictionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView tvBanCode, TextView tvBanEndTime, TextView tvHawaId,
      TextView tvHawaType, TextView tvReason, TextView tvWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvBanCode = tvBanCode;
    this.tvBanEndTime = tvBanEndTime;
    this.tvHawaId = tvHawaId;
    this.tvHawaType = tvHawaType;
    this.tvReason = tvReason;
    this.tvWhatsApp = tvWhatsApp;
  }

  @NonNull
  public static DialogInterdictionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInterdictionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to anything.
    return ViewDataBinding.<DialogInterdictionTipsBinding>inflateInternal(inflater, R.layout.dialog_interdiction_tips, null, false, component);
  }

  @NonNull
  public static DialogInterdictionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInterdictionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the caller chooses the parent and whether the inflated layout is attached to it.
    return ViewDataBinding.<DialogInterdictionTipsBinding>inflateInternal(inflater, R.layout.dialog_interdiction_tips, root, attachToRoot, component);
  }

  public static DialogInterdictionTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInterdictionTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding result to this layout's type.
    return (DialogInterdictionTipsBinding)bind(component, view, R.layout.dialog_interdiction_tips);
  }
}
