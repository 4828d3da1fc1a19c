/*
 * Wraps the list_item_input_face_classic layout, whose root is a lone ImageView, so bind looks up
 * no children and both rootView and faceImageClassic refer to the root view.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import roomUI.RoomUiResources;

public final class ListItemInputFaceClassicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView faceImageClassic;

  private ListItemInputFaceClassicBinding(@NonNull ImageView rootView,
      @NonNull ImageView faceImageClassic) {
    this.rootView = rootView;
    this.faceImageClassic = faceImageClassic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInputFaceClassicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInputFaceClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(RoomUiResources.layout.list_item_input_face_classic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInputFaceClassicBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup would otherwise touch the view, and a null
    // root throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root that is not an ImageView throws a ClassCastException.
    ImageView faceImageClassic = (ImageView) rootView;

    return new ListItemInputFaceClassicBinding((ImageView) rootView, faceImageClassic);
  }
}
