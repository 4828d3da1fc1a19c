/*
 * Holds typed references to the views of the activity_ksa_about_us layout: a RelativeLayout root,
 * two ImageViews and six TextViews. Both inflate overloads end in bind, which looks up each child
 * by id and calls the private constructor only after all eight are found. So every field of a
 * returned instance refers to a real view. getRoot returns the same RelativeLayout object that was
 * passed to bind.
 */
package com.lannolio.lite.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.me.R;

public final class ActivityKsaAboutUsBinding implements ViewBinding {
  /**
   * The same object handed to bind. It is reachable only through getRoot, while the child views
   * are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAboutLogo;

  @NonNull
  public final ImageView ivBack;

  /**
   * This and the other rly fields are typed TextView. bind requires the view at each of their ids
   * to be a TextView.
   */
  @NonNull
  public final TextView rlyContactUs;

  @NonNull
  public final TextView rlyPrivacyPolicy;

  @NonNull
  public final TextView rlyReturnPolicy;

  @NonNull
  public final TextView rlyTermsPolicy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvVersions;

  private ActivityKsaAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAboutLogo, @NonNull ImageView ivBack, @NonNull TextView rlyContactUs,
      @NonNull TextView rlyPrivacyPolicy, @NonNull TextView rlyReturnPolicy,
      @NonNull TextView rlyTermsPolicy, @NonNull TextView title, @NonNull TextView tvVersions) {
    this.rootView = rootView;
    this.imgAboutLogo = imgAboutLogo;
    this.ivBack = ivBack;
    this.rlyContactUs = rlyContactUs;
    this.rlyPrivacyPolicy = rlyPrivacyPolicy;
    this.rlyReturnPolicy = rlyReturnPolicy;
    this.rlyTermsPolicy = rlyTermsPolicy;
    this.title = title;
    this.tvVersions = tvVersions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsaAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsaAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params. Attaching
    // happens solely through the addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_ksa_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsaAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id whose lookup
    // returned null. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.img_about_logo;
      ImageView imgAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rly_contact_us;
      TextView rlyContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rlyContactUs == null) {
        break missingId;
      }

      id = R.id.rly_privacy_policy;
      TextView rlyPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rly_return_policy;
      TextView rlyReturnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlyReturnPolicy == null) {
        break missingId;
      }

      id = R.id.rly_terms_policy;
      TextView rlyTermsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlyTermsPolicy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_versions;
      TextView tvVersions = ViewBindings.findChildViewById(rootView, id);
      if (tvVersions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ActivityKsaAboutUsBinding((RelativeLayout) rootView, imgAboutLogo, ivBack,
          rlyContactUs, rlyPrivacyPolicy, rlyReturnPolicy, rlyTermsPolicy, title, tvVersions);
    }
    // Example: if img_about_logo is found but iv_back is not, id is R.id.iv_back. getResourceName
    // then gives a package:type/entry name ending in id/iv_back, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
