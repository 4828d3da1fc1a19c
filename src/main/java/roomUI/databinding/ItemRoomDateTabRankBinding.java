/*
 * View-binding holder for a layout whose root view is also its only bound view, a bold text view.
 * inflate inflates without attaching, adds the view to parent when asked, and passes it to bind,
 * which makes no child lookups.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.RoomUiResources;

public final class ItemRoomDateTabRankBinding implements ViewBinding {
  @NonNull
  private final BMJannLtBoldTextView rootView;

  @NonNull
  public final BMJannLtBoldTextView tvItem;

  private ItemRoomDateTabRankBinding(@NonNull BMJannLtBoldTextView rootView,
      @NonNull BMJannLtBoldTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public BMJannLtBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomDateTabRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomDateTabRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomUiResources.layout.item_room_date_tab_rank, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomDateTabRankBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass silently and the holder
    // would store null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BMJannLtBoldTextView tvItem = (BMJannLtBoldTextView) rootView;

    // rootView and tvItem refer to the same view, so getRoot() and tvItem return the same object.
    return new ItemRoomDateTabRankBinding((BMJannLtBoldTextView) rootView, tvItem);
  }
}
