/*
 * Wraps the minimalist group notice layout: a LinearLayout root holding an editable notice text
 * field and a MinimalistTitleBar. The inflate overloads inflate that layout and hand the root to
 * bind, which finds both children by ID and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class GroupMinimalistNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the TextView bound under the same ID in GroupInfoLayoutBinding, this field is an
   * EditText, so a plain TextView under group_notice_text fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText groupNoticeText;

  @NonNull
  public final MinimalistTitleBar groupNoticeTitleBar;

  private GroupMinimalistNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText groupNoticeText, @NonNull MinimalistTitleBar groupNoticeTitleBar) {
    this.rootView = rootView;
    this.groupNoticeText = groupNoticeText;
    this.groupNoticeTitleBar = groupNoticeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMinimalistNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMinimalistNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_minimalist_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMinimalistNoticeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.group_notice_text;
      // Checked before the title bar, so if both are missing the error names group_notice_text.
      EditText groupNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeText == null) {
        break missingId;
      }

      id = R.id.group_notice_title_bar;
      MinimalistTitleBar groupNoticeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeTitleBar == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a root of another class throws ClassCastException
      // even after both lookups succeed.
      return new GroupMinimalistNoticeBinding((LinearLayout) rootView, groupNoticeText,
          groupNoticeTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
