/*
 * Holds the single RecyclerView of a FrameLayout-rooted layout, found by id without data binding.
 * inflate always goes through bind, which throws at once when the child is absent.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoomInputFaceChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFaces;

  private FragmentRoomInputFaceChildBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFaces) {
    this.rootView = rootView;
    this.rvFaces = rvFaces;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomInputFaceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomInputFaceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters and attaching happens separately, so a null
    // parent with attachToParent true fails on addView.
    View root = inflater.inflate(roomUI.RoomUiResources.layout.fragment_room_input_face_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomInputFaceChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = roomUI.RoomUiResources.id.rvFaces;
      RecyclerView rvFaces = ViewBindings.findChildViewById(rootView, id);
      if (rvFaces == null) {
        break missingId;
      }

      return new FragmentRoomInputFaceChildBinding((FrameLayout) rootView, rvFaces);
    }
    // getResourceName turns the numeric id into its resource name for the error message. A layout
    // that lacks rvFaces therefore fails here at bind time, not on first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
