/*
 * Wraps a layout that is just one root view with no children to look up. The root is kept as a
 * plain View, so bind accepts any view type and does no cast.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obrinex.R;

public final class LayoutCommonPopupDialogDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutCommonPopupDialogDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPopupDialogDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation ignores the attach flag and adds the view by hand afterwards, which needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutCommonPopupDialogDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_popup_dialog_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPopupDialogDividerBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView; any non-null view
    // becomes the binding's root as it is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCommonPopupDialogDividerBinding(rootView);
  }
}
