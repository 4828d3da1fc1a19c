/*
 * Binds the item_user_report_pic layout: a FrameLayout root with two AppCompatImageView children,
 * iv_user_report_pic and iv_user_report_pic_del. inflate builds the layout detached, attaches it
 * to the parent if asked, and then calls bind. bind requires both image views and throws a
 * NullPointerException naming the first ID it does not find.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obrinex.R;

public final class ItemUserReportPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivUserReportPic;

  @NonNull
  public final AppCompatImageView ivUserReportPicDel;

  private ItemUserReportPicBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivUserReportPic,
      @NonNull AppCompatImageView ivUserReportPicDel) {
    this.rootView = rootView;
    this.ivUserReportPic = ivUserReportPic;
    this.ivUserReportPicDel = ivUserReportPicDel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserReportPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserReportPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because this passes false and the view is added below, a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_user_report_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserReportPicBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. If iv_user_report_pic is missing, the message names it and
    // the second lookup is skipped.
    int id;
    missingId: {
      id = R.id.iv_user_report_pic;
      AppCompatImageView ivUserReportPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserReportPic == null) {
        break missingId;
      }

      id = R.id.iv_user_report_pic_del;
      AppCompatImageView ivUserReportPicDel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserReportPicDel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, or it throws ClassCastException.
      return new ItemUserReportPicBinding((FrameLayout) rootView, ivUserReportPic,
          ivUserReportPicDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
