/*
 * Wraps the VIP privilege settings layout, exposing its title bar and two switches, one labelled
 * for anti-tracking and one for online invisibility. Inflate creates the view tree detached and
 * adds it to the parent only on request, then hands it to bind. Bind resolves each child by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.CommonTitleBar;
import com.dorneren.ksa.vip.ui.UiResourceIds;

/**
 * getRoot returns the LinearLayout root, and bind casts to that type, so the layout's top element
 * must be a LinearLayout.
 */
public final class ActivityVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat antiTrackingSwitch;

  @NonNull
  public final SwitchCompat onlineInvisibleSwitch;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityVipPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat antiTrackingSwitch, @NonNull SwitchCompat onlineInvisibleSwitch,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.antiTrackingSwitch = antiTrackingSwitch;
    this.onlineInvisibleSwitch = onlineInvisibleSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that root is the layout itself rather than the parent. It
    // is added to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(UiResourceIds.layout.activity_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view,
    // skipping construction.
    missingId: {
      id = UiResourceIds.id.antiTrackingSwitch;
      SwitchCompat antiTrackingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (antiTrackingSwitch == null) {
        break missingId;
      }

      id = UiResourceIds.id.onlineInvisibleSwitch;
      SwitchCompat onlineInvisibleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineInvisibleSwitch == null) {
        break missingId;
      }

      id = UiResourceIds.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new ActivityVipPrivilegeBinding((LinearLayout) rootView, antiTrackingSwitch,
          onlineInvisibleSwitch, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
