/*
 * Wraps a layout whose root, a TextView, is its only view, so the binding exposes it solely
 * through getRoot. Both inflate overloads create that view and pass it to bind.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obrinex.R;

public final class LayoutCommonPopupDialogButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutCommonPopupDialogButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPopupDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added by hand after inflation.
   */
  @NonNull
  public static LayoutCommonPopupDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_popup_dialog_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPopupDialogButtonBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message rootView before the cast
    // can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new LayoutCommonPopupDialogButtonBinding((TextView) rootView);
  }
}
