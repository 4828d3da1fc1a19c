/*
 * Holds the views of a header layout: a back image, three LinearLayout rows and a TextView, all
 * children of a LinearLayout root. Each inflate overload inflates unattached, adds the root to the
 * parent only when asked, and passes it to bind. bind resolves the five children by id in a fixed
 * order. On the first one it cannot find, it throws a NullPointerException that names that id's
 * resource. It returns a binding only when all five children are present.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.home.AppResources;

public final class LayoutHeadContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView contactBack;

  @NonNull
  public final LinearLayout llFriendRequest;

  @NonNull
  public final LinearLayout llILike;

  @NonNull
  public final LinearLayout llVisitors;

  @NonNull
  public final TextView newFriends;

  private LayoutHeadContactBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView contactBack, @NonNull LinearLayout llFriendRequest,
      @NonNull LinearLayout llILike, @NonNull LinearLayout llVisitors,
      @NonNull TextView newFriends) {
    this.rootView = rootView;
    this.contactBack = contactBack;
    this.llFriendRequest = llFriendRequest;
    this.llILike = llILike;
    this.llVisitors = llVisitors;
    this.newFriends = newFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent cannot work, because addView is called on the parent.
    // Inflating against the parent without attaching still applies the parent's layout params to
    // the root.
    View root = inflater.inflate(AppResources.layout.layout_head_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup jumps past the return to the error path, and id still holds the last id
    // tried. That keeps a single throw site for all five lookups.
    missingId: {
      id = AppResources.id.contactBack;
      // The found view is cast to the declared variable type. A child with this id but of another
      // class throws ClassCastException rather than reaching the error path.
      AppCompatImageView contactBack = ViewBindings.findChildViewById(rootView, id);
      if (contactBack == null) {
        break missingId;
      }

      id = AppResources.id.llFriendRequest;
      LinearLayout llFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (llFriendRequest == null) {
        break missingId;
      }

      id = AppResources.id.llILike;
      LinearLayout llILike = ViewBindings.findChildViewById(rootView, id);
      if (llILike == null) {
        break missingId;
      }

      id = AppResources.id.llVisitors;
      LinearLayout llVisitors = ViewBindings.findChildViewById(rootView, id);
      if (llVisitors == null) {
        break missingId;
      }

      id = AppResources.id.newFriends;
      TextView newFriends = ViewBindings.findChildViewById(rootView, id);
      if (newFriends == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must be a LinearLayout. Any other root type
      // throws ClassCastException, even after all five lookups have passed.
      return new LayoutHeadContactBinding((LinearLayout) rootView, contactBack, llFriendRequest,
          llILike, llVisitors, newFriends);
    }
    // The message uses the full resource name. For example, a layout without newFriends produces a
    // message ending in id/newFriends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
