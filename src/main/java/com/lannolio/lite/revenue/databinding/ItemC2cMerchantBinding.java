/*
 * Gives typed, non-null access to the root ConstraintLayout and seven children of
 * RevenueResources.layout.item_c2c_merchant: two plain image views, two ShapeableImageViews, two
 * text views and one untyped View. inflate builds the layout and hands it to bind, which looks the
 * children up by id in field order and throws on the first one missing, so a returned binding
 * never holds a null reference. Fields are final and set once in the private constructor.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.revenue.RevenueResources;

public final class ItemC2cMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flChat;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvNick;

  /**
   * Typed as plain View, so bind accepts any view class under this id, while every other field
   * must match its declared widget type.
   */
  @NonNull
  public final View viewOnline;

  /**
   * Private; only bind constructs instances, after all seven lookups succeed.
   */
  private ItemC2cMerchantBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flChat,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivCountry,
      @NonNull ImageView ivGender, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvNick, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.flChat = flChat;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.tvBalance = tvBalance;
    this.tvNick = tvNick;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemC2cMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemC2cMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row root is returned rather than the parent; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(RevenueResources.layout.item_c2c_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemC2cMerchantBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after break it names the view that was not found.
    int id;
    missingId: {
      id = RevenueResources.id.flChat;
      // The lookup result is cast to the variable's type, so a view with the right id but an
      // unrelated class throws ClassCastException instead of being treated as missing.
      ImageView flChat = ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = RevenueResources.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RevenueResources.id.ivCountry;
      ShapeableImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = RevenueResources.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = RevenueResources.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = RevenueResources.id.tvNick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = RevenueResources.id.viewOnline;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root cast throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ItemC2cMerchantBinding((ConstraintLayout) rootView, flChat, ivAvatar, ivCountry,
          ivGender, tvBalance, tvNick, viewOnline);
    }
    // Example: if tvNick is absent, the first five lookups pass, id holds
    // RevenueResources.id.tvNick, and the exception message ends with that entry's
    // package:id/tvNick name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
