/*
 * Binds the dialog_avatar_common layout: a ConstraintLayout root with cancel, confirm and content
 * texts and a ShapeableImageView avatar. The inflate overloads feed bind, which resolves the four
 * children in order and only then casts the root, throwing on the first id not found.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import obrinex.CommonRes;

public final class DialogAvatarCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeableImageView userAvatar;

  private DialogAvatarCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull ShapeableImageView userAvatar) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and LayoutInflater drops its XML layout
    // params since there is no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(CommonRes.layout.dialog_avatar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarCommonBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = CommonRes.id.tvCancel;
      // Lookup by id skips the root, so these four must be descendants of rootView.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = CommonRes.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = CommonRes.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = CommonRes.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast is the last step, so a root of another type surfaces as ClassCastException only
      // after all four children were found.
      return new DialogAvatarCommonBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvContent, userAvatar);
    }
    // Example: a layout with no userAvatar passes the three text lookups and breaks on the fourth,
    // and the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
