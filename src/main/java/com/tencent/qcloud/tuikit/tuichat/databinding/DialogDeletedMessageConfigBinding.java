/*
 * Gives typed access to the dialog_deleted_message_config layout, a LinearLayout root holding
 * title, content, learn-more, cancel and confirm text views. Creation runs inflate and then bind,
 * which looks up all five children and builds the binding only once every one exists. A layout
 * that lacks any of them is rejected with an exception rather than yielding null fields.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogDeletedMessageConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvTitle;

  private DialogDeletedMessageConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvLearnMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvLearnMore = tvLearnMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletedMessageConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletedMessageConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the attachToParent flag alone decides the addView below.
    View root = inflater.inflate(R.layout.dialog_deleted_message_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletedMessageConfigBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all five lookups. Any null result breaks out with id
    // still holding that view's id, so the throw after the block reports exactly the first missing
    // view. Lookups run in the order tvCancel, tvConfirm, tvContent, tvLearnMore, tvTitle.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // This field is typed as AppCompatTextView, and the assignment casts the found view to that
      // type, so a plain TextView under this id would fail with ClassCastException instead of the
      // missing-view exception.
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDeletedMessageConfigBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvContent, tvLearnMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
