/*
 * Holds typed references to the dialog_music_rename layout's views using plain view binding: a
 * close image, a bold confirm text, an error text, a count text and an EditText under a
 * LinearLayout root. Both inflate methods inflate the layout and pass its root to bind, which
 * looks up the five children by id. bind either builds the binding or throws, naming the first id
 * it could not find. The fields are fixed at construction and there is no binding state.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.R;

public final class DialogMusicRenameBinding implements ViewBinding {
  /**
   * The inflated root itself; unlike the other fields, it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final BMJannLtBoldTextView confirmButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView nameCount;

  @NonNull
  public final EditText nameInput;

  private DialogMusicRenameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull BMJannLtBoldTextView confirmButton,
      @NonNull TextView errorText, @NonNull TextView nameCount, @NonNull EditText nameInput) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.errorText = errorText;
    this.nameCount = nameCount;
    this.nameInput = nameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root keeps only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself is returned, while the parent's layout
    // params still apply; the view is then attached by hand. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_music_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicRenameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; for
    // example, if error_text is absent, close_button and confirm_button were found and the message
    // names error_text.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      BMJannLtBoldTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.name_count;
      TextView nameCount = ViewBindings.findChildViewById(rootView, id);
      if (nameCount == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a non-LinearLayout root shows up
      // as a ClassCastException only when no child is missing.
      return new DialogMusicRenameBinding((LinearLayout) rootView, closeButton, confirmButton,
          errorText, nameCount, nameInput);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
