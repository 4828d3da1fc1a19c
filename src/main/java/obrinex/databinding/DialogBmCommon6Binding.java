/*
 * Binds the dialog_bm_common_6 layout, a LinearLayout root with five required text views: cancel,
 * confirm, content, notes and title. Both inflate overloads funnel into bind, which searches for
 * each id in a fixed order and, when all are present, passes them to the private constructor. The
 * first absent id aborts with an exception naming it. A binding therefore exists only with every
 * field non-null, and getRoot returns the same LinearLayout that bind was given.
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

public final class DialogBmCommon6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RfJannLtBoldTextView tvCancel;

  @NonNull
  public final RfJannLtBoldTextView tvConfirm;

  @NonNull
  public final BMJannaRegularTextView tvContent;

  @NonNull
  public final BMJannaRegularTextView tvNotes;

  @NonNull
  public final BMJannLtBoldTextView tvTitle;

  private DialogBmCommon6Binding(@NonNull LinearLayout rootView,
      @NonNull RfJannLtBoldTextView tvCancel, @NonNull RfJannLtBoldTextView tvConfirm,
      @NonNull BMJannaRegularTextView tvContent, @NonNull BMJannaRegularTextView tvNotes,
      @NonNull BMJannLtBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvNotes = tvNotes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmCommon6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmCommon6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent.
    // The root is then added to parent only when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(CommonRes.layout.dialog_bm_common_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmCommon6Binding bind(@NonNull View rootView) {
    // When the block is left early, id holds the required view that was not found.
    int id;
    // With five lookups, a layout lacking both tvNotes and tvTitle fails on tvNotes, because
    // tvNotes is checked first.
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

      id = CommonRes.id.tvNotes;
      BMJannaRegularTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = CommonRes.id.tvTitle;
      BMJannLtBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order here must follow the constructor parameters. tvContent and tvNotes share a
      // type, so swapping them would still compile.
      return new DialogBmCommon6Binding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent,
          tvNotes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
