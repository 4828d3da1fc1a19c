/*
 * Binds RevenueResources.layout.item_c2c_country, whose root ConstraintLayout is exposed twice,
 * through getRoot and as clCountry, together with two image views and a text view. inflate builds
 * the layout and forwards it to bind, which takes the root as clCountry directly and looks up the
 * other three children by id, throwing on the first one missing.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.revenue.RevenueResources;

public final class ItemC2cCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into it rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvCountry;

  /**
   * Private; bind passes the root in twice, once as rootView and once as clCountry.
   */
  private ItemC2cCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountry, @NonNull ImageView ivFlag, @NonNull ImageView ivSelected,
      @NonNull AppCompatTextView tvCountry) {
    this.rootView = rootView;
    this.clCountry = clCountry;
    this.ivFlag = ivFlag;
    this.ivSelected = ivSelected;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemC2cCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemC2cCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(RevenueResources.layout.item_c2c_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemC2cCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child id exists.
      ConstraintLayout clCountry = (ConstraintLayout) rootView;

      id = RevenueResources.id.ivFlag;
      // Null here means no descendant has this id, which ends the block with id still set to it.
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = RevenueResources.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = RevenueResources.id.tvCountry;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // rootView and clCountry refer to the same view in the finished binding.
      return new ItemC2cCountryBinding((ConstraintLayout) rootView, clCountry, ivFlag, ivSelected,
          tvCountry);
    }
    // Example: if tvCountry is absent, ivFlag and ivSelected pass and the message names
    // tvCountry's package:id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
