/*
 * Binds the activity_c2c_merchant layout to typed fields, inflating it first when asked. bind
 * looks up ten required children by id and throws NullPointerException naming the first id it
 * cannot find. Two fields, the private rootView_ and the public rootView, hold the same root
 * ConstraintLayout; getRoot returns the private one.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.revenue.R;

public final class ActivityC2cMerchantBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps its name distinct from the public rootView field
   * below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCountryFilter;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Same object as rootView_, exposed publicly; bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMerchant;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout vgTitle;

  /**
   * Private and reachable only through bind, where every view argument has already been checked
   * for null; rootView_ and rootView receive the same view.
   */
  private ActivityC2cMerchantBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivBack, @NonNull ImageView ivCountryFilter, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull ProgressBar progressLoading,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMerchant,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvRetry,
      @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout vgTitle) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.ivCountryFilter = ivCountryFilter;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.progressLoading = progressLoading;
    this.rootView = rootView;
    this.rvMerchant = rvMerchant;
    this.tvEmpty = tvEmpty;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityC2cMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and its layout_ attributes get no
    // container to form layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityC2cMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it while
    // still returning the inflated root, not the parent, for bind.
    View root = inflater.inflate(R.layout.activity_c2c_merchant, parent, false);
    // A true flag with a null parent fails at addView, so parent must be given whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityC2cMerchantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before the search, and the searches run in the order listed here. A
    // null result breaks out of the labeled block with id still holding the missing view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCountryFilter;
      ImageView ivCountryFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFilter == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root itself is taken by a
      // cast instead. A root of another type throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rvMerchant;
      RecyclerView rvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchant == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // This cast repeats the one held in rootView2, so the first and seventh arguments are the
      // same instance.
      return new ActivityC2cMerchantBinding((ConstraintLayout) rootView, ivBack, ivCountryFilter,
          ivEmpty, llEmpty, progressLoading, rootView2, rvMerchant, tvEmpty, tvRetry, tvTitle,
          vgTitle);
    }
    // Reached only through break; getResourceName maps the stored id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
