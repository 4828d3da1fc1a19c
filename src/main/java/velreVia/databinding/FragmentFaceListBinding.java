/*
 * Binds the face list layout without data binding. The root view is itself the RecyclerView, so
 * the same object is stored as both rootView and lvFace. inflate never attaches while inflating;
 * it adds the view to the parent itself when asked, then passes the root to bind.
 */
package velreVia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import velreVia.R;

/** View binding of fragment_face_list: the face grid is the root. */
public final class FragmentFaceListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView lvFace;

  private FragmentFaceListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView lvFace) {
    this.rootView = rootView;
    this.lvFace = lvFace;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_face_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceListBinding bind(@NonNull View rootView) {
    // Any root that is not a RecyclerView, null included, throws a NullPointerException naming
    // rootView.
    if (!(rootView instanceof RecyclerView)) {
      throw new NullPointerException("rootView");
    }
    RecyclerView lvFace = (RecyclerView) rootView;
    return new FragmentFaceListBinding(lvFace, lvFace);
  }
}
