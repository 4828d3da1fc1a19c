/*
 * Declares the progress dialog layout's ProgressBar, SVGAImageView and TextView as public final
 * fields that a subclass passes in through the constructor. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.layout_progress_dialog. When the
 * caller gives no DataBindingComponent, the default one is used, and the result is cast to this
 * type.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obrinex.R;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract data-binding base for layout_progress_dialog (LoadingDialog): progress bar, SVGA
 * animation and tip text, filled in by the Impl subclass.
 */
public abstract class LayoutProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final SVGAImageView svgaLoading;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views are stored as given and
   * never reassigned.
   */
  public LayoutProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgress, SVGAImageView svgaLoading, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.svgaLoading = svgaLoading;
    this.tvTip = tvTip;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as the deprecated two-argument form
    // below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressDialogBinding>inflateInternal(inflater, R.layout.layout_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false makes the inflated layout root the view that gets
    // bound.
    return ViewDataBinding.<LayoutProgressDialogBinding>inflateInternal(inflater, R.layout.layout_progress_dialog, null, false, component);
  }

  public static LayoutProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding produced for this layout id is cast to this type.
    return (LayoutProgressDialogBinding)bind(component, view, R.layout.layout_progress_dialog);
  }
}
