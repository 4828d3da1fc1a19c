/*
 * Gives typed access to the no-refresh variant of the no-data layout: a root LinearLayout with an
 * ll_nodata container, an icon and a message text. The inflate overloads build the view tree and
 * pass its root to bind. bind searches for the three views by id in order and returns a binding
 * only when all exist. Otherwise it throws a NullPointerException that names the first missing
 * one.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class FragmentNoDataNoRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike rootView, this is found by the ll_nodata id below the root, so the layout needs a
   * separate view carrying that id.
   */
  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataText;

  private FragmentNoDataNoRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNodata, @NonNull ImageView noDataIcon,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.llNodata = llNodata;
    this.noDataIcon = noDataIcon;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDataNoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoDataNoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a true attachToParent adds the view afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(RoomUiResources.layout.fragment_no_data_no_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoDataNoRefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order decides which id the error reports when several views are missing.
      id = RoomUiResources.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = RoomUiResources.id.no_data_icon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = RoomUiResources.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // Cast only once all lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentNoDataNoRefreshBinding((LinearLayout) rootView, llNodata, noDataIcon,
          noDataText);
    }
    // id still holds the failed lookup's id, e.g. no_data_icon if the icon was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
