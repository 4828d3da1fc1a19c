/*
 * Binds the item_gift_favorites_title layout, whose FrameLayout root holds one required TextView.
 * inflate creates the layout and hands its root to bind. bind finds the text view by id, and the
 * private constructor keeps both references in final fields.
 */
package elneRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elneRo.R;

/** View binding of item_gift_favorites_title: the views its users look up. */
public final class ItemGiftFavoritesTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemGiftFavoritesTitle;

  private ItemGiftFavoritesTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItemGiftFavoritesTitle) {
    this.rootView = rootView;
    this.tvItemGiftFavoritesTitle = tvItemGiftFavoritesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftFavoritesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation. With attachToParent true, the root is added through addView,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemGiftFavoritesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_favorites_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftFavoritesTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the text view is absent, the break leads to a NullPointerException whose message ends
      // with this id's resource name. A root that is not a FrameLayout fails at the cast instead.
      id = R.id.tvItemGiftFavoritesTitle;
      TextView tvItemGiftFavoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftFavoritesTitle == null) {
        break missingId;
      }

      return new ItemGiftFavoritesTitleBinding((FrameLayout) rootView, tvItemGiftFavoritesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
