/*
 * Binds one row of the country list layout: a LinearLayout root holding a RoundedImageView and a
 * name TextView. The inflate overloads only build the view tree and delegate to bind. bind
 * confirms that both children exist by id before building the instance, so neither field is ever
 * null.
 */
package com.lannolio.lite.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.me.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterCountryListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field uses the RoundedImageView class from the imported library. The view at
   * iv_country_icon must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCountryIcon;

  @NonNull
  public final TextView tvCountryName;

  private AdapterCountryListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCountryIcon, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.ivCountryIcon = ivCountryIcon;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCountryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCountryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the result is a detached root that still
    // carries layout params built from that parent.
    View root = inflater.inflate(R.layout.adapter_country_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountryListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // If iv_country_icon is absent, the break happens before tv_country_name is ever searched,
      // so the message names only the icon.
      id = R.id.iv_country_icon;
      RoundedImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new AdapterCountryListItemLayoutBinding((LinearLayout) rootView, ivCountryIcon,
          tvCountryName);
    }
    // id holds the failed lookup's id, here either R.id.iv_country_icon or R.id.tv_country_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
