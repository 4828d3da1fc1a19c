/*
 * Binds item_reward, a RelativeLayout whose only looked-up child is ivImage; layoutItem is the
 * root itself. inflate builds the tree and calls bind, which throws a NullPointerException naming
 * iv_image if that child is absent.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.R;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView, because bind takes it straight from the root.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  private ItemRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutItem) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before the search, so the error message below can name it if the search
      // fails.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The child search does not include the root, so the root is cast directly; a root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      return new ItemRewardBinding((RelativeLayout) rootView, ivImage, layoutItem);
    }
    // Reached only through the break above, so id always holds R.id.iv_image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
