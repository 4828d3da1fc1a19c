/*
 * Holds typed references to a country row's flag image, code text and name text inside a
 * LinearLayout root. Callers either inflate the row layout through inflate, which ends in bind, or
 * pass an existing root to bind directly. bind looks up each child by id and fails with the
 * resource name of the first child it cannot find.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.login.ResourceIds;

public final class ItemCountryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ItemCountryContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFlag, @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout parameters, and
    // attaching is done separately below. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(ResourceIds.layout.item_country_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryContentBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was not
    // found. For example, if ivFlag is found but tvCode is not, id holds tvCode's id and tvName is
    // never searched.
    missingId: {
      id = ResourceIds.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCountryContentBinding((LinearLayout) rootView, ivFlag, tvCode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
