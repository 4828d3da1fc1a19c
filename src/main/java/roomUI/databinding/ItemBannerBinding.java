/*
 * Wraps the item_banner layout, whose root is a single AppCompatImageView, so the root and ivImage
 * are the same object. inflate builds the view, and bind only checks it for null and casts it.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; passing attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(roomUI.RoomUiResources.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception, since there is no child lookup here that would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root view is itself the image; a different view type
    // throws ClassCastException.
    AppCompatImageView ivImage = (AppCompatImageView) rootView;

    return new ItemBannerBinding((AppCompatImageView) rootView, ivImage);
  }
}
