/*
 * Wraps a layout whose root is a LinearLayout holding two TextViews and a RatingBar, so callers
 * reach those views through typed final fields instead of repeated lookups. Both inflate overloads
 * end in bind. bind finds each required child by id and builds the instance only when all three
 * exist; otherwise it throws, naming the first id it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * <p>
 * Builder class for creating new component layout instances and referencing existing ones.
 *
 * @see CustomEvaluationMessageLayoutBinding#inflate inflate
 * @see CustomEvaluationMessageLayoutBinding#bind bind
 */
public final class CustomEvaluationMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final RatingBar opreviewRatingbar;

  @NonNull
  public final TextView testCustomMessageTv;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null.
   */
  private CustomEvaluationMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linkTv, @NonNull RatingBar opreviewRatingbar,
      @NonNull TextView testCustomMessageTv) {
    this.rootView = rootView;
    this.linkTv = linkTv;
    this.opreviewRatingbar = opreviewRatingbar;
    this.testCustomMessageTv = testCustomMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Bind a new instance of {@code CustomEvaluationMessageLayoutBinding}.
   */
  @NonNull
  public static CustomEvaluationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Bind a new instance of {@code CustomEvaluationMessageLayoutBinding}.
   */
  @NonNull
  public static CustomEvaluationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent is used only to build layout params, and the view is added below
    // instead. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View rootView = inflater.inflate(R.layout.custom_evaluation_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing instance of {@code CustomEvaluationMessageLayoutBinding}.
   */
  @NonNull
  public static CustomEvaluationMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing id. For
    // example, if link_tv is found but opreview_ratingbar is not, the message names
    // opreview_ratingbar and test_custom_message_tv is never checked.
    missingId: {
      id = R.id.link_tv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.opreview_ratingbar;
      RatingBar opreviewRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (opreviewRatingbar == null) {
        break missingId;
      }

      id = R.id.test_custom_message_tv;
      TextView testCustomMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (testCustomMessageTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new CustomEvaluationMessageLayoutBinding((LinearLayout) rootView, linkTv,
          opreviewRatingbar, testCustomMessageTv);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
