/*
 * View binding for the adapter footer layout. It inflates the layout, finds the error row, the
 * progress image, the no-more text and the retry text by id, and exposes them as non-null fields.
 * The three-argument inflate always inflates detached and then adds the root itself if asked; the
 * one-argument form calls it. Both end in bind, which throws as soon as a required child is
 * missing.
 */
package com.lannolio.lite.commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.R;

public final class LayoutAdapterFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvRetry;

  private LayoutAdapterFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError,
      @NonNull ImageView progress, @NonNull TextView tvNoMore, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.llError = llError;
    this.progress = progress;
    this.tvNoMore = tvNoMore;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent still supply layout params while the addView below does
    // the attaching; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_adapter_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. For example, if tv_no_more is absent, id is R.id.tv_no_more when the throw below
    // runs, so the message names that view.
    missingId: {
      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutAdapterFooterBinding((LinearLayout) rootView, llError, progress, tvNoMore,
          tvRetry);
    }
    // The numeric id is turned into its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
