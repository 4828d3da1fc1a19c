/*
 * Wraps the item_user_card_function layout: a FrameLayout root with one AppCompatImageView child,
 * found by ID in bind, which both inflate overloads call. If that child is absent, bind throws
 * NullPointerException naming its resource ID; otherwise the binding holds the root and the image.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class ItemUserCardFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  private ItemUserCardFunctionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCardFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCardFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The next lines attach only when asked, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(RoomUiResources.layout.item_user_card_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCardFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomUiResources.id.ivContent;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemUserCardFunctionBinding((FrameLayout) rootView, ivContent);
    }
    // With a single lookup, id here is always RoomUiResources.id.ivContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
