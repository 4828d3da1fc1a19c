/*
 * Builds a typed holder for the relation screen's views. inflate creates the layout, bind looks up
 * each required view by id, and the constructor stores them as non-null fields. bind checks the
 * views in a fixed order and stops at the first one that is absent, throwing NullPointerException
 * with that view's resource name, so a binding that is returned has every field set.
 */
package com.lannolio.lite.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lannolio.lite.relation.R;

/** Views of the activity_relation layout that the code looks up. */
public final class ActivityRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView rvRelation;

  @NonNull
  public final ImageView emptyBg;

  @NonNull
  public final TextView messageListEmptyHint;

  /**
   * Private, so bind is the only way to get an instance, and only after every view has been found.
   */
  private ActivityRelationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView rvRelation, @NonNull ImageView emptyBg, @NonNull TextView messageListEmptyHint) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.rvRelation = rvRelation;
    this.emptyBg = emptyBg;
    this.messageListEmptyHint = messageListEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no LayoutParams for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching, so root is
    // returned either way. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found; for example, a missing rvRelation is reported as R.id.rvRelation.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRelation;
      RecyclerView rvRelation = ViewBindings.findChildViewById(rootView, id);
      if (rvRelation == null) {
        break missingId;
      }

      id = R.id.emptyBg;
      ImageView emptyBg = ViewBindings.findChildViewById(rootView, id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.messageListEmptyHint;
      TextView messageListEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (messageListEmptyHint == null) {
        break missingId;
      }

      // rootView is cast without a check, so a layout whose root is not a LinearLayout ends in
      // ClassCastException.
      return new ActivityRelationBinding((LinearLayout) rootView, ivBack, tvTitle, smartRefreshLayout, rvRelation, emptyBg, messageListEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

