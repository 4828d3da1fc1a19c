/*
 * Binds the country select layout, whose root view is itself the RecyclerView. The same view
 * serves as both root and rvCountry, so bind does no child lookup.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannolio.lite.login.ResourceIds;

public final class FragmentCountrySelectBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCountry;

  private FragmentCountrySelectBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCountry) {
    this.rootView = rootView;
    this.rvCountry = rvCountry;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching below needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and be stored, since a null reference
    // casts to any type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvCountry and rootView are the same object. A root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView rvCountry = (RecyclerView) rootView;

    return new FragmentCountrySelectBinding((RecyclerView) rootView, rvCountry);
  }
}
