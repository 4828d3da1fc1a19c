/*
 * Wraps the title, message and OK/Cancel dialog layout in a typed holder. The inflate overloads
 * build the view tree from R.layout.layout_title_message_ok_cancel_dialog and pass its root to
 * bind. bind looks up each required child by ID and fails at the first one that is absent. Callers
 * then reach the title, the message and both buttons through the final fields instead of searching
 * the tree themselves.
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

public final class LayoutTitleMessageOkCancelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView message;

  /**
   * Refers to the same LinearLayout as rootView_, because bind passes the cast root for both
   * arguments; getRoot returns the private copy.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutTitleMessageOkCancelDialogBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView message,
      @NonNull LinearLayout rootView, @NonNull TextView tvDialogTitle) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.message = message;
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutTitleMessageOkCancelDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleMessageOkCancelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.layout_title_message_ok_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleMessageOkCancelDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first missing child;
    // for example, if btn_cancel is found but btn_ok is absent, id stays R.id.btn_ok and the later
    // IDs are never checked.
    int id;
    missingId: {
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot be reported missing; a root that is
      // not a LinearLayout throws ClassCastException here instead.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new LayoutTitleMessageOkCancelDialogBinding((LinearLayout) rootView, btnCancel, btnOk,
          message, rootView_, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into the form package:id/entry, so the message ends in
    // something like id/btn_ok.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
