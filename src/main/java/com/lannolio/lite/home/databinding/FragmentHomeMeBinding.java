/*
 * Binds the fragment_home_me layout to typed references to its thirteen required child views, one
 * of which is an included layout exposed as its own SkeletonMineViewBinding. Both inflate
 * overloads inflate the layout and finish in bind, and bind can also be called on an already
 * inflated root. bind looks up each child by ID in a fixed order, binds the included layout as
 * soon as its root is found, and constructs the object only after every lookup has succeeded. If
 * any lookup fails, it throws, naming the first missing ID. The root must be a FrameLayout,
 * because bind casts it to that type.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lannolio.lite.home.AppResources;
import com.lannolio.lite.view.CountryView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentHomeMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMyRoom;

  @NonNull
  public final CountryView countryView;

  @NonNull
  public final RoundedImageView ivRoomAvatar;

  @NonNull
  public final AppCompatImageView ivRoomIcon;

  /**
   * The included layout is held as its own binding rather than as a plain View, so its children
   * are reached through keySkeleton's fields.
   */
  @NonNull
  public final SkeletonMineViewBinding keySkeleton;

  /**
   * All public fields are set once from bind and are non-null, since bind throws before reaching
   * the constructor if any lookup returns null.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final SVGAImageView svgaRoomHot;

  @NonNull
  public final DslTabLayout tlHomeMine;

  @NonNull
  public final AppCompatTextView tvGo;

  @NonNull
  public final AppCompatTextView tvRoomDesc;

  @NonNull
  public final AppCompatTextView tvRoomHot;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final ViewPager2 vpHomeMine;

  /**
   * Private, so instances come only from bind, which has checked every view argument for null
   * first.
   */
  private FragmentHomeMeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMyRoom, @NonNull CountryView countryView,
      @NonNull RoundedImageView ivRoomAvatar, @NonNull AppCompatImageView ivRoomIcon,
      @NonNull SkeletonMineViewBinding keySkeleton, @NonNull LinearLayout mainContent,
      @NonNull SVGAImageView svgaRoomHot, @NonNull DslTabLayout tlHomeMine,
      @NonNull AppCompatTextView tvGo, @NonNull AppCompatTextView tvRoomDesc,
      @NonNull AppCompatTextView tvRoomHot, @NonNull AppCompatTextView tvRoomName,
      @NonNull ViewPager2 vpHomeMine) {
    this.rootView = rootView;
    this.clMyRoom = clMyRoom;
    this.countryView = countryView;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomIcon = ivRoomIcon;
    this.keySkeleton = keySkeleton;
    this.mainContent = mainContent;
    this.svgaRoomHot = svgaRoomHot;
    this.tlHomeMine = tlHomeMine;
    this.tvGo = tvGo;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomName = tvRoomName;
    this.vpHomeMine = vpHomeMine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; the parent, if any, only supplies layout params, so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(AppResources.layout.fragment_home_me, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found, which the code after the block reports.
    missingId: {
      id = AppResources.id.clMyRoom;
      ConstraintLayout clMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (clMyRoom == null) {
        break missingId;
      }

      id = AppResources.id.countryView;
      CountryView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = AppResources.id.ivRoomAvatar;
      RoundedImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = AppResources.id.ivRoomIcon;
      AppCompatImageView ivRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomIcon == null) {
        break missingId;
      }

      id = AppResources.id.keySkeleton;
      // Looked up as a plain View because its type is the root of the included layout; it is then
      // wrapped by SkeletonMineViewBinding.bind.
      View keySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (keySkeleton == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown by
      // SkeletonMineViewBinding.bind leaves this method unchanged, before the checks for
      // mainContent and the later IDs.
      SkeletonMineViewBinding binding_keySkeleton = SkeletonMineViewBinding.bind(keySkeleton);

      id = AppResources.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = AppResources.id.svgaRoomHot;
      SVGAImageView svgaRoomHot = ViewBindings.findChildViewById(rootView, id);
      if (svgaRoomHot == null) {
        break missingId;
      }

      id = AppResources.id.tlHomeMine;
      DslTabLayout tlHomeMine = ViewBindings.findChildViewById(rootView, id);
      if (tlHomeMine == null) {
        break missingId;
      }

      id = AppResources.id.tvGo;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = AppResources.id.tvRoomDesc;
      AppCompatTextView tvRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = AppResources.id.tvRoomHot;
      AppCompatTextView tvRoomHot = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHot == null) {
        break missingId;
      }

      id = AppResources.id.tvRoomName;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = AppResources.id.vpHomeMine;
      ViewPager2 vpHomeMine = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeMine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the nested binding is passed in place of
      // the raw keySkeleton view.
      return new FragmentHomeMeBinding((FrameLayout) rootView, clMyRoom, countryView, ivRoomAvatar,
          ivRoomIcon, binding_keySkeleton, mainContent, svgaRoomHot, tlHomeMine, tvGo, tvRoomDesc,
          tvRoomHot, tvRoomName, vpHomeMine);
    }
    // getResourceName converts the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rejects a layout lacking any required ID at bind time, instead of leaving a
    // field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
