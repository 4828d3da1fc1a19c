/*
 * Binds the dialog_bm_common_1 layout: a LinearLayout root holding cancel and confirm views of
 * type RfJannLtBoldTextView and a content view of type BMJannLtBoldTextView. bind resolves these
 * three by id in order and only then casts the root, so any returned binding has all three set.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;
import com.lannolio.lite.view.text.RfJannLtBoldTextView;

import obrinex.CommonRes;

public final class DialogBmCommon1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RfJannLtBoldTextView tvCancel;

  @NonNull
  public final RfJannLtBoldTextView tvConfirm;

  @NonNull
  public final BMJannLtBoldTextView tvContent;

  private DialogBmCommon1Binding(@NonNull LinearLayout rootView,
      @NonNull RfJannLtBoldTextView tvCancel, @NonNull RfJannLtBoldTextView tvConfirm,
      @NonNull BMJannLtBoldTextView tvContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmCommon1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, giving a detached root without
    // its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmCommon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; attachToParent true then needs it
    // non-null for addView.
    View root = inflater.inflate(CommonRes.layout.dialog_bm_common_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmCommon1Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = CommonRes.id.tvCancel;
      // Each result is assigned to the declared type without an explicit cast, so a view of
      // another class under this id would fail with ClassCastException.
      RfJannLtBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = CommonRes.id.tvConfirm;
      RfJannLtBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = CommonRes.id.tvContent;
      BMJannLtBoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogBmCommon1Binding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent);
    }
    // Example: if tvConfirm is absent, tvCancel is found first and the second check breaks, so the
    // message carries the confirm view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
