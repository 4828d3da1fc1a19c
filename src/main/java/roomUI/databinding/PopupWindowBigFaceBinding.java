/*
 * Holds direct references to the views of the popup_window_big_face layout. inflate inflates the
 * layout and passes the root to bind. bind finds bgView, ivBigFace, tvMove and tvRemove by id
 * beneath the ConstraintLayout root and stores them, with the root, in a holder. bind throws when
 * any of the four is absent, so a returned instance has all fields non-null.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class PopupWindowBigFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView ivBigFace;

  @NonNull
  public final AppCompatTextView tvMove;

  @NonNull
  public final AppCompatTextView tvRemove;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private PopupWindowBigFaceBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull AppCompatImageView ivBigFace, @NonNull AppCompatTextView tvMove,
      @NonNull AppCompatTextView tvRemove) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivBigFace = ivBigFace;
    this.tvMove = tvMove;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBigFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBigFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; the root is not attached during inflation.
    View root = inflater.inflate(RoomUiResources.layout.popup_window_big_face, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBigFaceBinding bind(@NonNull View rootView) {
    // The first required child view that is not found breaks out with its id.
    int id;
    // id is updated before each search, so a break leaves it naming the first missing view. For
    // example, if bgView and ivBigFace exist but tvMove does not, tvRemove is never checked and
    // the message names tvMove.
    missingId: {
      id = RoomUiResources.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivBigFace;
      AppCompatImageView ivBigFace = ViewBindings.findChildViewById(rootView, id);
      if (ivBigFace == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvMove;
      AppCompatTextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRemove;
      AppCompatTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed.
      return new PopupWindowBigFaceBinding((ConstraintLayout) rootView, bgView, ivBigFace, tvMove,
          tvRemove);
    }
    // Converts the missing id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
