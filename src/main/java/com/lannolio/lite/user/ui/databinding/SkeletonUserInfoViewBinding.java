/*
 * Binds the children of the user info skeleton layout, a ShimmerLayout root holding placeholder
 * views, to typed final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up fourteen children by id, reuses the root itself as the shimmerLayout field,
 * and builds the instance only if every lookup succeeds. Any missing id makes bind throw with that
 * id's resource name, so callers never receive a binding with a null field.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.ShimmerLayout;

public final class SkeletonUserInfoViewBinding implements ViewBinding {
  /**
   * Holds the same object as shimmerLayout, since bind fills both from the root.
   */
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final View headerBackgroundPlaceholder;

  @NonNull
  public final View largeContentBlock;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as plain View, unlike llTitle, so only the View API is reachable on it without a cast.
   */
  @NonNull
  public final View llTitleAndTags;

  @NonNull
  public final View overflowContentBlock;

  @NonNull
  public final View profileImagePlaceholder;

  /**
   * Not found by id; bind assigns the root view itself here.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final View shortTextPlaceholder;

  @NonNull
  public final View shortTextPlaceholder1;

  @NonNull
  public final View shortTextPlaceholder2;

  @NonNull
  public final View subtitlePlaceholder;

  @NonNull
  public final View tab1Placeholder;

  @NonNull
  public final View tab2Placeholder;

  @NonNull
  public final View tab3Placeholder;

  @NonNull
  public final View titlePlaceholder;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null.
   */
  private SkeletonUserInfoViewBinding(@NonNull ShimmerLayout rootView,
      @NonNull View headerBackgroundPlaceholder, @NonNull View largeContentBlock,
      @NonNull LinearLayout llTitle, @NonNull View llTitleAndTags,
      @NonNull View overflowContentBlock, @NonNull View profileImagePlaceholder,
      @NonNull ShimmerLayout shimmerLayout, @NonNull View shortTextPlaceholder,
      @NonNull View shortTextPlaceholder1, @NonNull View shortTextPlaceholder2,
      @NonNull View subtitlePlaceholder, @NonNull View tab1Placeholder,
      @NonNull View tab2Placeholder, @NonNull View tab3Placeholder,
      @NonNull View titlePlaceholder) {
    this.rootView = rootView;
    this.headerBackgroundPlaceholder = headerBackgroundPlaceholder;
    this.largeContentBlock = largeContentBlock;
    this.llTitle = llTitle;
    this.llTitleAndTags = llTitleAndTags;
    this.overflowContentBlock = overflowContentBlock;
    this.profileImagePlaceholder = profileImagePlaceholder;
    this.shimmerLayout = shimmerLayout;
    this.shortTextPlaceholder = shortTextPlaceholder;
    this.shortTextPlaceholder1 = shortTextPlaceholder1;
    this.shortTextPlaceholder2 = shortTextPlaceholder2;
    this.subtitlePlaceholder = subtitlePlaceholder;
    this.tab1Placeholder = tab1Placeholder;
    this.tab2Placeholder = tab2Placeholder;
    this.tab3Placeholder = tab3Placeholder;
    this.titlePlaceholder = titlePlaceholder;
  }

  /**
   * Returns the ShimmerLayout type rather than View, so callers can use its own methods on the
   * root directly.
   */
  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonUserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params type while
    // attachment is left to the step below, so root is always the skeleton's own root.
    View root = inflater.inflate(R.layout.skeleton_user_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id makes bind throw from here, after any attachment above has already happened.
    return bind(root);
  }

  @NonNull
  public static SkeletonUserInfoViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error below.
    int id;
    // Each id is assigned just before its lookup, so after a break it holds the failing child.
    // Because the order is fixed, the first missing entry in this sequence is the one reported.
    missingId: {
      id = R.id.header_background_placeholder;
      View headerBackgroundPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundPlaceholder == null) {
        break missingId;
      }

      id = R.id.large_content_block;
      View largeContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (largeContentBlock == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTitleAndTags;
      View llTitleAndTags = ViewBindings.findChildViewById(rootView, id);
      if (llTitleAndTags == null) {
        break missingId;
      }

      id = R.id.overflow_content_block;
      View overflowContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (overflowContentBlock == null) {
        break missingId;
      }

      id = R.id.profile_image_placeholder;
      View profileImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePlaceholder == null) {
        break missingId;
      }

      // The root doubles as shimmerLayout rather than being looked up, so id is not updated here
      // and this entry can never trigger the missing-view error. If the root is not a
      // ShimmerLayout, the cast throws ClassCastException here, before the short text and tab
      // lookups run.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      id = R.id.short_text_placeholder;
      View shortTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shortTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.short_text_placeholder1;
      View shortTextPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (shortTextPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.short_text_placeholder2;
      View shortTextPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (shortTextPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.subtitle_placeholder;
      View subtitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.tab_1_placeholder;
      View tab1Placeholder = ViewBindings.findChildViewById(rootView, id);
      if (tab1Placeholder == null) {
        break missingId;
      }

      id = R.id.tab_2_placeholder;
      View tab2Placeholder = ViewBindings.findChildViewById(rootView, id);
      if (tab2Placeholder == null) {
        break missingId;
      }

      id = R.id.tab_3_placeholder;
      View tab3Placeholder = ViewBindings.findChildViewById(rootView, id);
      if (tab3Placeholder == null) {
        break missingId;
      }

      id = R.id.title_placeholder;
      View titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholder == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so the root and shimmerLayout
      // arguments are identical.
      return new SkeletonUserInfoViewBinding((ShimmerLayout) rootView, headerBackgroundPlaceholder,
          largeContentBlock, llTitle, llTitleAndTags, overflowContentBlock, profileImagePlaceholder,
          shimmerLayout, shortTextPlaceholder, shortTextPlaceholder1, shortTextPlaceholder2,
          subtitlePlaceholder, tab1Placeholder, tab2Placeholder, tab3Placeholder,
          titlePlaceholder);
    }
    // getResourceName maps the int id to its full name, package:id/entry, so the message names the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
