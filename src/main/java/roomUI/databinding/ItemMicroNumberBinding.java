/*
 * Binds the item_micro_number layout. inflate creates its RelativeLayout root detached, optionally
 * adds it to a parent, and calls bind, which finds three child views by id and reuses the root as
 * layoutItem. The first child not found makes bind throw a NullPointerException naming that
 * resource.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class ItemMicroNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ItemMicroNumberBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView ivImage, @NonNull RelativeLayout layoutItem,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivImage = ivImage;
    this.layoutItem = layoutItem;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomUiResources.layout.item_micro_number, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = RoomUiResources.id.bg;
      // bg is typed as a plain View, so any view type under that id is accepted.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // layoutItem is the root itself, so it needs no lookup and cannot be missing; the cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = RoomUiResources.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // rootView and layoutItem are the same object, so getRoot and layoutItem return one view.
      return new ItemMicroNumberBinding((RelativeLayout) rootView, bg, ivImage, layoutItem,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
