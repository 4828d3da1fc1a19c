/*
 * Gives typed access to the views of the activity_wallet layout, inflating it when needed and then
 * resolving six required children by id in bind. bind throws NullPointerException naming the first
 * missing id. The root ConstraintLayout is held twice: privately for getRoot and publicly as
 * rootView.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lannolio.lite.revenue.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final AppCompatImageView bgTop;

  @NonNull
  public final AppCompatTextView right;

  /**
   * Same instance as the private root; bind fills it by a cast, since a child lookup never returns
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlWallet;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final ViewPager2 vpWallet;

  /**
   * Private; bind is the only caller and passes one root view for both rootView_ and rootView.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView_, @NonNull LinearLayout back,
      @NonNull AppCompatImageView bgTop, @NonNull AppCompatTextView right,
      @NonNull ConstraintLayout rootView, @NonNull TabLayout tlWallet,
      @NonNull ConstraintLayout vgTitle, @NonNull ViewPager2 vpWallet) {
    this.rootView_ = rootView_;
    this.back = back;
    this.bgTop = bgTop;
    this.right = right;
    this.rootView = rootView;
    this.tlWallet = tlWallet;
    this.vgTitle = vgTitle;
    this.vpWallet = vpWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the inflated root for bind; parent still
    // supplies layout params when one is given.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a null lookup breaks out with id naming that view. Success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgTop;
      AppCompatImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatTextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The cast sits between lookups because the root needs no search; a root that is not a
      // ConstraintLayout throws ClassCastException before tlWallet is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tlWallet;
      TabLayout tlWallet = ViewBindings.findChildViewById(rootView, id);
      if (tlWallet == null) {
        break missingId;
      }

      id = R.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      id = R.id.vpWallet;
      ViewPager2 vpWallet = ViewBindings.findChildViewById(rootView, id);
      if (vpWallet == null) {
        break missingId;
      }

      return new ActivityWalletBinding((ConstraintLayout) rootView, back, bgTop, right, rootView2,
          tlWallet, vgTitle, vpWallet);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
