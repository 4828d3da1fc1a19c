/*
 * Binds the layout_common_popup_dialog layout: a message text, a cancel text view, the view under
 * v1 and a LinearLayout container. Inflate and bind follow the same path as the other view
 * bindings. Bind resolves four child ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obrinex.R;

public final class LayoutCommonPopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as LinearLayout so callers can add or remove its children without casting.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvMessage;

  /**
   * Kept as a plain View, so any view type under v1 satisfies the lookup.
   */
  @NonNull
  public final View v1;

  private LayoutCommonPopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout llMore, @NonNull TextView tvMessage,
      @NonNull View v1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llMore = llMore;
    this.tvMessage = tvMessage;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent serves only for layout parameters during inflation; attachToParent true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutCommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPopupDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Looked up last, so when several ids are absent the message names an earlier one, not this.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new LayoutCommonPopupDialogBinding((LinearLayout) rootView, btnCancel, llMore,
          tvMessage, v1);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
