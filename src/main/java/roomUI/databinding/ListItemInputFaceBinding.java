/*
 * Holds references to the views of the list_item_input_face row, whose root LinearLayout also
 * serves as faceLayout. bind looks up the face image and the tvOpt text view by id and stops at
 * the first one that is absent, throwing with its resource name. When both are found, it returns a
 * binding around the root.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class ListItemInputFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final AppCompatTextView tvOpt;

  private ListItemInputFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView faceImage,
      @NonNull LinearLayout faceLayout, @NonNull AppCompatTextView tvOpt) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.faceLayout = faceLayout;
    this.tvOpt = tvOpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInputFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInputFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the row is added afterwards when
    // attachToParent is true, so parent must not be null then.
    View root = inflater.inflate(RoomUiResources.layout.list_item_input_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInputFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomUiResources.id.face_image;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      // No lookup happens here: faceLayout is the root cast to LinearLayout, so a root of another
      // type fails with a ClassCastException before tvOpt is searched.
      LinearLayout faceLayout = (LinearLayout) rootView;

      // id is updated before the search so that a missing tvOpt is the one reported below.
      id = RoomUiResources.id.tvOpt;
      AppCompatTextView tvOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt == null) {
        break missingId;
      }

      return new ListItemInputFaceBinding((LinearLayout) rootView, faceImage, faceLayout, tvOpt);
    }
    // For example, if face_image is absent, id still holds face_image and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
