/*
 * Binds the seek-official-assistance dialog layout, a LinearLayout root holding two LinearLayout
 * children. inflate builds the tree from the layout resource and hands the root to bind. bind
 * looks up llPopupMethods and then quickAccess, and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.login.ResourceIds;

public final class DialogSeekOfficialAssistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopupMethods;

  @NonNull
  public final LinearLayout quickAccess;

  private DialogSeekOfficialAssistanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopupMethods, @NonNull LinearLayout quickAccess) {
    this.rootView = rootView;
    this.llPopupMethods = llPopupMethods;
    this.quickAccess = quickAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekOfficialAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekOfficialAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take the parent's layout params.
    // The addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.dialog_seek_official_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeekOfficialAssistanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each search, so after a break it names the missing child. If llPopupMethods
    // is absent, quickAccess is never checked.
    missingId: {
      id = ResourceIds.id.llPopupMethods;
      LinearLayout llPopupMethods = ViewBindings.findChildViewById(rootView, id);
      if (llPopupMethods == null) {
        break missingId;
      }

      id = ResourceIds.id.quickAccess;
      LinearLayout quickAccess = ViewBindings.findChildViewById(rootView, id);
      if (quickAccess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogSeekOfficialAssistanceBinding((LinearLayout) rootView, llPopupMethods,
          quickAccess);
    }
    // Resolves the numeric id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
