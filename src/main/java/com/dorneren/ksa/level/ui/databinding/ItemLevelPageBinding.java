/*
 * Binds the item_level_page layout, whose root is a NestedScrollView, to typed fields for its
 * cards, text rows, progress images and header images. inflate builds the view tree and passes it
 * to bind, and bind can also wrap a tree inflated elsewhere. Every lookup in bind must succeed
 * before the private constructor runs, so a returned binding never carries a null field. The
 * exception names the first absent id in lookup order. An instance only stores references to the
 * views and keeps no other state.
 */
package com.dorneren.ksa.level.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.level.ui.R_2;

public final class ItemLevelPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView ivCurrentLevelIcon;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivProgressSlice;

  @NonNull
  public final ImageView ivProgressSlicePoint;

  @NonNull
  public final LinearLayout llIntroCard;

  @NonNull
  public final LinearLayout llLevelTable;

  @NonNull
  public final LinearLayout llScenarioCard;

  @NonNull
  public final LinearLayout llScenarioTextContainer;

  @NonNull
  public final LinearLayout llUpgradeCard;

  /**
   * Declared as a RelativeLayout, unlike the LinearLayout containers. The view with this id in the
   * layout must be that type or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressContainer;

  /**
   * Not found by id: bind assigns it from the cast root, so it is identical to getRoot() and adds
   * no separate view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvIntroDesc;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNextNeed;

  @NonNull
  public final TextView tvPrevLevel;

  @NonNull
  public final TextView tvScenarioTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUpgradeDesc;

  @NonNull
  public final TextView tvUpgradeTitle;

  /**
   * Typed as ImageView, so the layout element carrying this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView vHeaderMask;

  /**
   * Only bind calls this, after every view has been found. Many parameters share a type, so a
   * swapped argument would still compile and silently bind the wrong view. Keep the argument order
   * in bind aligned with this list.
   */
  private ItemLevelPageBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentContainer, @NonNull ImageView ivCurrentLevelIcon,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivProgressSlice,
      @NonNull ImageView ivProgressSlicePoint, @NonNull LinearLayout llIntroCard,
      @NonNull LinearLayout llLevelTable, @NonNull LinearLayout llScenarioCard,
      @NonNull LinearLayout llScenarioTextContainer, @NonNull LinearLayout llUpgradeCard,
      @NonNull RelativeLayout progressContainer, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvCurrentTitle,
      @NonNull TextView tvIntroDesc, @NonNull TextView tvIntroTitle, @NonNull TextView tvNextLevel,
      @NonNull TextView tvNextNeed, @NonNull TextView tvPrevLevel,
      @NonNull TextView tvScenarioTitle, @NonNull TextView tvScore, @NonNull TextView tvUpgradeDesc,
      @NonNull TextView tvUpgradeTitle, @NonNull ImageView vHeaderMask) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ivCurrentLevelIcon = ivCurrentLevelIcon;
    this.ivHeaderBg = ivHeaderBg;
    this.ivProgressSlice = ivProgressSlice;
    this.ivProgressSlicePoint = ivProgressSlicePoint;
    this.llIntroCard = llIntroCard;
    this.llLevelTable = llLevelTable;
    this.llScenarioCard = llScenarioCard;
    this.llScenarioTextContainer = llScenarioTextContainer;
    this.llUpgradeCard = llUpgradeCard;
    this.progressContainer = progressContainer;
    this.scrollView = scrollView;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvIntroDesc = tvIntroDesc;
    this.tvIntroTitle = tvIntroTitle;
    this.tvNextLevel = tvNextLevel;
    this.tvNextNeed = tvNextNeed;
    this.tvPrevLevel = tvPrevLevel;
    this.tvScenarioTitle = tvScenarioTitle;
    this.tvScore = tvScore;
    this.tvUpgradeDesc = tvUpgradeDesc;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.vHeaderMask = vHeaderMask;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind always receives the
    // layout root rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R_2.layout.item_level_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R_2.id.contentContainer;
      // Lookups run in this fixed order, and id is updated before each one, so the exception
      // reports the first missing view in this sequence. findChildViewById returns a generic type,
      // so a view of the wrong class under an id throws ClassCastException at the assignment
      // instead.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R_2.id.ivCurrentLevelIcon;
      ImageView ivCurrentLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLevelIcon == null) {
        break missingId;
      }

      id = R_2.id.ivHeaderBg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R_2.id.ivProgressSlice;
      ImageView ivProgressSlice = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressSlice == null) {
        break missingId;
      }

      id = R_2.id.ivProgressSlicePoint;
      ImageView ivProgressSlicePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressSlicePoint == null) {
        break missingId;
      }

      id = R_2.id.llIntroCard;
      LinearLayout llIntroCard = ViewBindings.findChildViewById(rootView, id);
      if (llIntroCard == null) {
        break missingId;
      }

      id = R_2.id.llLevelTable;
      LinearLayout llLevelTable = ViewBindings.findChildViewById(rootView, id);
      if (llLevelTable == null) {
        break missingId;
      }

      id = R_2.id.llScenarioCard;
      LinearLayout llScenarioCard = ViewBindings.findChildViewById(rootView, id);
      if (llScenarioCard == null) {
        break missingId;
      }

      id = R_2.id.llScenarioTextContainer;
      LinearLayout llScenarioTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llScenarioTextContainer == null) {
        break missingId;
      }

      id = R_2.id.llUpgradeCard;
      LinearLayout llUpgradeCard = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeCard == null) {
        break missingId;
      }

      id = R_2.id.progressContainer;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // Uses a cast instead of a lookup, so id still holds the previous value. A root that is not
      // a NestedScrollView throws ClassCastException here rather than the missing-view exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R_2.id.tvCurrentLevel;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R_2.id.tvCurrentTitle;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R_2.id.tvIntroDesc;
      TextView tvIntroDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDesc == null) {
        break missingId;
      }

      id = R_2.id.tvIntroTitle;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R_2.id.tvNextLevel;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R_2.id.tvNextNeed;
      TextView tvNextNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNextNeed == null) {
        break missingId;
      }

      id = R_2.id.tvPrevLevel;
      TextView tvPrevLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevLevel == null) {
        break missingId;
      }

      id = R_2.id.tvScenarioTitle;
      TextView tvScenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScenarioTitle == null) {
        break missingId;
      }

      id = R_2.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R_2.id.tvUpgradeDesc;
      TextView tvUpgradeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDesc == null) {
        break missingId;
      }

      id = R_2.id.tvUpgradeTitle;
      TextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, the views already found are dropped and no partial
      // binding is returned.
      id = R_2.id.vHeaderMask;
      ImageView vHeaderMask = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderMask == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as scrollView, so both fields hold
      // the same view.
      return new ItemLevelPageBinding((NestedScrollView) rootView, contentContainer,
          ivCurrentLevelIcon, ivHeaderBg, ivProgressSlice, ivProgressSlicePoint, llIntroCard,
          llLevelTable, llScenarioCard, llScenarioTextContainer, llUpgradeCard, progressContainer,
          scrollView, tvCurrentLevel, tvCurrentTitle, tvIntroDesc, tvIntroTitle, tvNextLevel,
          tvNextNeed, tvPrevLevel, tvScenarioTitle, tvScore, tvUpgradeDesc, tvUpgradeTitle,
          vHeaderMask);
    }
    // Reached only by a break, with id holding the lookup that failed. If tvScore were absent, for
    // example, the message would end with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
