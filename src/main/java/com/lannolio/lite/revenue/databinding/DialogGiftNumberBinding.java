/*
 * Wraps the dialog_gift_number layout and exposes its seven number TextViews as typed fields under
 * a LinearLayout root. The inflate overloads build the tree without attaching it, then add it to
 * the parent only when asked. Every path ends in bind, which resolves all seven ids before it
 * creates the object. Unlike some sibling bindings, the root here is kept only in a private field
 * and is not also listed among the children.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.revenue.RevenueResources;

public final class DialogGiftNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each numberN field holds the TextView whose resource id is number_N, so number1314 comes from
   * id number_1314.
   */
  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number10;

  @NonNull
  public final TextView number1314;

  @NonNull
  public final TextView number188;

  @NonNull
  public final TextView number520;

  @NonNull
  public final TextView number66;

  @NonNull
  public final TextView number99;

  private DialogGiftNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView number1,
      @NonNull TextView number10, @NonNull TextView number1314, @NonNull TextView number188,
      @NonNull TextView number520, @NonNull TextView number66, @NonNull TextView number99) {
    this.rootView = rootView;
    this.number1 = number1;
    this.number10 = number10;
    this.number1314 = number1314;
    this.number188 = number188;
    this.number520 = number520;
    this.number66 = number66;
    this.number99 = number99;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can use it for layout parameters; the result is
    // attached manually when requested.
    View root = inflater.inflate(RevenueResources.layout.dialog_gift_number, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup leave with one break, skipping the constructor and
    // going to the error path with id naming the missing view.
    missingId: {
      id = RevenueResources.id.number_1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = RevenueResources.id.number_10;
      TextView number10 = ViewBindings.findChildViewById(rootView, id);
      if (number10 == null) {
        break missingId;
      }

      id = RevenueResources.id.number_1314;
      TextView number1314 = ViewBindings.findChildViewById(rootView, id);
      if (number1314 == null) {
        break missingId;
      }

      id = RevenueResources.id.number_188;
      TextView number188 = ViewBindings.findChildViewById(rootView, id);
      if (number188 == null) {
        break missingId;
      }

      id = RevenueResources.id.number_520;
      TextView number520 = ViewBindings.findChildViewById(rootView, id);
      if (number520 == null) {
        break missingId;
      }

      id = RevenueResources.id.number_66;
      TextView number66 = ViewBindings.findChildViewById(rootView, id);
      if (number66 == null) {
        break missingId;
      }

      id = RevenueResources.id.number_99;
      TextView number99 = ViewBindings.findChildViewById(rootView, id);
      if (number99 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // seven children were found.
      return new DialogGiftNumberBinding((LinearLayout) rootView, number1, number10, number1314,
          number188, number520, number66, number99);
    }
    // Because lookups run in a fixed order, only the first missing id is reported; if number_10
    // and number_99 are both absent, the message names number_10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
