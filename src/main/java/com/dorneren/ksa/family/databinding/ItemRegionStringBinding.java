/*
 * Wraps an inflated layout whose root is itself a single TextView, so regionText and the root are
 * the same view object. Callers get an instance from inflate or bind and then read regionText.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorneren.ksa.family.FamilyResources;

public final class ItemRegionStringBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView regionText;

  private ItemRegionStringBinding(@NonNull TextView rootView, @NonNull TextView regionText) {
    this.rootView = rootView;
    this.regionText = regionText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from
    // parent without adding the view. The addView below then attaches it only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(FamilyResources.layout.item_region_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionStringBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast and used as the text view. A root of any other type throws
    // ClassCastException here.
    TextView regionText = (TextView) rootView;

    return new ItemRegionStringBinding((TextView) rootView, regionText);
  }
}
