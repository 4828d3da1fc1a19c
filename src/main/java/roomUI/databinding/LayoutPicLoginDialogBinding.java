/*
 * Binds the layout_pic_login_dialog view tree to typed fields. inflate creates the tree, and bind
 * looks up six required children by ID and builds the binding around the RelativeLayout root. The
 * children are searched in a fixed order, and the id variable holds the ID of the lookup in
 * progress, so the thrown NullPointerException names the first view that is missing. Nothing is
 * cached, and each bind call repeats every lookup.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class LayoutPicLoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView picLoginFailMsg;

  @NonNull
  public final EditText picLoginInput;

  @NonNull
  public final TextView picLoginTitle;

  @NonNull
  public final View v1;

  private LayoutPicLoginDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull TextView picLoginFailMsg, @NonNull EditText picLoginInput,
      @NonNull TextView picLoginTitle, @NonNull View v1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.picLoginFailMsg = picLoginFailMsg;
    this.picLoginInput = picLoginInput;
    this.picLoginTitle = picLoginTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params. Attaching is done
    // afterwards by addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(RoomUiResources.layout.layout_pic_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicLoginDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID. For
    // example, if btn_confirm is absent, id equals RoomUiResources.id.btn_confirm and the lookups
    // after it are skipped.
    missingId: {
      id = RoomUiResources.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = RoomUiResources.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = RoomUiResources.id.pic_login_fail_msg;
      TextView picLoginFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (picLoginFailMsg == null) {
        break missingId;
      }

      id = RoomUiResources.id.pic_login_input;
      EditText picLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (picLoginInput == null) {
        break missingId;
      }

      id = RoomUiResources.id.pic_login_title;
      TextView picLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (picLoginTitle == null) {
        break missingId;
      }

      id = RoomUiResources.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast assumes the root is a RelativeLayout.
      return new LayoutPicLoginDialogBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          picLoginFailMsg, picLoginInput, picLoginTitle, v1);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
