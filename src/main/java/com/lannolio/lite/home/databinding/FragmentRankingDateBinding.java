/*
 * Binds the fragment_ranking_date layout to typed references to its four required child views.
 * Both inflate overloads inflate the layout and finish in bind, and bind also accepts an already
 * inflated root. bind looks up each view by ID in a fixed order and constructs the object only
 * when all four are found; otherwise it throws, naming the first missing ID. The root must be a
 * ConstraintLayout, because bind casts it and getRoot returns it as that type.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lannolio.lite.home.AppResources;

public final class FragmentRankingDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final DslTabLayout tbDateLab;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final ViewPager2 vpRank;

  /**
   * Private, so instances come only from bind after all four views are checked for null.
   */
  private FragmentRankingDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabBg,
      @NonNull DslTabLayout tbDateLab, @NonNull AppCompatTextView tvHour,
      @NonNull ViewPager2 vpRank) {
    this.rootView = rootView;
    this.ivTabBg = ivTabBg;
    this.tbDateLab = tbDateLab;
    this.tvHour = tvHour;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingDateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the layout root, not the parent, is what bind receives;
    // the parent only supplies layout params.
    View root = inflater.inflate(AppResources.layout.fragment_ranking_date, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingDateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found, so the code after the block can report it.
    missingId: {
      id = AppResources.id.ivTabBg;
      ImageView ivTabBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = AppResources.id.tbDateLab;
      DslTabLayout tbDateLab = ViewBindings.findChildViewById(rootView, id);
      if (tbDateLab == null) {
        break missingId;
      }

      id = AppResources.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = AppResources.id.vpRank;
      ViewPager2 vpRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentRankingDateBinding((ConstraintLayout) rootView, ivTabBg, tbDateLab, tvHour,
          vpRank);
    }
    // getResourceName converts the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rejects a layout missing any of these IDs at bind time, instead of leaving a
    // field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
