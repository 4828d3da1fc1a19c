/*
 * Wraps the dialog_gift_all_mic layout so callers get its child views as typed fields instead of
 * looking them up one by one. Both inflate overloads build the view tree, optionally add it to a
 * parent, and then pass the root to bind. bind looks up each required child by id and stops at the
 * first one it cannot find. The root has to be a LinearLayout, and that one object is reachable
 * both through getRoot and through the public rootView field.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.revenue.RevenueResources;

public final class DialogGiftAllMicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View oneLine;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvMicAll;

  @NonNull
  public final AppCompatTextView tvRoomAll;

  private DialogGiftAllMicBinding(@NonNull LinearLayout rootView_, @NonNull View oneLine,
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView tvMicAll,
      @NonNull AppCompatTextView tvRoomAll) {
    this.rootView_ = rootView_;
    this.oneLine = oneLine;
    this.rootView = rootView;
    this.tvMicAll = tvMicAll;
    this.tvRoomAll = tvRoomAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogGiftAllMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftAllMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; attaching is a separate step below.
    View root = inflater.inflate(RevenueResources.layout.dialog_gift_all_mic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftAllMicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = RevenueResources.id.oneLine;
      View oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      // The layout root doubles as the rootView child, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = RevenueResources.id.tvMicAll;
      AppCompatTextView tvMicAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMicAll == null) {
        break missingId;
      }

      id = RevenueResources.id.tvRoomAll;
      AppCompatTextView tvRoomAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAll == null) {
        break missingId;
      }

      return new DialogGiftAllMicBinding((LinearLayout) rootView, oneLine, rootView_, tvMicAll,
          tvRoomAll);
    }
    // id still holds the value set just before the failed lookup, so a missing tvMicAll reports
    // tvMicAll's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
