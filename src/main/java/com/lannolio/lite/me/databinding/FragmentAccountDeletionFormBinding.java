/*
 * Binds the fragment_account_deletion_form layout: a FrameLayout root holding four
 * RelativeLayouts, two AppCompatEditTexts and eight AppCompatTextViews. Both inflate overloads end
 * in bind, which checks all fourteen children by id in field order. bind calls the private
 * constructor only when every lookup succeeds, so each public field is non-null. getRoot returns
 * the same FrameLayout that was passed to bind.
 */
package com.lannolio.lite.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.me.R;

public final class FragmentAccountDeletionFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Editable field, AppCompatEditText rather than AppCompatTextView, so it accepts typed input.
   */
  @NonNull
  public final AppCompatEditText etContactWay;

  /**
   * This and flPhoneLayout are typed RelativeLayout, and bind requires the views at their ids to
   * be RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout flContactWayLayout;

  @NonNull
  public final RelativeLayout flPhoneLayout;

  @NonNull
  public final RelativeLayout rlPhoneView;

  @NonNull
  public final RelativeLayout rlReviewed;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentLogin;

  @NonNull
  public final AppCompatTextView tvPhoneAreaCode;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  /**
   * Despite the tv prefix, this field is an AppCompatEditText. Code reading its text should treat
   * it as an editable field.
   */
  @NonNull
  public final AppCompatEditText tvPhoneSMSCode;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  @NonNull
  public final AppCompatTextView tvReviewedTitle;

  @NonNull
  public final AppCompatTextView tvSendCode;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Eight of these parameters share the type AppCompatTextView. Swapping two of them in a call
   * still compiles and silently puts views in the wrong fields.
   */
  private FragmentAccountDeletionFormBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText etContactWay, @NonNull RelativeLayout flContactWayLayout,
      @NonNull RelativeLayout flPhoneLayout, @NonNull RelativeLayout rlPhoneView,
      @NonNull RelativeLayout rlReviewed, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContentLogin, @NonNull AppCompatTextView tvPhoneAreaCode,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatEditText tvPhoneSMSCode,
      @NonNull AppCompatTextView tvPhoneTitle, @NonNull AppCompatTextView tvReviewedTitle,
      @NonNull AppCompatTextView tvSendCode, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etContactWay = etContactWay;
    this.flContactWayLayout = flContactWayLayout;
    this.flPhoneLayout = flPhoneLayout;
    this.rlPhoneView = rlPhoneView;
    this.rlReviewed = rlReviewed;
    this.tvContent = tvContent;
    this.tvContentLogin = tvContentLogin;
    this.tvPhoneAreaCode = tvPhoneAreaCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneSMSCode = tvPhoneSMSCode;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvReviewedTitle = tvReviewedTitle;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeletionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeletionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the root is never attached here. Only the explicit addView attaches it.
    View root = inflater.inflate(R.layout.fragment_account_deletion_form, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeletionFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // Fourteen lookups run in field order, from etContactWay to tvSubmit. The first missing id
      // ends the block, and later ids are never checked.
      id = R.id.etContactWay;
      AppCompatEditText etContactWay = ViewBindings.findChildViewById(rootView, id);
      if (etContactWay == null) {
        break missingId;
      }

      id = R.id.flContactWayLayout;
      RelativeLayout flContactWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (flContactWayLayout == null) {
        break missingId;
      }

      id = R.id.flPhoneLayout;
      RelativeLayout flPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneLayout == null) {
        break missingId;
      }

      id = R.id.rlPhoneView;
      RelativeLayout rlPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneView == null) {
        break missingId;
      }

      id = R.id.rlReviewed;
      RelativeLayout rlReviewed = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewed == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentLogin;
      AppCompatTextView tvContentLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneAreaCode;
      AppCompatTextView tvPhoneAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneSMSCode;
      AppCompatEditText tvPhoneSMSCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSMSCode == null) {
        break missingId;
      }

      // Example: if tvPhoneTitle and tvSubmit are both missing, the nine earlier lookups succeed.
      // The block breaks here with id = R.id.tvPhoneTitle, and tvSubmit is never reported.
      id = R.id.tvPhoneTitle;
      AppCompatTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvReviewedTitle;
      AppCompatTextView tvReviewedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewedTitle == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      AppCompatTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The FrameLayout cast
      // throws ClassCastException if the layout's root is another type.
      return new FragmentAccountDeletionFormBinding((FrameLayout) rootView, etContactWay,
          flContactWayLayout, flPhoneLayout, rlPhoneView, rlReviewed, tvContent, tvContentLogin,
          tvPhoneAreaCode, tvPhoneNumber, tvPhoneSMSCode, tvPhoneTitle, tvReviewedTitle, tvSendCode,
          tvSubmit);
    }
    // id holds the one id whose lookup returned null. Its resource name is appended to the
    // NullPointerException message, so a caller that catches this exception can read which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
