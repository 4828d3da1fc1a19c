/*
 * Wraps the item_medal_image layout, whose root is itself the ImageView. inflate hands that root
 * to bind, and bind stores the same object as both rootView and ivImage without any child lookup.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import roomUI.RoomUiResources;

public final class ItemMedalImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImage;

  private ItemMedalImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomUiResources.layout.item_medal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalImageBinding bind(@NonNull View rootView) {
    // Explicit check despite the @NonNull annotation, so a null root fails at once with message
    // rootView instead of producing a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast throws ClassCastException when the root view is not an ImageView.
    ImageView ivImage = (ImageView) rootView;

    return new ItemMedalImageBinding((ImageView) rootView, ivImage);
  }
}
