/*
 * Holds the views of family_family_room_manager_list, whose root is a SmartRefreshLayout wrapping
 * an empty-state view and a RecyclerView. inflate builds the view tree and always passes it to
 * bind. bind looks up each child by id, and when one is absent it throws an exception naming that
 * id. After construction the references are fixed and no lookup runs again.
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

public final class FamilyFamilyRoomManagerListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final DefaultEmptyReloadView emptyView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The same object as rootView, exposed under the layout's id name.
   */
  @NonNull
  public final SmartRefreshLayout srlFamilyRoomManager;

  private FamilyFamilyRoomManagerListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull DefaultEmptyReloadView emptyView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlFamilyRoomManager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.srlFamilyRoomManager = srlFamilyRoomManager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyFamilyRoomManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyFamilyRoomManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets that parent's layout params, but attaching is done
    // separately below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(RoomUiResources.layout.family_family_room_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyFamilyRoomManagerListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so leaving this block reports exactly the view that was
    // not found.
    missingId: {
      id = RoomUiResources.id.emptyView;
      DefaultEmptyReloadView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = RoomUiResources.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another type throws
      // ClassCastException instead of the missing-id error.
      SmartRefreshLayout srlFamilyRoomManager = (SmartRefreshLayout) rootView;

      return new FamilyFamilyRoomManagerListBinding((SmartRefreshLayout) rootView, emptyView,
          rvList, srlFamilyRoomManager);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
