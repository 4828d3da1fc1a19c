/*
 * Gives typed access to dialog_room_im's root ConstraintLayout, its main FrameLayout and the
 * tip_top view. inflate builds the tree without attaching it, adds it to the parent if asked, then
 * calls bind. bind checks both children by id, in order, and throws with the name of the first one
 * that is absent.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class DialogRoomImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final View tipTop;

  /**
   * The constructor is private, so only bind can create instances, after both lookups have
   * succeeded.
   */
  private DialogRoomImBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout main,
      @NonNull View tipTop) {
    this.rootView = rootView;
    this.main = main;
    this.tipTop = tipTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomImBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it pointing at the failed view.
    // For example, if main exists but tip_top does not, the message names tip_top.
    missingId: {
      id = RoomUiResources.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = RoomUiResources.id.tip_top;
      // tip_top is looked up as a plain View, so any view type declared in the layout is accepted.
      View tipTop = ViewBindings.findChildViewById(rootView, id);
      if (tipTop == null) {
        break missingId;
      }

      // This assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new DialogRoomImBinding((ConstraintLayout) rootView, main, tipTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRoomImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the layout root itself. An
    // attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(RoomUiResources.layout.dialog_room_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
