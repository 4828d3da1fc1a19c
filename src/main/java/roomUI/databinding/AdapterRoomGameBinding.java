/*
 * Binds the room game adapter layout, a LinearLayout root holding a recycler view and a title text
 * view, to typed fields. inflate produces the views and passes the root to bind, which looks up
 * both children by id and either returns a complete binding or throws an exception naming the
 * missing id.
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

import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.RoomUiResources;

@SuppressWarnings("unchecked")
public final class AdapterRoomGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BMJannLtBoldTextView title;

  private AdapterRoomGameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BMJannLtBoldTextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomUiResources.layout.adapter_room_game, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // recycler_view is checked before title, so if both are missing the exception names
    // recycler_view.
    missingId: {
      id = RoomUiResources.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = RoomUiResources.id.title;
      BMJannLtBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a layout with another root type gives a
      // ClassCastException here.
      return new AdapterRoomGameBinding((LinearLayout) rootView, recyclerView, title);
    }
    // Runs only after a break, so id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
