/*
 * View binding for the activity_bc_room_black_list layout: inflate creates the root view and hands
 * it to bind. bind finds a DslTabLayout, a text view and a ViewPager2 by id and stores them with
 * the root in final fields. It either returns a binding with every field set or throws, and it
 * requires the root itself to be a LinearLayout.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import roomUI.RoomUiResources;

public final class ActivityBcRoomBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvBottomDesc;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBcRoomBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull LinearLayout llRoot,
      @NonNull AppCompatTextView tvBottomDesc, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.llRoot = llRoot;
    this.tvBottomDesc = tvBottomDesc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBcRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBcRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind sees the layout's own root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(RoomUiResources.layout.activity_bc_room_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBcRoomBlackListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = RoomUiResources.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      // llRoot is the root view itself, cast rather than looked up, so a root of another type
      // throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = RoomUiResources.id.tvBottomDesc;
      AppCompatTextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = RoomUiResources.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBcRoomBlackListBinding((LinearLayout) rootView, dslTabLayout, llRoot,
          tvBottomDesc, viewPager);
    }
    // id holds the last lookup tried, which is the missing one; a missing viewPager is named in
    // package:id/viewPager form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
