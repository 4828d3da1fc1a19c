/*
 * Gives typed access to the views of the dialog_room_football_list layout, so callers can reach
 * the change-button container, its text and the list without looking each one up. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id
 * and either returns a binding over them or throws if one is absent. After the constructor runs,
 * the binding holds nothing but these final view references.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class DialogRoomFootballListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeBtn;

  @NonNull
  public final RecyclerView lvMicro;

  @NonNull
  public final AppCompatTextView tvChange;

  /**
   * The constructor is private, so instances only come from bind, which has already checked that
   * every child is present.
   */
  private DialogRoomFootballListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeBtn, @NonNull RecyclerView lvMicro,
      @NonNull AppCompatTextView tvChange) {
    this.rootView = rootView;
    this.llChangeBtn = llChangeBtn;
    this.lvMicro = lvMicro;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomFootballListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id naming the
    // view that failed. For example, if llChangeBtn is found but lvMicro is not, the message names
    // lvMicro. A successful run returns from inside the block and never reaches the throw.
    missingId: {
      id = RoomUiResources.id.llChangeBtn;
      LinearLayout llChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llChangeBtn == null) {
        break missingId;
      }

      id = RoomUiResources.id.lvMicro;
      RecyclerView lvMicro = ViewBindings.findChildViewById(rootView, id);
      if (lvMicro == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvChange;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with a ClassCastException.
      return new DialogRoomFootballListBinding((LinearLayout) rootView, llChangeBtn, lvMicro,
          tvChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRoomFootballListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's XML layout parameters
    // against, so the caller must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomFootballListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is the view bind expects. Attaching is then done by hand.
    View root = inflater.inflate(RoomUiResources.layout.dialog_room_football_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
