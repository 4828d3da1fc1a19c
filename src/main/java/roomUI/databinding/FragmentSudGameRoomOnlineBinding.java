/*
 * Creates or wraps the online game-room list layout, whose root is itself a SmartRefreshLayout,
 * and exposes that root, a RecyclerView and an empty-or-reload view. bind finds the list and the
 * empty view by id among the root's descendants and reuses the root as the refresh layout. It
 * throws a NullPointerException naming the first id not found.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import roomUI.RoomUiResources;

public final class FragmentSudGameRoomOnlineBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvSudGameList;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout srlSudGameRefresh;

  @NonNull
  public final DefaultEmptyReloadView sudGameEmptyView;

  private FragmentSudGameRoomOnlineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvSudGameList, @NonNull SmartRefreshLayout srlSudGameRefresh,
      @NonNull DefaultEmptyReloadView sudGameEmptyView) {
    this.rootView = rootView;
    this.rvSudGameList = rvSudGameList;
    this.srlSudGameRefresh = srlSudGameRefresh;
    this.sudGameEmptyView = sudGameEmptyView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSudGameRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSudGameRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the refresh layout root; it is attached to parent
    // afterwards only on request.
    View root = inflater.inflate(RoomUiResources.layout.fragment_sud_game_room_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSudGameRoomOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomUiResources.id.rvSudGameList;
      RecyclerView rvSudGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvSudGameList == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it cannot be reported missing; the cast throws
      // ClassCastException if the root is another type.
      SmartRefreshLayout srlSudGameRefresh = (SmartRefreshLayout) rootView;

      id = RoomUiResources.id.sudGameEmptyView;
      DefaultEmptyReloadView sudGameEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (sudGameEmptyView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the refresh layout field.
      return new FragmentSudGameRoomOnlineBinding((SmartRefreshLayout) rootView, rvSudGameList,
          srlSudGameRefresh, sudGameEmptyView);
    }
    // id still holds the value of the failed lookup, either rvSudGameList or sudGameEmptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
