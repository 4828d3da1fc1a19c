/*
 * Binds the views of the dialog_bm_common_3 layout, whose root is a LinearLayout. Both inflate
 * overloads end in bind. bind looks up each required child by id and either builds the binding
 * through the private constructor or throws, so a returned instance has all four view fields set.
 * Callers reach the views through the public final fields and the root through getRoot.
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

public final class DialogBmCommon3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RfJannLtBoldTextView tvCancel;

  @NonNull
  public final RfJannLtBoldTextView tvConfirm;

  @NonNull
  public final BMJannaRegularTextView tvContent;

  @NonNull
  public final BMJannLtBoldTextView tvTitle;

  private DialogBmCommon3Binding(@NonNull LinearLayout rootView,
      @NonNull RfJannLtBoldTextView tvCancel, @NonNull RfJannLtBoldTextView tvConfirm,
      @NonNull BMJannaRegularTextView tvContent, @NonNull BMJannLtBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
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
  public static DialogBmCommon3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attachToParent is true. A non-null
   * parent still supplies layout params, and the view is added to it afterwards, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogBmCommon3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommonRes.layout.dialog_bm_common_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmCommon3Binding bind(@NonNull View rootView) {
    // When the block is left early, id holds the required view that was not found.
    int id;
    // Children are checked in a fixed order, and the first missing one ends the block, so only
    // that id is reported. For example, with tvCancel present and tvConfirm absent, the exception
    // names tvConfirm.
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
      BMJannaRegularTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = CommonRes.id.tvTitle;
      BMJannLtBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogBmCommon3Binding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
