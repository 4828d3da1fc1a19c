/*
 * Wraps the permission activity layout: bind looks up the icon and the two text views under a
 * given root and stores them in final fields. Both inflate overloads inflate the layout and pass
 * its root to bind. A missing child stops binding with an exception naming it, so callers get
 * either every field filled or no binding. The root itself doubles as tuicorePermissionLayout.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;

public final class PermissionActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionReason;

  @NonNull
  public final TextView permissionReasonTitle;

  @NonNull
  public final LinearLayout tuicorePermissionLayout;

  private PermissionActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView permissionIcon, @NonNull TextView permissionReason,
      @NonNull TextView permissionReasonTitle,
      @NonNull LinearLayout tuicorePermissionLayout) {
    this.rootView = rootView;
    this.permissionIcon = permissionIcon;
    this.permissionReason = permissionReason;
    this.permissionReasonTitle = permissionReasonTitle;
    this.tuicorePermissionLayout = tuicorePermissionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionActivityLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labeled block it still holds the failing
    // ID, which the exception turns into a resource name. Children are checked in order, so only
    // the first missing one is reported.
    int id;
    missingId: {
      id = R.id.permission_icon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permission_reason;
      TextView permissionReason = ViewBindings.findChildViewById(rootView, id);
      if (permissionReason == null) {
        break missingId;
      }

      id = R.id.permission_reason_title;
      TextView permissionReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionReasonTitle == null) {
        break missingId;
      }

      // This view is not looked up; it is the root cast to LinearLayout, so a root of another type
      // fails here with a ClassCastException.
      LinearLayout tuicorePermissionLayout = (LinearLayout) rootView;

      return new PermissionActivityLayoutBinding((LinearLayout) rootView, permissionIcon,
          permissionReason, permissionReasonTitle, tuicorePermissionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PermissionActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent while still taking layout
    // params from the parent; attaching afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.permission_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
