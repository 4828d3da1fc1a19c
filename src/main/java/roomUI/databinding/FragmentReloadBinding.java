/*
 * Binds the reload layout, a root LinearLayout with an error text and a reload icon, to typed
 * fields. inflate builds the views and calls bind. bind finds error_text, then reload_icon, by id
 * and throws a NullPointerException naming whichever is missing first.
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

/**
* 重新加载
*/
public final class FragmentReloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the error_text id; bind never returns a binding with this left null.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView reloadIcon;

  private FragmentReloadBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull ImageView reloadIcon) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.reloadIcon = reloadIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the manual addView below requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(RoomUiResources.layout.fragment_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first stores its id so the error path below can name it.
      id = RoomUiResources.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = RoomUiResources.id.reload_icon;
      ImageView reloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (reloadIcon == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a LinearLayout throws ClassCastException,
      // not the missing-id error.
      return new FragmentReloadBinding((LinearLayout) rootView, errorText, reloadIcon);
    }
    // E.g. if reload_icon is absent, id was set to it before the break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
