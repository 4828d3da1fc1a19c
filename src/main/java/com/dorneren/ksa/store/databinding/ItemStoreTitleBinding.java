/*
 * Holds typed references for the store title row layout: its LinearLayout root, a TextView and an
 * ImageView. inflate creates the layout and hands it to bind. bind looks up both children by ID
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.dorneren.ksa.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.store.R;

public final class ItemStoreTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView titlePic;

  private ItemStoreTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull TextView titleName, @NonNull ImageView titlePic) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.titleName = titleName;
    this.titlePic = titlePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added only after inflation, so parent must be non-null when attachToParent is
   * true. The inflater receives parent only to build layout parameters.
   */
  @NonNull
  public static ItemStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // titleName is checked before titlePic, so if both are absent the message names titleName.
    missingId: {
      // A root that is not a LinearLayout raises ClassCastException here, before any lookup.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.titlePic;
      ImageView titlePic = ViewBindings.findChildViewById(rootView, id);
      if (titlePic == null) {
        break missingId;
      }

      return new ItemStoreTitleBinding((LinearLayout) rootView, llTitle, titleName, titlePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
