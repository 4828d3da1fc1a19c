/*
 * Binds the dialog_bm_common_9 layout: a LinearLayout root with cancel and confirm views of type
 * RfJannLtBoldTextView and content, hint and title views of type BMJannLtBoldTextView. Inflation
 * and binding follow one path: inflate creates the view tree detached, optionally adds it to a
 * parent, and hands it to bind. bind finds each of the five ids before constructing the binding.
 * Any missing id stops binding with an exception, so the fields are never null.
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

public final class DialogBmCommon9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RfJannLtBoldTextView tvCancel;

  @NonNull
  public final RfJannLtBoldTextView tvConfirm;

  @NonNull
  public final BMJannLtBoldTextView tvContent;

  @NonNull
  public final BMJannLtBoldTextView tvHint;

  @NonNull
  public final BMJannLtBoldTextView tvTitle;

  private DialogBmCommon9Binding(@NonNull LinearLayout rootView,
      @NonNull RfJannLtBoldTextView tvCancel, @NonNull RfJannLtBoldTextView tvConfirm,
      @NonNull BMJannLtBoldTextView tvContent, @NonNull BMJannLtBoldTextView tvHint,
      @NonNull BMJannLtBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmCommon9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmCommon9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommonRes.layout.dialog_bm_common_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmCommon9Binding bind(@NonNull View rootView) {
    // When the block is left early, id holds the required view that was not found.
    int id;
    // Lookups run cancel, confirm, content, hint, title, and the first that returns null leaves
    // its id in id and skips the return. For example, a layout with no tvHint fails even if
    // tvTitle is also missing, naming only tvHint.
    missingId: {
      id = CommonRes.id.tvCancel;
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

      id = CommonRes.id.tvHint;
      BMJannLtBoldTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = CommonRes.id.tvTitle;
      BMJannLtBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvContent, tvHint and tvTitle all have the same type, so only their position ties each to
      // the right field.
      return new DialogBmCommon9Binding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent,
          tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
