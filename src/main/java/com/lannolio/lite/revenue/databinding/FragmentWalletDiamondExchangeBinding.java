/*
 * Wraps the fragment_wallet_diamond_exchange layout and exposes its header, input, result and
 * button views as typed fields. Both inflate overloads create the tree detached, attach it only on
 * request, and then call bind. In bind, fourteen child ids are resolved in a fixed order inside
 * one labeled block. Any lookup that returns null jumps to a single error path that names the
 * missing id. The root must be a ConstraintLayout, and it appears twice: as the private root
 * returned by getRoot and as the public rootView field.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.revenue.RevenueResources;

public final class FragmentWalletDiamondExchangeBinding implements ViewBinding {
  /**
   * This field is what getRoot returns; bind passes the same object as the public rootView field,
   * so both names refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatTextView btnExchangeConfirm;

  @NonNull
  public final LinearLayout contentCard;

  @NonNull
  public final LinearLayout diamondContainer;

  /**
   * The one editable view in the binding; callers read the typed amount from it.
   */
  @NonNull
  public final AppCompatEditText etExchangeAmount;

  @NonNull
  public final FrameLayout headerDiamond;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final LinearLayout resultContainer;

  /**
   * This is the layout root itself, filled from the cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDiamond;

  @NonNull
  public final AppCompatTextView tvExchangeDiamondBalance;

  @NonNull
  public final AppCompatTextView tvExchangeGoldBalance;

  @NonNull
  public final AppCompatTextView tvExchangeGoldResult;

  @NonNull
  public final AppCompatTextView tvExchangeTips;

  @NonNull
  public final AppCompatTextView tvExchangeTitle;

  private FragmentWalletDiamondExchangeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatTextView btnExchangeConfirm, @NonNull LinearLayout contentCard,
      @NonNull LinearLayout diamondContainer, @NonNull AppCompatEditText etExchangeAmount,
      @NonNull FrameLayout headerDiamond, @NonNull LinearLayout inputContainer,
      @NonNull AppCompatImageView ivDiamond, @NonNull LinearLayout resultContainer,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvDiamond,
      @NonNull AppCompatTextView tvExchangeDiamondBalance,
      @NonNull AppCompatTextView tvExchangeGoldBalance,
      @NonNull AppCompatTextView tvExchangeGoldResult,
      @NonNull AppCompatTextView tvExchangeTips, @NonNull AppCompatTextView tvExchangeTitle) {
    this.rootView_ = rootView_;
    this.btnExchangeConfirm = btnExchangeConfirm;
    this.contentCard = contentCard;
    this.diamondContainer = diamondContainer;
    this.etExchangeAmount = etExchangeAmount;
    this.headerDiamond = headerDiamond;
    this.inputContainer = inputContainer;
    this.ivDiamond = ivDiamond;
    this.resultContainer = resultContainer;
    this.rootView = rootView;
    this.tvDiamond = tvDiamond;
    this.tvExchangeDiamondBalance = tvExchangeDiamondBalance;
    this.tvExchangeGoldBalance = tvExchangeGoldBalance;
    this.tvExchangeGoldResult = tvExchangeGoldResult;
    this.tvExchangeTips = tvExchangeTips;
    this.tvExchangeTitle = tvExchangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentWalletDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout's own ConstraintLayout rather
    // than the parent.
    View root = inflater.inflate(RevenueResources.layout.fragment_wallet_diamond_exchange, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException and bind never runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletDiamondExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when the block exits early it always names the
    // lookup that just failed; a layout missing ivDiamond reports ivDiamond even if later views
    // are also absent.
    missingId: {
      id = RevenueResources.id.btnExchangeConfirm;
      AppCompatTextView btnExchangeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeConfirm == null) {
        break missingId;
      }

      id = RevenueResources.id.contentCard;
      LinearLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = RevenueResources.id.diamondContainer;
      LinearLayout diamondContainer = ViewBindings.findChildViewById(rootView, id);
      if (diamondContainer == null) {
        break missingId;
      }

      // findChildViewById returns the first descendant with this id, and the assignment to
      // AppCompatEditText fails with ClassCastException if that view is a different class.
      id = RevenueResources.id.etExchangeAmount;
      AppCompatEditText etExchangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeAmount == null) {
        break missingId;
      }

      id = RevenueResources.id.headerDiamond;
      FrameLayout headerDiamond = ViewBindings.findChildViewById(rootView, id);
      if (headerDiamond == null) {
        break missingId;
      }

      id = RevenueResources.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = RevenueResources.id.ivDiamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = RevenueResources.id.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      // No lookup is done for rootView; the root itself is cast and stored, so a
      // non-ConstraintLayout root fails here partway through the lookups.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = RevenueResources.id.tvDiamond;
      AppCompatTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = RevenueResources.id.tvExchangeDiamondBalance;
      AppCompatTextView tvExchangeDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDiamondBalance == null) {
        break missingId;
      }

      id = RevenueResources.id.tvExchangeGoldBalance;
      AppCompatTextView tvExchangeGoldBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGoldBalance == null) {
        break missingId;
      }

      id = RevenueResources.id.tvExchangeGoldResult;
      AppCompatTextView tvExchangeGoldResult = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGoldResult == null) {
        break missingId;
      }

      id = RevenueResources.id.tvExchangeTips;
      AppCompatTextView tvExchangeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTips == null) {
        break missingId;
      }

      id = RevenueResources.id.tvExchangeTitle;
      AppCompatTextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the cast root first and rootView_
      // in the rootView slot, so getRoot() and rootView give the same object.
      return new FragmentWalletDiamondExchangeBinding((ConstraintLayout) rootView,
          btnExchangeConfirm, contentCard, diamondContainer, etExchangeAmount, headerDiamond,
          inputContainer, ivDiamond, resultContainer, rootView_, tvDiamond, tvExchangeDiamondBalance,
          tvExchangeGoldBalance, tvExchangeGoldResult, tvExchangeTips, tvExchangeTitle);
    }
    // Only reached by a break from the block, since every successful path has already returned;
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
