/*
 * Gives typed access to the no-data layout: a root LinearLayout holding an icon, a refresh text
 * and a message text. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks the children up by id in a fixed order. It either returns a complete binding or throws a
 * NullPointerException naming the first view it could not find.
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

public final class FragmentNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind uses the root itself here rather than searching for it by id.
   */
  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataRefresh;

  @NonNull
  public final TextView noDataText;

  private FragmentNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNodata,
      @NonNull ImageView noDataIcon, @NonNull TextView noDataRefresh,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.llNodata = llNodata;
    this.noDataIcon = noDataIcon;
    this.noDataRefresh = noDataRefresh;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; with attachToParent true the view is added below, so parent must then
    // be non-null.
    View root = inflater.inflate(RoomUiResources.layout.fragment_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No null check applies here; a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-id error.
      LinearLayout llNodata = (LinearLayout) rootView;

      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed.
      id = RoomUiResources.id.no_data_icon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = RoomUiResources.id.no_data_refresh;
      TextView noDataRefresh = ViewBindings.findChildViewById(rootView, id);
      if (noDataRefresh == null) {
        break missingId;
      }

      id = RoomUiResources.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      return new FragmentNoDataBinding((LinearLayout) rootView, llNodata, noDataIcon,
          noDataRefresh, noDataText);
    }
    // Reached only through a break; e.g. if no_data_refresh is absent, id holds that id and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
