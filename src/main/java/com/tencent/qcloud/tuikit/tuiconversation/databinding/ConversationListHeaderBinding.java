/*
 * Binds the conversation_list_header layout: a LinearLayout root holding a LinearLayout llBlack
 * and a plain View viewBlackDivider. bind checks both ids in order under the root and builds the
 * binding only when both are present. Otherwise it throws, naming the first id it could not find.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlack;

  /**
   * Typed as View, so a view of any class under the viewBlackDivider id satisfies bind.
   */
  @NonNull
  public final View viewBlackDivider;

  private ConversationListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBlack, @NonNull View viewBlackDivider) {
    this.rootView = rootView;
    this.llBlack = llBlack;
    this.viewBlackDivider = viewBlackDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured through addView rather than by the inflater. bind runs after it,
    // so the view stays in parent even if bind throws.
    View root = inflater.inflate(R.layout.conversation_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id set to that view's id.
    int id;
    missingId: {
      id = R.id.llBlack;
      LinearLayout llBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.viewBlackDivider;
      View viewBlackDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackDivider == null) {
        break missingId;
      }

      // With both children found, the cast of the root to LinearLayout is the only step left that
      // can fail.
      return new ConversationListHeaderBinding((LinearLayout) rootView, llBlack,
          viewBlackDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
