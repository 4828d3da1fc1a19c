/*
 * View binding for the activity_bc_room_manager_list layout, whose LinearLayout root must hold a
 * RecyclerView with id lv_list. inflate creates the root and passes it to bind, which returns the
 * binding or throws when lv_list is absent.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class ActivityBcRoomManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvList;

  private ActivityBcRoomManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvList) {
    this.rootView = rootView;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBcRoomManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBcRoomManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(RoomUiResources.layout.activity_bc_room_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBcRoomManagerListBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = RoomUiResources.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a non-LinearLayout root that holds lv_list throws
      // ClassCastException.
      return new ActivityBcRoomManagerListBinding((LinearLayout) rootView, lvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
