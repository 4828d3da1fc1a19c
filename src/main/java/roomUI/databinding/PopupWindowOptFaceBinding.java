/*
 * Holds direct references to the views of the popup_window_opt_face layout. inflate inflates the
 * layout and passes the root to bind. bind finds bgView and tvContent by id beneath the
 * ConstraintLayout root and stores them, with the root, in a holder. If either child is missing,
 * bind throws, so a returned instance has no null fields.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class PopupWindowOptFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id is accepted.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatTextView tvContent;

  private PopupWindowOptFaceBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowOptFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowOptFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching is decided separately below.
    View root = inflater.inflate(RoomUiResources.layout.popup_window_opt_face, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowOptFaceBinding bind(@NonNull View rootView) {
    // The first required child view that is not found breaks out with its id.
    int id;
    // bgView is checked first, so when both views are missing the message names bgView only.
    missingId: {
      id = RoomUiResources.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after both lookups have succeeded.
      return new PopupWindowOptFaceBinding((ConstraintLayout) rootView, bgView, tvContent);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
