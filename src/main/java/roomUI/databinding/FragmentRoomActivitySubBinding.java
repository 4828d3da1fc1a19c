/*
 * Binds the room activity sub layout: a root LinearLayout holding a FrameLayout and two
 * DrawableTextView labels, tv_post and tv_sub. The inflate overloads produce the views and hand
 * them to bind. bind resolves fl_layout, tv_post and tv_sub by id in that order and throws a
 * NullPointerException naming the first one not found.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.DrawableTextView;

import roomUI.RoomUiResources;

public final class FragmentRoomActivitySubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by the fl_layout id; FragmentRoomActivityTypeBinding looks up the same id, but in its
   * own layout.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final DrawableTextView tvPost;

  @NonNull
  public final DrawableTextView tvSub;

  private FragmentRoomActivitySubBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull DrawableTextView tvPost,
      @NonNull DrawableTextView tvSub) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.tvPost = tvPost;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomActivitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attachToParent true then calls addView itself and needs a
    // non-null parent.
    View root = inflater.inflate(RoomUiResources.layout.fragment_room_activity_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomActivitySubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = RoomUiResources.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_post;
      // The lookup is typed by the assignment, so a view with this id of another class fails with
      // ClassCastException.
      DrawableTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_sub;
      DrawableTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentRoomActivitySubBinding((LinearLayout) rootView, flLayout, tvPost, tvSub);
    }
    // id names the lookup that broke out, e.g. tv_sub if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
