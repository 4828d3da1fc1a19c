/*
 * Binds the fragment_gift_favorite layout into a FrameLayout root plus two final fields, an
 * empty-state view and a RecyclerView. inflate hands the new root to bind, which requires both ids
 * under that root. On success it returns an instance whose fields are non-null; on the first
 * missing id it throws a NullPointerException carrying that id's resource name.
 */
package elneRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.DefaultEmptyReloadView;

import elneRo.R;

public final class FragmentGiftFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefaultEmptyReloadView emptyView;

  @NonNull
  public final RecyclerView rvGift;

  private FragmentGiftFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull DefaultEmptyReloadView emptyView, @NonNull RecyclerView rvGift) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvGift = rvGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps parent from receiving the view during inflation. Adding it happens
    // afterwards only when attachToParent is true, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gift_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if rvGift alone is absent, the message carries its resource name.
    missingId: {
      id = R.id.emptyView;
      DefaultEmptyReloadView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      // Reached only with both views found; rootView must be a FrameLayout or this cast throws
      // ClassCastException.
      return new FragmentGiftFavoriteBinding((FrameLayout) rootView, emptyView, rvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
