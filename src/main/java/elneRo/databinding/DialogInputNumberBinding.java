/*
 * Binds the dialog_input_number layout: a FrameLayout root with an edit field, an image, a text
 * view and a plain View, each fetched by id and kept in a final field. Both inflate overloads feed
 * bind, which builds an instance only when all four views are found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package elneRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elneRo.R;

public final class DialogInputNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText etQuantity;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final View vDismiss;

  private DialogInputNumberBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText etQuantity, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvConfirm, @NonNull View vDismiss) {
    this.rootView = rootView;
    this.etQuantity = etQuantity;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.vDismiss = vDismiss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned. parent, if given, only
    // supplies LayoutParams, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNumberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is reported. With etQuantity present and ivBack absent,
    // the message names ivBack, and tvConfirm is never searched.
    missingId: {
      id = R.id.etQuantity;
      AppCompatEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vDismiss;
      View vDismiss = ViewBindings.findChildViewById(rootView, id);
      if (vDismiss == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException, even
      // after all four lookups have succeeded.
      return new DialogInputNumberBinding((FrameLayout) rootView, etQuantity, ivBack, tvConfirm,
          vDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
