/*
 * Holds the four required child views of the dialog_user_titles layout, found once by bind and
 * kept in final fields. Both inflate overloads inflate that layout and pass its root to bind. bind
 * either returns a complete binding or throws, naming the first child id it could not find.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.DefaultEmptyReloadView;

public final class DialogUserTitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultEmptyReloadView emptyView;

  @NonNull
  public final AppCompatImageView idBottomSheetTip;

  @NonNull
  public final AppCompatTextView ivTitle;

  @NonNull
  public final RecyclerView rvTitles;

  private DialogUserTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultEmptyReloadView emptyView, @NonNull AppCompatImageView idBottomSheetTip,
      @NonNull AppCompatTextView ivTitle, @NonNull RecyclerView rvTitles) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.idBottomSheetTip = idBottomSheetTip;
    this.ivTitle = ivTitle;
    this.rvTitles = rvTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false lets parent supply layout parameters
    // without adding the view twice. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_user_titles, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so a null parent is acceptable only while attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserTitlesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The lookup order decides which id is reported when several are missing. emptyView is checked
    // first, so a layout lacking both emptyView and rvTitles names emptyView.
    missingId: {
      id = R.id.emptyView;
      DefaultEmptyReloadView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.id_bottom_sheet_tip;
      AppCompatImageView idBottomSheetTip = ViewBindings.findChildViewById(rootView, id);
      if (idBottomSheetTip == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rvTitles;
      RecyclerView rvTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTitles == null) {
        break missingId;
      }

      return new DialogUserTitlesBinding((ConstraintLayout) rootView, emptyView, idBottomSheetTip,
          ivTitle, rvTitles);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
