/*
 * Binds the dialog_bm_common_4 layout, a LinearLayout root with tvConfirm, tvContent and tvTitle
 * children and no cancel view. Inflation goes through bind, which finds each child by id and
 * returns a binding only when all three exist; otherwise it throws, so the public fields are never
 * null.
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
import com.lannolio.lite.view.text.BMJannaRegularTextView;
import com.lannolio.lite.view.text.RfJannLtBoldTextView;

import obrinex.CommonRes;

public final class DialogBmCommon4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RfJannLtBoldTextView tvConfirm;

  @NonNull
  public final BMJannaRegularTextView tvContent;

  @NonNull
  public final BMJannLtBoldTextView tvTitle;

  private DialogBmCommon4Binding(@NonNull LinearLayout rootView,
      @NonNull RfJannLtBoldTextView tvConfirm, @NonNull BMJannaRegularTextView tvContent,
      @NonNull BMJannLtBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmCommon4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmCommon4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while attachToRoot stays false.
    // The view is then added by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(CommonRes.layout.dialog_bm_common_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmCommon4Binding bind(@NonNull View rootView) {
    // When the block is left early, id holds the required view that was not found.
    int id;
    // The order tvConfirm, tvContent, tvTitle decides which id is named when several are missing.
    // For example, if tvContent and tvTitle are both absent, only tvContent appears in the
    // message.
    missingId: {
      id = CommonRes.id.tvConfirm;
      RfJannLtBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = CommonRes.id.tvContent;
      BMJannaRegularTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = CommonRes.id.tvTitle;
      BMJannLtBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBmCommon4Binding((LinearLayout) rootView, tvConfirm, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
