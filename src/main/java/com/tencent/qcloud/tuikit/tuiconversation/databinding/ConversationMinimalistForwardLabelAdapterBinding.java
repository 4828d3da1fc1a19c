/*
 * Binds the forward label adapter layout, a single RelativeLayout exposed both as the root and as
 * itemLeft. Inflation goes through inflate, which hands the new view to bind. bind can also be
 * called directly on a view inflated elsewhere.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationMinimalistForwardLabelAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLeft;

  private ConversationMinimalistForwardLabelAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLeft) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMinimalistForwardLabelAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMinimalistForwardLabelAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it. The one-argument inflate passes a null parent, so no params come from
    // a parent.
    View root = inflater.inflate(R.layout.conversation_minimalist_forward_label_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMinimalistForwardLabelAdapterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemLeft is the root itself, not a child, so both fields refer to the same view. A root of
    // any type other than RelativeLayout fails this cast with ClassCastException.
    RelativeLayout itemLeft = (RelativeLayout) rootView;

    return new ConversationMinimalistForwardLabelAdapterBinding((RelativeLayout) rootView, itemLeft);
  }
}
