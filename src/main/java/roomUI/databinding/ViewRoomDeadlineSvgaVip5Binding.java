/*
 * Gives typed access to the view_room_deadline_svga_vip5 layout: a FrameLayout root with an
 * SVGAImageView and a plain View beneath it. Inflation always ends in bind, which requires both
 * children and throws NullPointerException naming whichever is found missing first.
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

public final class ViewRoomDeadlineSvgaVip5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaLayout;

  @NonNull
  public final View viewClick;

  /**
   * Private, so only bind can create an instance, and only after both lookups succeed.
   */
  private ViewRoomDeadlineSvgaVip5Binding(@NonNull FrameLayout rootView,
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
  public static ViewRoomDeadlineSvgaVip5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDeadlineSvgaVip5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root itself. The manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(RoomUiResources.layout.view_room_deadline_svga_vip5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDeadlineSvgaVip5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order. Example: if svgaLayout is found but viewClick is not, id
    // ends as RoomUiResources.id.viewClick.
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

      // ClassCastException results if the layout's root is anything other than a FrameLayout.
      return new ViewRoomDeadlineSvgaVip5Binding((FrameLayout) rootView, svgaLayout, viewClick);
    }
    // Resolves the id of the missing view to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
