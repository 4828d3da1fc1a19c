/*
 * Creates or wraps the rank list layout and exposes its root LinearLayout plus six required child
 * views as final fields. Both inflate overloads end in bind. bind resolves each child by resource
 * id in a fixed order and builds the object only after every lookup succeeds. The first missing
 * view stops the lookups and raises a NullPointerException that names that view's resource, so a
 * layout edit that drops or renames one of these ids fails here rather than at a later use.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorlavo.star.room.rank.view.RoomRankMyRankView;

import roomUI.RoomUiResources;

public final class FragmentRoomRankListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final AppCompatImageView icEmptyView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final RoomRankMyRankView myRankView;

  @NonNull
  public final SmartRefreshLayout srLayout;

  private FragmentRoomRankListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView emptyTextView, @NonNull AppCompatImageView icEmptyView,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView lvList,
      @NonNull RoomRankMyRankView myRankView, @NonNull SmartRefreshLayout srLayout) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.icEmptyView = icEmptyView;
    this.llEmptyView = llEmptyView;
    this.lvList = lvList;
    this.myRankView = myRankView;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root, not the parent; parent
    // still supplies layout params, and the root is added to it afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(RoomUiResources.layout.fragment_room_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      id = RoomUiResources.id.emptyTextView;
      // The search covers the root's descendants, not the root itself, and yields null when
      // nothing matches.
      AppCompatTextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = RoomUiResources.id.icEmptyView;
      AppCompatImageView icEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyView == null) {
        break missingId;
      }

      id = RoomUiResources.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = RoomUiResources.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = RoomUiResources.id.myRankView;
      RoomRankMyRankView myRankView = ViewBindings.findChildViewById(rootView, id);
      if (myRankView == null) {
        break missingId;
      }

      id = RoomUiResources.id.sr_layout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentRoomRankListBinding((LinearLayout) rootView, emptyTextView, icEmptyView,
          llEmptyView, lvList, myRankView, srLayout);
    }
    // Reached only through a break. For example, if lv_list is absent, the first three lookups
    // succeed, id holds lv_list's id, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
