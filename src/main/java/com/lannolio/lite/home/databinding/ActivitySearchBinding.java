/*
 * Binds the fourteen required child views of the activity_search layout into typed final fields,
 * and getRoot returns the LinearLayout root. inflate creates the layout and hands its root to
 * bind. bind checks each child in a fixed order, from etSearch to tvSearch, and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id. Callers then use the fields directly instead of looking views up.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lannolio.lite.home.AppResources;
import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * A DefaultEmptyReloadView from the app's own view package, looked up by the flEmpty id.
   */
  @NonNull
  public final DefaultEmptyReloadView flEmpty;

  @NonNull
  public final FlexboxLayout flHistory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * A RecyclerView despite the lv prefix in its name.
   */
  @NonNull
  public final RecyclerView lvSearch;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final SVGAImageView svgaLoading;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Private so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull DefaultEmptyReloadView flEmpty,
      @NonNull FlexboxLayout flHistory, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull AppCompatImageView ivSearch, @NonNull ImageView ivSearchClear,
      @NonNull LinearLayout llHistory, @NonNull RecyclerView lvSearch,
      @NonNull SmartRefreshLayout sfl, @NonNull SVGAImageView svgaLoading, @NonNull TextView title,
      @NonNull FrameLayout toolbarLayout, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flEmpty = flEmpty;
    this.flHistory = flHistory;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.ivSearchClear = ivSearchClear;
    this.llHistory = llHistory;
    this.lvSearch = lvSearch;
    this.sfl = sfl;
    this.svgaLoading = svgaLoading;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually afterwards. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break id holds the first missing view's
    // id. For example, if ivDelete is absent, the checks for etSearch through ivBack pass, id
    // becomes the ivDelete id, and the error names it; later views are not checked.
    missingId: {
      id = AppResources.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = AppResources.id.flEmpty;
      DefaultEmptyReloadView flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = AppResources.id.flHistory;
      FlexboxLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      // The id constant is iv_back, with an underscore, unlike the camel-case ids around it.
      // Renaming that id in the layout means changing it here too.
      id = AppResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = AppResources.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = AppResources.id.ivSearchClear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = AppResources.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = AppResources.id.lvSearch;
      RecyclerView lvSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSearch == null) {
        break missingId;
      }

      id = AppResources.id.sfl;
      SmartRefreshLayout sfl = ViewBindings.findChildViewById(rootView, id);
      if (sfl == null) {
        break missingId;
      }

      id = AppResources.id.svgaLoading;
      SVGAImageView svgaLoading = ViewBindings.findChildViewById(rootView, id);
      if (svgaLoading == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.toolbarLayout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = AppResources.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the rootView field type; any
      // other root throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, flEmpty, flHistory, ivBack,
          ivDelete, ivSearch, ivSearchClear, llHistory, lvSearch, sfl, svgaLoading, title,
          toolbarLayout, tvSearch);
    }
    // Reached only through a break. The message joins a fixed prefix with the resource name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
