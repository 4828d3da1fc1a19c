package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemFamilyPrettyNoClaimBinding implements ViewBinding {
  /**
   * Binding for item_family_pretty_no_claim: one pretty number to pick, the TextView itself as
   * root.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPrettyNo;

  private ItemFamilyPrettyNoClaimBinding(@NonNull TextView rootView, @NonNull TextView tvPrettyNo) {
    this.rootView = rootView;
    this.tvPrettyNo = tvPrettyNo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyPrettyNoClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_pretty_no_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyPrettyNoClaimBinding bind(@NonNull View rootView) {
    // The layout's root is the number's TextView itself.
    if (!(rootView instanceof TextView)) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tvPrettyNo)));
    }
    return new ItemFamilyPrettyNoClaimBinding((TextView) rootView, (TextView) rootView);
  }
}
