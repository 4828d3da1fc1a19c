/*
 * Binds the room activity type layout: a root LinearLayout holding a FrameLayout, a question icon
 * and three DrawableTextView labels for hot, new and time. inflate creates the views and passes
 * the root to bind. bind resolves five ids in a fixed order. It either returns a binding with
 * every field set or throws a NullPointerException naming the first id it could not resolve.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.DrawableTextView;

import roomUI.RoomUiResources;

public final class FragmentRoomActivityTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  /**
   * An AppCompatImageView, so the view with id ivQues must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivQues;

  @NonNull
  public final DrawableTextView tvHot;

  @NonNull
  public final DrawableTextView tvNew;

  @NonNull
  public final DrawableTextView tvTime;

  private FragmentRoomActivityTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull AppCompatImageView ivQues,
      @NonNull DrawableTextView tvHot, @NonNull DrawableTextView tvNew,
      @NonNull DrawableTextView tvTime) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.ivQues = ivQues;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attachToParent true adds the view below and then requires parent to be
    // non-null.
    View root = inflater.inflate(RoomUiResources.layout.fragment_room_activity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomActivityTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Same fl_layout id as the sub layout binding, but resolved inside this layout's own view
      // tree.
      id = RoomUiResources.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      // The five lookups run in order, so with both ivQues and tvTime missing the error names
      // ivQues.
      id = RoomUiResources.id.ivQues;
      AppCompatImageView ivQues = ViewBindings.findChildViewById(rootView, id);
      if (ivQues == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvHot;
      DrawableTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvNew;
      DrawableTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvTime;
      DrawableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached with all five views non-null; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentRoomActivityTypeBinding((LinearLayout) rootView, flLayout, ivQues, tvHot,
          tvNew, tvTime);
    }
    // Uses the id stored just before the failed lookup to build a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
