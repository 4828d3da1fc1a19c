/*
 * View binding for the activity_family_room_manager_list layout, whose root must be a
 * LinearLayout. bind looks up nine required children by id: an edit text, a FrameLayout, three
 * image views, a nested LinearLayout, a DslTabLayout, a text view and a ViewPager2. It builds the
 * binding only once all of them are found, so callers get every field non-null or an exception.
 * inflate creates the root and then calls bind, so both entry points share these checks.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import roomUI.RoomUiResources;

public final class ActivityFamilyRoomManagerListBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout because bind casts the root to that type; callers reach it
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSearchClear;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final DslTabLayout tlManager;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final ViewPager2 vpManager;

  /**
   * Private, so the only way to get an instance is bind, after all nine lookups pass.
   */
  private ActivityFamilyRoomManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull FrameLayout flTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSearchClear, @NonNull LinearLayout layoutSearch,
      @NonNull DslTabLayout tlManager, @NonNull AppCompatTextView tvSearch,
      @NonNull ViewPager2 vpManager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSearchClear = ivSearchClear;
    this.layoutSearch = layoutSearch;
    this.tlManager = tlManager;
    this.tvSearch = tvSearch;
    this.vpManager = vpManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRoomManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRoomManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(RoomUiResources.layout.activity_family_room_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyRoomManagerListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The check order decides which id is reported: with etSearch and vpManager both absent,
      // etSearch is named because it comes first.
      id = RoomUiResources.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = RoomUiResources.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivSearchClear;
      AppCompatImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = RoomUiResources.id.layoutSearch;
      // layoutSearch is a LinearLayout found by id among the children, separate from the
      // LinearLayout root.
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = RoomUiResources.id.tlManager;
      DslTabLayout tlManager = ViewBindings.findChildViewById(rootView, id);
      if (tlManager == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = RoomUiResources.id.vpManager;
      ViewPager2 vpManager = ViewBindings.findChildViewById(rootView, id);
      if (vpManager == null) {
        break missingId;
      }

      // The cast runs after every lookup passes, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityFamilyRoomManagerListBinding((LinearLayout) rootView, etSearch, flTitle,
          ivBack, ivSearch, ivSearchClear, layoutSearch, tlManager, tvSearch, vpManager);
    }
    // Every check assigns id before searching, so it names the failed lookup, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
