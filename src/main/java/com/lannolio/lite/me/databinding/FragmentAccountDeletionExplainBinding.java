/*
 * Binds the fragment_account_deletion_explain layout: a RelativeLayout root holding a WebView, two
 * LinearLayouts, an AppCompatImageView and a TextView. bind looks up the five children in turn and
 * builds the binding only if every one exists. The inflate overloads just produce the view tree
 * and delegate to bind. All fields are final, so a binding keeps the same view objects for its
 * whole life, and a new view tree needs a new bind call.
 */
package com.lannolio.lite.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.me.R;

public final class FragmentAccountDeletionExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgRadio;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llSelectLayout;

  @NonNull
  public final TextView tvNext;

  /**
   * Only the reference is stored. This class never loads content into the WebView or destroys it.
   */
  @NonNull
  public final WebView webview;

  private FragmentAccountDeletionExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgRadio, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llSelectLayout, @NonNull TextView tvNext, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgRadio = imgRadio;
    this.llForm = llForm;
    this.llSelectLayout = llSelectLayout;
    this.tvNext = tvNext;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeletionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeletionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attaching is left to the conditional addView below.
    View root = inflater.inflate(R.layout.fragment_account_deletion_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeletionExplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // Ids are checked in field order. For a layout lacking only webview, four lookups succeed
      // and the break leaves id = R.id.webview.
      id = R.id.imgRadio;
      AppCompatImageView imgRadio = ViewBindings.findChildViewById(rootView, id);
      if (imgRadio == null) {
        break missingId;
      }

      id = R.id.llForm;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.llSelectLayout;
      LinearLayout llSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLayout == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root throws
      // ClassCastException instead of the NullPointerException below.
      return new FragmentAccountDeletionExplainBinding((RelativeLayout) rootView, imgRadio, llForm,
          llSelectLayout, tvNext, webview);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
