/*
 * Binds the dialog_bm_common_2 layout, a LinearLayout root with a confirm text view and a content
 * text view and no cancel view. Both inflate overloads end in bind, which checks the two ids in
 * order and throws naming the first absent one.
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

public final class DialogBmCommon2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RfJannLtBoldTextView tvConfirm;

  @NonNull
  public final BMJannLtBoldTextView tvContent;

  private DialogBmCommon2Binding(@NonNull LinearLayout rootView,
      @NonNull RfJannLtBoldTextView tvConfirm, @NonNull BMJannLtBoldTextView tvContent) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout params; the view is added below only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(CommonRes.layout.dialog_bm_common_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmCommon2Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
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

      // The root is cast only after both children are found, and a root of another type fails here
      // with ClassCastException.
      return new DialogBmCommon2Binding((LinearLayout) rootView, tvConfirm, tvContent);
    }
    // Example: a root missing tvContent passes the confirm check and breaks on the second, so the
    // message names the content resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
