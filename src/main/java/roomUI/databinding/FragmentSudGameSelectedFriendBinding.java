/*
 * Creates or wraps the selected-friend game list layout, whose top element is a
 * SmartRefreshLayout, and exposes a RecyclerView, an empty-or-reload view and that refresh layout.
 * bind searches the root's descendants for the list and the empty view and uses the root object
 * for the refresh field. Whichever of the two searched ids is not found first ends up named in a
 * NullPointerException.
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

public final class FragmentSudGameSelectedFriendBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvSudGameList;

  /**
   * Points at the root view, the same instance getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout srlSudGameRefresh;

  @NonNull
  public final DefaultEmptyReloadView sudGameEmptyView;

  private FragmentSudGameSelectedFriendBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentSudGameSelectedFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSudGameSelectedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind starts from the layout root; it is joined to parent only
    // when attachToParent is true.
    View root = inflater.inflate(RoomUiResources.layout.fragment_sud_game_selected_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSudGameSelectedFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomUiResources.id.rvSudGameList;
      RecyclerView rvSudGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvSudGameList == null) {
        break missingId;
      }

      // Needs no search because it is the root; id keeps the list's id here, which is harmless
      // since this step cannot fail except through a ClassCastException.
      SmartRefreshLayout srlSudGameRefresh = (SmartRefreshLayout) rootView;

      id = RoomUiResources.id.sudGameEmptyView;
      DefaultEmptyReloadView sudGameEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (sudGameEmptyView == null) {
        break missingId;
      }

      // The root fills both the private root field and srlSudGameRefresh.
      return new FragmentSudGameSelectedFriendBinding((SmartRefreshLayout) rootView, rvSudGameList,
          srlSudGameRefresh, sudGameEmptyView);
    }
    // id names the lookup that returned null, so a missing empty view reports sudGameEmptyView's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
