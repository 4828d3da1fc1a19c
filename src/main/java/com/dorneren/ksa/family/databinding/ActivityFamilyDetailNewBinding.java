/*
 * Binds the family-detail layout, whose ConstraintLayout root holds twenty-six required child
 * views, to typed public fields so callers can use them without lookups. Either inflate overload
 * creates the root from FamilyResources.layout.activity_family_detail_new and hands it to bind.
 * bind resolves the children one by one in field order and either builds the binding or throws, so
 * a returned instance always has every field set. Fields are final and assigned once in the
 * private constructor, and the object holds no other state.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lannolio.lite.view.FamilyAvatarView;
import com.lannolio.lite.view.FamilyLevelView;
import com.dorneren.ksa.family.FamilyResources;

public final class ActivityFamilyDetailNewBinding implements ViewBinding {
  /**
   * The inflated or bound root, reachable only through getRoot; it is not among the views looked
   * up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Declared as plain View, so bind accepts any view type under this ID; the same holds for line.
   */
  @NonNull
  public final View backTopGroud;

  @NonNull
  public final LinearLayout clFamilyGiftEntry;

  @NonNull
  public final LinearLayout clView;

  @NonNull
  public final ConstraintLayout emptyFamily;

  @NonNull
  public final FamilyAvatarView familyAvatarView;

  @NonNull
  public final TextView familyId;

  @NonNull
  public final FamilyLevelView familyLevelView;

  @NonNull
  public final ImageView ivFamilyGiftEntryIcon;

  @NonNull
  public final ImageView ivLuxuryTip;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final LinearLayout llLuxuryFamily;

  @NonNull
  public final ConstraintLayout lltvFamilyNameBg;

  @NonNull
  public final AppCompatImageView more;

  /**
   * Typed as the tab layout class from the imported library; bind fails with ClassCastException if
   * the view under this ID is of another type.
   */
  @NonNull
  public final DslTabLayout table;

  @NonNull
  public final TextView tvApplyJon;

  @NonNull
  public final TextView tvFamilyGiftEntry;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFamilyName1;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNumberSize1;

  @NonNull
  public final TextView tvOrdinaryFamily;

  @NonNull
  public final FrameLayout vgTitle;

  /**
   * Like every field, this holds a reference into the same view tree as the root, so keeping the
   * binding keeps the whole tree reachable.
   */
  @NonNull
  public final ViewPager2 vpViewPager2;

  /**
   * Private, so instances come only from bind after all twenty-six lookups succeed; the argument
   * order must match the call in bind exactly, since many neighbouring parameters share a type and
   * a swap would still compile.
   */
  private ActivityFamilyDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView back,
      @NonNull View backTopGroud, @NonNull LinearLayout clFamilyGiftEntry,
      @NonNull LinearLayout clView, @NonNull ConstraintLayout emptyFamily,
      @NonNull FamilyAvatarView familyAvatarView, @NonNull TextView familyId,
      @NonNull FamilyLevelView familyLevelView, @NonNull ImageView ivFamilyGiftEntryIcon,
      @NonNull ImageView ivLuxuryTip, @NonNull View line, @NonNull LinearLayout llJoin,
      @NonNull LinearLayout llLuxuryFamily, @NonNull ConstraintLayout lltvFamilyNameBg,
      @NonNull AppCompatImageView more, @NonNull DslTabLayout table, @NonNull TextView tvApplyJon,
      @NonNull TextView tvFamilyGiftEntry, @NonNull TextView tvFamilyName,
      @NonNull TextView tvFamilyName1, @NonNull TextView tvNo, @NonNull TextView tvNumberSize1,
      @NonNull TextView tvOrdinaryFamily, @NonNull FrameLayout vgTitle,
      @NonNull ViewPager2 vpViewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.backTopGroud = backTopGroud;
    this.clFamilyGiftEntry = clFamilyGiftEntry;
    this.clView = clView;
    this.emptyFamily = emptyFamily;
    this.familyAvatarView = familyAvatarView;
    this.familyId = familyId;
    this.familyLevelView = familyLevelView;
    this.ivFamilyGiftEntryIcon = ivFamilyGiftEntryIcon;
    this.ivLuxuryTip = ivLuxuryTip;
    this.line = line;
    this.llJoin = llJoin;
    this.llLuxuryFamily = llLuxuryFamily;
    this.lltvFamilyNameBg = lltvFamilyNameBg;
    this.more = more;
    this.table = table;
    this.tvApplyJon = tvApplyJon;
    this.tvFamilyGiftEntry = tvFamilyGiftEntry;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyName1 = tvFamilyName1;
    this.tvNo = tvNo;
    this.tvNumberSize1 = tvNumberSize1;
    this.tvOrdinaryFamily = tvOrdinaryFamily;
    this.vgTitle = vgTitle;
    this.vpViewPager2 = vpViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityFamilyDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root detached and
    // without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater only borrows parent for layout
    // parameters; attaching is done separately below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(FamilyResources.layout.activity_family_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyDetailNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so with several views absent the one checked first is
      // reported; for example, if both appBarLayout and vpViewPager2 are missing, the message
      // names appBarLayout.
      id = FamilyResources.id.appBarLayout;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null on no match; when two children carry the same ID, the first one in child
      // order is returned.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = FamilyResources.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = FamilyResources.id.backTopGroud;
      // Since View is the declared type, no type mismatch is possible here; only absence breaks
      // out.
      View backTopGroud = ViewBindings.findChildViewById(rootView, id);
      if (backTopGroud == null) {
        break missingId;
      }

      id = FamilyResources.id.clFamilyGiftEntry;
      LinearLayout clFamilyGiftEntry = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyGiftEntry == null) {
        break missingId;
      }

      id = FamilyResources.id.clView;
      LinearLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = FamilyResources.id.emptyFamily;
      ConstraintLayout emptyFamily = ViewBindings.findChildViewById(rootView, id);
      if (emptyFamily == null) {
        break missingId;
      }

      id = FamilyResources.id.familyAvatarView;
      FamilyAvatarView familyAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatarView == null) {
        break missingId;
      }

      id = FamilyResources.id.familyId;
      TextView familyId = ViewBindings.findChildViewById(rootView, id);
      if (familyId == null) {
        break missingId;
      }

      id = FamilyResources.id.familyLevelView;
      FamilyLevelView familyLevelView = ViewBindings.findChildViewById(rootView, id);
      if (familyLevelView == null) {
        break missingId;
      }

      id = FamilyResources.id.ivFamilyGiftEntryIcon;
      ImageView ivFamilyGiftEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyGiftEntryIcon == null) {
        break missingId;
      }

      id = FamilyResources.id.ivLuxuryTip;
      ImageView ivLuxuryTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLuxuryTip == null) {
        break missingId;
      }

      id = FamilyResources.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = FamilyResources.id.llJoin;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = FamilyResources.id.llLuxuryFamily;
      LinearLayout llLuxuryFamily = ViewBindings.findChildViewById(rootView, id);
      if (llLuxuryFamily == null) {
        break missingId;
      }

      id = FamilyResources.id.lltvFamilyNameBg;
      ConstraintLayout lltvFamilyNameBg = ViewBindings.findChildViewById(rootView, id);
      if (lltvFamilyNameBg == null) {
        break missingId;
      }

      id = FamilyResources.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = FamilyResources.id.table;
      // The assignment casts the generic result, so a non-DslTabLayout view with this ID throws
      // ClassCastException instead of the missing-view exception.
      DslTabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = FamilyResources.id.tvApplyJon;
      TextView tvApplyJon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyJon == null) {
        break missingId;
      }

      id = FamilyResources.id.tvFamilyGiftEntry;
      TextView tvFamilyGiftEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyGiftEntry == null) {
        break missingId;
      }

      id = FamilyResources.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = FamilyResources.id.tvFamilyName1;
      TextView tvFamilyName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName1 == null) {
        break missingId;
      }

      id = FamilyResources.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = FamilyResources.id.tvNumberSize1;
      TextView tvNumberSize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSize1 == null) {
        break missingId;
      }

      id = FamilyResources.id.tvOrdinaryFamily;
      TextView tvOrdinaryFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdinaryFamily == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      FrameLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      id = FamilyResources.id.vpViewPager2;
      // Last lookup; id keeps this value at the exception below only if this lookup fails, since
      // each earlier success is simply overwritten.
      ViewPager2 vpViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager2 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityFamilyDetailNewBinding((ConstraintLayout) rootView, appBarLayout, back,
          backTopGroud, clFamilyGiftEntry, clView, emptyFamily, familyAvatarView, familyId,
          familyLevelView, ivFamilyGiftEntryIcon, ivLuxuryTip, line, llJoin, llLuxuryFamily,
          lltvFamilyNameBg, more, table, tvApplyJon, tvFamilyGiftEntry, tvFamilyName, tvFamilyName1,
          tvNo, tvNumberSize1, tvOrdinaryFamily, vgTitle, vpViewPager2);
    }
    // Reached only through a break; id holds the first missing view's ID, which getResourceName
    // expands to its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout mismatch with a NullPointerException carrying the name, so the failure
    // surfaces at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
