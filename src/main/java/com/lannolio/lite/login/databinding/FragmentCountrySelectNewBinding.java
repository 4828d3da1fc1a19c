/*
 * Binds the searchable country select layout: a LinearLayout root holding a clear icon, a back
 * icon, the country RecyclerView, a search field, a search text and a title. inflate builds the
 * tree from the layout resource and hands the root to bind. bind looks up the six children in
 * field order and keeps them in final fields. Binding fails with a NullPointerException that names
 * the first child id missing from the tree, so a partly bound instance never exists.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.login.ResourceIds;

public final class FragmentCountrySelectNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clearText;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final TextView titleText;

  private FragmentCountrySelectNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearText, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvCountry, @NonNull AppCompatEditText searchEditText,
      @NonNull TextView searchTextView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.ivBack = ivBack;
    this.rvCountry = rvCountry;
    this.searchEditText = searchEditText;
    this.searchTextView = searchTextView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the root takes the parent's layout params but stays
    // unattached until the addView below. That call requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_country_select_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each of the six lookups stores its id before searching, so a break leaves id at the first
    // child not found. For example, if only searchTextView and titleText are absent, the search
    // stops at searchTextView, the exception names it, and titleText is never looked up.
    missingId: {
      id = ResourceIds.id.clearText;
      AppCompatImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = ResourceIds.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = ResourceIds.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = ResourceIds.id.searchTextView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCountrySelectNewBinding((LinearLayout) rootView, clearText, ivBack,
          rvCountry, searchEditText, searchTextView, titleText);
    }
    // Turns the failing id into its package:type/entry resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
