/*
 * Binds a dialog layout whose root is a LinearLayout holding two bold text views, a title and a
 * confirm button, and exposes them as final fields. Callers normally go through inflate, which
 * inflates the layout detached, optionally adds it to a parent, then hands the root to bind. bind
 * looks up each child by id and throws as soon as one is absent.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.text.RfJannLtBoldTextView;

import roomUI.RoomUiResources;

public final class DialogRoomAcRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RfJannLtBoldTextView tvConfirm;

  @NonNull
  public final RfJannLtBoldTextView tvTitle;

  private DialogRoomAcRuleBinding(@NonNull LinearLayout rootView,
      @NonNull RfJannLtBoldTextView tvConfirm, @NonNull RfJannLtBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomAcRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomAcRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the view can be added explicitly below; either way the
    // root still goes to bind.
    View root = inflater.inflate(RoomUiResources.layout.dialog_room_ac_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomAcRuleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding that view's id.
    // The code after the block turns that id into a readable resource name for the exception.
    missingId: {
      id = RoomUiResources.id.tvConfirm;
      RfJannLtBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvTitle;
      RfJannLtBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new DialogRoomAcRuleBinding((LinearLayout) rootView, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
