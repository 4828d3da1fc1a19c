/*
 * Binds the dialog layout that offers other login methods. inflate builds the views from the
 * layout resource and passes the root to bind. bind finds the popup-methods container and the
 * return-to-home text and keeps them with the root LinearLayout. Lookups run in field order, and
 * the first absent id stops binding with a NullPointerException that names it.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.login.ResourceIds;

public final class DialogOtherLoginMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopupMethods;

  @NonNull
  public final TextView returnToHome;

  private DialogOtherLoginMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopupMethods, @NonNull TextView returnToHome) {
    this.rootView = rootView;
    this.llPopupMethods = llPopupMethods;
    this.returnToHome = returnToHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherLoginMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherLoginMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done afterwards, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.dialog_other_login_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherLoginMethodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before each search, so on a break it holds the id that was not found.
    // returnToHome is checked only after llPopupMethods was found.
    missingId: {
      id = ResourceIds.id.llPopupMethods;
      LinearLayout llPopupMethods = ViewBindings.findChildViewById(rootView, id);
      if (llPopupMethods == null) {
        break missingId;
      }

      id = ResourceIds.id.returnToHome;
      TextView returnToHome = ViewBindings.findChildViewById(rootView, id);
      if (returnToHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogOtherLoginMethodsBinding((LinearLayout) rootView, llPopupMethods,
          returnToHome);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
