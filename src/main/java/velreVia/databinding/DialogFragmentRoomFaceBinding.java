/*
 * Declares the room face dialog's tab RecyclerView and ViewPager2 as public final fields set once
 * by a subclass. inflate and bind both go through ViewDataBinding with
 * R.layout.dialog_fragment_room_face and the default DataBindingComponent, and cast what comes
 * back to this type.
 */
package velreVia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import velreVia.R;

/** Base binding for R.layout.dialog_fragment_room_face: the tab row and the face pages. */
public abstract class DialogFragmentRoomFaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvTab;

  @NonNull
  public final ViewPager2 vpFace;

  /**
   * Protected, so only a subclass supplies the two views.
   */
  protected DialogFragmentRoomFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvTab, ViewPager2 vpFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvTab = lvTab;
    this.vpFace = vpFace;
  }

  @NonNull
  public static DialogFragmentRoomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFragmentRoomFaceBinding>inflateInternal(inflater, R.layout.dialog_fragment_room_face, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentRoomFaceBinding bind(@NonNull View view) {
    // Casts the binding produced for this layout id; bind is given the default component.
    return (DialogFragmentRoomFaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_room_face);
  }
}
