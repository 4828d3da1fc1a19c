/*
 * Binds a dialog layout with a FrameLayout root, a title, start and end time text views, and a
 * confirm button view. inflate creates the views and passes the root to bind. bind finds all four
 * children by id in a fixed order and returns an immutable holder, or throws a
 * NullPointerException carrying the resource name of the first child it could not find.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.DrawableTextView;

import roomUI.RoomUiResources;

@SuppressWarnings("unchecked")
public final class DialogCoincidesRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final DrawableTextView tvOk;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reachable only from bind, after each child has been found, so every field is non-null.
   */
  private DialogCoincidesRoomBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvEndTime, @NonNull DrawableTextView tvOk,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvOk = tvOk;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoincidesRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoincidesRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomUiResources.layout.dialog_coincides_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoincidesRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in the order tv_end_time, tv_ok, tv_start_time, tv_title; with only tv_title
    // missing, the first three lookups succeed and the message names tv_title.
    missingId: {
      id = RoomUiResources.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_ok;
      DrawableTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout without a check; another root type throws
      // ClassCastException.
      return new DialogCoincidesRoomBinding((FrameLayout) rootView, tvEndTime, tvOk, tvStartTime,
          tvTitle);
    }
    // The message uses the id saved before the failed lookup, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
