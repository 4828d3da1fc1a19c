/*
 * View-binding for the treasure rule layout, resolving a NestedScrollView and a title TextView
 * under a FrameLayout root. inflate loads it detached and adds it to the parent only when asked.
 * bind checks both views and throws NullPointerException naming the first missing one, so a
 * returned instance always holds non-null views.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class DialogRoomTreasureRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvHowToPlayTitle;

  private DialogRoomTreasureRuleBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nsvContent, @NonNull TextView tvHowToPlayTitle) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.tvHowToPlayTitle = tvHowToPlayTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTreasureRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTreasureRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, if any, only supplies layout params.
    View root = inflater.inflate(RoomUiResources.layout.dialog_room_treasure_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTreasureRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break leaves id on the view that was not found, for example nsvContent if the scroll view
    // is absent, and skips the constructor.
    missingId: {
      id = RoomUiResources.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvHowToPlayTitle;
      TextView tvHowToPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlayTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new DialogRoomTreasureRuleBinding((FrameLayout) rootView, nsvContent, tvHowToPlayTitle);
    }
    // Throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
