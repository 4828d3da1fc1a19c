/*
 * Wraps the item_recent_contact layout in a binding holding its ConstraintLayout root and six
 * required child views. The inflate overloads create the view tree and delegate to bind. bind
 * resolves each id in a fixed order and builds the binding once every view is present. When any
 * view is missing, it throws with that id's resource name instead of returning a partly filled
 * binding. Callers reach the views through the public final fields and reach the root through
 * getRoot.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.AppResources;

public final class ItemRecentContactBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPinIndicator;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimestamp;

  private ItemRecentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPinIndicator, @NonNull TextView tvLastMessage,
      @NonNull TextView tvName, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivAvatar = ivAvatar;
    this.ivPinIndicator = ivPinIndicator;
    this.tvLastMessage = tvLastMessage;
    this.tvName = tvName;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(AppResources.layout.item_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = AppResources.id.btnDelete;
      // Children are resolved below rootView only, so an id placed on the root itself would be
      // reported as missing.
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = AppResources.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.id.ivPinIndicator;
      ImageView ivPinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivPinIndicator == null) {
        break missingId;
      }

      id = AppResources.id.tvLastMessage;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = AppResources.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // Every local here is non-null, which keeps the fields' non-null contract; the root cast
      // requires a ConstraintLayout root.
      return new ItemRecentContactBinding((ConstraintLayout) rootView, btnDelete, ivAvatar,
          ivPinIndicator, tvLastMessage, tvName, tvTimestamp);
    }
    // The first failed lookup decides the message: with btnDelete present and ivAvatar absent, it
    // names ivAvatar even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
