/*
 * Binds the dialog_family_pretty_no_claim layout, a FrameLayout root containing a ConstraintLayout
 * panel, an edit text, a recycler view and four text views. inflate creates the tree and passes it
 * to bind, which resolves the seven children in a fixed order and throws on the first absent one.
 * The constructor runs only after every check passes, so a returned binding has every field set.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogFamilyPrettyNoClaimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final EditText etCustomPrettyNo;

  @NonNull
  public final RecyclerView rvPrettyNo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  private DialogFamilyPrettyNoClaimBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPanel, @NonNull EditText etCustomPrettyNo,
      @NonNull RecyclerView rvPrettyNo, @NonNull TextView tvCancel, @NonNull TextView tvDetermine,
      @NonNull TextView tvRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPanel = clPanel;
    this.etCustomPrettyNo = etCustomPrettyNo;
    this.rvPrettyNo = rvPrettyNo;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyPrettyNoClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyPrettyNoClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so those layout params are built. Attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_family_pretty_no_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyPrettyNoClaimBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes id. If, say, rvPrettyNo is missing, id holds R.id.rvPrettyNo when
    // the break lands after the block, and the message names rvPrettyNo even if later views such
    // as tvTitle are also missing.
    missingId: {
      id = R.id.clPanel;
      ConstraintLayout clPanel = ViewBindings.findChildViewById(rootView, id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.etCustomPrettyNo;
      // The assignment casts the found view to EditText, so a different widget type under this id
      // throws ClassCastException here rather than the missing-view exception.
      EditText etCustomPrettyNo = ViewBindings.findChildViewById(rootView, id);
      if (etCustomPrettyNo == null) {
        break missingId;
      }

      id = R.id.rvPrettyNo;
      RecyclerView rvPrettyNo = ViewBindings.findChildViewById(rootView, id);
      if (rvPrettyNo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFamilyPrettyNoClaimBinding((FrameLayout) rootView, clPanel, etCustomPrettyNo,
          rvPrettyNo, tvCancel, tvDetermine, tvRefresh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
