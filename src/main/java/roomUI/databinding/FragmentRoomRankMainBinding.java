/*
 * Creates or wraps the rank main layout, whose root is a FrameLayout, and exposes a tab layout, a
 * pager, back and rule images and a top background image as final fields. bind looks the children
 * up by resource id one at a time and constructs the object only when all of them are found. The
 * first miss jumps out of the labeled block and becomes a NullPointerException naming that id.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import roomUI.RoomUiResources;

public final class FragmentRoomRankMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DslTabLayout dslRankMain;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView viewTopBg;

  private FragmentRoomRankMainBinding(@NonNull FrameLayout rootView,
      @NonNull DslTabLayout dslRankMain, @NonNull FrameLayout flRoot,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRule,
      @NonNull ViewPager2 viewPager, @NonNull AppCompatImageView viewTopBg) {
    this.rootView = rootView;
    this.dslRankMain = dslRankMain;
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.viewPager = viewPager;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(RoomUiResources.layout.fragment_room_rank_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path reports whichever id failed.
    int id;
    missingId: {
      id = RoomUiResources.id.dslRankMain;
      DslTabLayout dslRankMain = ViewBindings.findChildViewById(rootView, id);
      if (dslRankMain == null) {
        break missingId;
      }

      // flRoot is the root view itself rather than a child, so it needs no lookup, can never take
      // the missing-id path, and leaves id unchanged.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = RoomUiResources.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivRule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = RoomUiResources.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = RoomUiResources.id.viewTopBg;
      AppCompatImageView viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // rootView and flRoot refer to the same FrameLayout; the cast throws ClassCastException if
      // the layout root has another type.
      return new FragmentRoomRankMainBinding((FrameLayout) rootView, dslRankMain, flRoot, ivBack,
          ivRule, viewPager, viewTopBg);
    }
    // getResourceName gives the package-qualified name of the id that was not found, so the
    // message points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
