/*
 * Gives typed access to the fragment_user_profile_gift layout: a LinearLayout root, which is also
 * exposed as baseView, a DslTabLayout and a ViewPager2. The inflate overloads pass the new root to
 * bind. bind requires both child views and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lannolio.lite.user.ui.R;

public final class FragmentUserProfileGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final DslTabLayout tlGift;

  @NonNull
  public final ViewPager2 vpGift;

  private FragmentUserProfileGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull DslTabLayout tlGift, @NonNull ViewPager2 vpGift) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.tlGift = tlGift;
    this.vpGift = vpGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back, then adds it to the parent
    // by hand when requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_user_profile_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileGiftBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // baseView is the root itself cast to LinearLayout, not a lookup, so it can never be the
      // missing view; a root of another type throws ClassCastException here.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.tlGift;
      DslTabLayout tlGift = ViewBindings.findChildViewById(rootView, id);
      if (tlGift == null) {
        break missingId;
      }

      id = R.id.vpGift;
      ViewPager2 vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }

      return new FragmentUserProfileGiftBinding((LinearLayout) rootView, baseView, tlGift, vpGift);
    }
    // Reached only after a break, with id holding whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
