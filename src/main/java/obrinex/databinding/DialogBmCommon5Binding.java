/*
 * Binds the dialog_bm_common_5 layout: a LinearLayout root with cancel and confirm views of type
 * RfJannLtBoldTextView and a content view of type BMJannLtBoldTextView, with no title. Inflation
 * always goes through bind, which resolves the three ids in turn and only then creates the
 * binding. Callers therefore get either a fully populated instance or an exception.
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

public final class DialogBmCommon5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RfJannLtBoldTextView tvCancel;

  @NonNull
  public final RfJannLtBoldTextView tvConfirm;

  @NonNull
  public final BMJannLtBoldTextView tvContent;

  private DialogBmCommon5Binding(@NonNull LinearLayout rootView,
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
  public static DialogBmCommon5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmCommon5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommonRes.layout.dialog_bm_common_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmCommon5Binding bind(@NonNull View rootView) {
    // When the block is left early, id holds the required view that was not found.
    int id;
    // A null lookup breaks out with id still set to the view just searched. For example, a missing
    // tvContent leaves id equal to CommonRes.id.tvContent for the message below.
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

      return new DialogBmCommon5Binding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException instead of returning a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
