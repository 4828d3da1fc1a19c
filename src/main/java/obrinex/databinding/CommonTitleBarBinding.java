/*
 * Binds the common_title_bar layout into a caller-supplied parent. inflate adds the layout's views
 * straight into parent and then binds parent itself, so the root is a plain View rather than a
 * view inflated here. bind looks up six child views by id and throws naming the first one missing.
 * inflate always needs a parent and always attaches.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obrinex.CommonRes;

public final class CommonTitleBarBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or whatever view bind received; it is never narrowed to a
   * layout type, so bind accepts any View holding the six children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBmTitleBarLeft;

  @NonNull
  public final AppCompatImageView ivBmTitleBarRight;

  @NonNull
  public final ImageView ivTitleBarClose;

  @NonNull
  public final LinearLayout llBmTitleBarRightBtn;

  @NonNull
  public final AppCompatTextView tvBmTitleBarRight;

  @NonNull
  public final AppCompatTextView tvBmTitleBarTitle;

  private CommonTitleBarBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBmTitleBarLeft,
      @NonNull AppCompatImageView ivBmTitleBarRight, @NonNull ImageView ivTitleBarClose,
      @NonNull LinearLayout llBmTitleBarRightBtn, @NonNull AppCompatTextView tvBmTitleBarRight,
      @NonNull AppCompatTextView tvBmTitleBarTitle) {
    this.rootView = rootView;
    this.ivBmTitleBarLeft = ivBmTitleBarLeft;
    this.ivBmTitleBarRight = ivBmTitleBarRight;
    this.ivTitleBarClose = ivTitleBarClose;
    this.llBmTitleBarRightBtn = llBmTitleBarRightBtn;
    this.tvBmTitleBarRight = tvBmTitleBarRight;
    this.tvBmTitleBarTitle = tvBmTitleBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the returned view need not be kept; bind then searches inside parent.
    inflater.inflate(CommonRes.layout.common_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // If parent already holds other views with these ids, the search returns the first match in
      // child order, which may not be the one this layout added.
      id = CommonRes.id.ivBmTitleBarLeft;
      AppCompatImageView ivBmTitleBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBmTitleBarLeft == null) {
        break missingId;
      }

      id = CommonRes.id.iv_bm_title_bar_right;
      AppCompatImageView ivBmTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBmTitleBarRight == null) {
        break missingId;
      }

      id = CommonRes.id.ivTitleBarClose;
      ImageView ivTitleBarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarClose == null) {
        break missingId;
      }

      id = CommonRes.id.llBmTitleBarRightBtn;
      LinearLayout llBmTitleBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBmTitleBarRightBtn == null) {
        break missingId;
      }

      id = CommonRes.id.tvBmTitleBarRight;
      AppCompatTextView tvBmTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBmTitleBarRight == null) {
        break missingId;
      }

      id = CommonRes.id.tvBmTitleBarTitle;
      AppCompatTextView tvBmTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmTitleBarTitle == null) {
        break missingId;
      }

      // rootView is passed through uncast, so no type check happens on the root.
      return new CommonTitleBarBinding(rootView, ivBmTitleBarLeft, ivBmTitleBarRight,
          ivTitleBarClose, llBmTitleBarRightBtn, tvBmTitleBarRight, tvBmTitleBarTitle);
    }
    // Example: a parent lacking iv_bm_title_bar_right gets past the left icon and stops at the
    // second lookup, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
