/*
 * Binds the layout_clear_screen_dialog layout, giving typed access to cancel and confirm text
 * views and a select-all icon with its label. Callers either inflate the layout through this class
 * or bind a root they already have. Both paths end in bind, which resolves the four child ids in a
 * fixed order. It stops at the first absent one with a NullPointerException carrying that id's
 * resource name.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obrinex.R;

public final class LayoutClearScreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Declared as a plain ImageView, so the view under select_all only has to be an ImageView or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final TextView tvSelectAll;

  private LayoutClearScreenDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ImageView selectAll,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.selectAll = selectAll;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view tree; the caller adds getRoot() to a dialog or parent itself.
   */
  @NonNull
  public static LayoutClearScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters; when attachToParent is true, parent must
   * be non-null or addView throws.
   */
  @NonNull
  public static LayoutClearScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_clear_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClearScreenDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Ids are resolved among this root's descendants only, so the same btn_cancel id in another
      // layout does not interfere with this lookup.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.select_all;
      ImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new LayoutClearScreenDialogBinding((LinearLayout) rootView, btnCancel, btnOk,
          selectAll, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
