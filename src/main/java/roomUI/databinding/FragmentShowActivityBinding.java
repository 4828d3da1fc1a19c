/*
 * Creates or wraps the show-activity layout, whose root is a FrameLayout, and exposes a
 * RecyclerView and a SmartRefreshLayout found by id. bind checks rv first, then sr_layout, and
 * constructs the object only if both exist; otherwise it throws a NullPointerException carrying
 * the resource name of the id that failed.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import roomUI.RoomUiResources;

public final class FragmentShowActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srLayout;

  private FragmentShowActivityBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(RoomUiResources.layout.fragment_show_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowActivityBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which is the missing one when a break leaves the labeled block.
    int id;
    missingId: {
      id = RoomUiResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = RoomUiResources.id.sr_layout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a FrameLayout.
      return new FragmentShowActivityBinding((FrameLayout) rootView, rv, srLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
