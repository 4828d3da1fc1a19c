/*
 * Wraps the view_room_deadline_svga_gfit layout, whose FrameLayout root holds two required
 * children: an SVGAImageView and a plain View. Both inflate overloads lead into bind, which looks
 * up each child and throws NullPointerException naming the first one it cannot find.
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

import com.opensource.svgaplayer.SVGAImageView;

import roomUI.RoomUiResources;

public final class ViewRoomDeadlineSvgaGfitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaLayout;

  @NonNull
  public final View viewClick;

  /**
   * Private, so every instance comes from bind with both children already checked.
   */
  private ViewRoomDeadlineSvgaGfitBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView svgaLayout, @NonNull View viewClick) {
    this.rootView = rootView;
    this.svgaLayout = svgaLayout;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDeadlineSvgaGfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDeadlineSvgaGfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to resolve layout params. The root is attached below only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(RoomUiResources.layout.view_room_deadline_svga_gfit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDeadlineSvgaGfitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // svgaLayout is checked before viewClick, so if both are missing the exception names
    // svgaLayout.
    missingId: {
      id = RoomUiResources.id.svgaLayout;
      SVGAImageView svgaLayout = ViewBindings.findChildViewById(rootView, id);
      if (svgaLayout == null) {
        break missingId;
      }

      id = RoomUiResources.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ViewRoomDeadlineSvgaGfitBinding((FrameLayout) rootView, svgaLayout, viewClick);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
