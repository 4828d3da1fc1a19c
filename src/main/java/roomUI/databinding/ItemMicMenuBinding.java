/*
 * Binds the item_mic_menu layout. inflate creates its LinearLayout root detached and optionally
 * adds it to a parent, then bind finds the text view and two plain views by id and stores them
 * with the root, throwing a NullPointerException naming the first view it cannot find.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class ItemMicMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vDivide;

  @NonNull
  public final View vTen;

  private ItemMicMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull View vDivide, @NonNull View vTen) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.vDivide = vDivide;
    this.vTen = vTen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomUiResources.layout.item_mic_menu, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = RoomUiResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = RoomUiResources.id.v_divide;
      // vDivide and vTen are typed as plain View, so any view type under their ids is accepted.
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      id = RoomUiResources.id.v_ten;
      View vTen = ViewBindings.findChildViewById(rootView, id);
      if (vTen == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemMicMenuBinding((LinearLayout) rootView, tvContent, vDivide, vTen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
