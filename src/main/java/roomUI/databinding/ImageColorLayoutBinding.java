/*
 * Binds the image_color_layout views to typed fields. inflate builds the view tree and hands it to
 * bind, which treats the root itself as the color group and looks up the single required white
 * radio child, throwing if it is absent. rootView and cgColors therefore always refer to the same
 * object.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavo.star.room.widet.editView.view.IMGColorGroup;
import com.dorlavo.star.room.widet.editView.view.IMGColorRadio;

public final class ImageColorLayoutBinding implements ViewBinding {
  @NonNull
  private final IMGColorGroup rootView;

  @NonNull
  public final IMGColorGroup cgColors;

  @NonNull
  public final IMGColorRadio crWhite;

  private ImageColorLayoutBinding(@NonNull IMGColorGroup rootView, @NonNull IMGColorGroup cgColors,
      @NonNull IMGColorRadio crWhite) {
    this.rootView = rootView;
    this.cgColors = cgColors;
    this.crWhite = crWhite;
  }

  @Override
  @NonNull
  public IMGColorGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // the parent; attaching is then done by hand below.
    View root = inflater.inflate(roomUI.RoomUiResources.layout.image_color_layout, parent, false);
    // A null parent with attachToParent true throws on addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageColorLayoutBinding bind(@NonNull View rootView) {
    // The layout root is the color group itself, so passing a view of any other type fails here
    // with ClassCastException.
    IMGColorGroup cgColors = (IMGColorGroup) rootView;

    int id = roomUI.RoomUiResources.id.cr_white;
    IMGColorRadio crWhite = ViewBindings.findChildViewById(rootView, id);
    if (crWhite == null) {
      // getResourceName turns the numeric id into its resource name so the exception names the
      // view that could not be found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ImageColorLayoutBinding((IMGColorGroup) rootView, cgColors, crWhite);
  }
}
