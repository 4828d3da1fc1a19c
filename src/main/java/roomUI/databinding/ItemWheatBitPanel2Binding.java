/*
 * Wraps the item_wheat_bit_panel_2 layout: a FrameLayout root holding a CircleImageView and a
 * RfDinBoldTextView. inflate creates the tree, and bind finds both children by ID, avatar first,
 * building the binding only when both exist. If one is absent, bind throws NullPointerException
 * naming it.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.view.text.RfDinBoldTextView;

import roomUI.RoomUiResources;

public final class ItemWheatBitPanel2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RfDinBoldTextView tvPositive;

  private ItemWheatBitPanel2Binding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RfDinBoldTextView tvPositive) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheatBitPanel2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheatBitPanel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the item root; the parent, if any,
    // only supplies layout parameters.
    View root = inflater.inflate(RoomUiResources.layout.item_wheat_bit_panel_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheatBitPanel2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID it tried, so a missing tvPositive is
    // reported by name even though ivAvatar was found.
    missingId: {
      id = RoomUiResources.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvPositive;
      RfDinBoldTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemWheatBitPanel2Binding((FrameLayout) rootView, ivAvatar, tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
