/*
 * Resolves three layout ids to their binding classes. LAYOUT_TYPES gives each id a type number,
 * and TAGS maps each root tag string back to its layout id. The single-view getDataBinder builds
 * the room face dialog directly and sends the two merge layouts on to the array form. Before any
 * binding is built, checkTag compares the root's tag with the expected string and throws on a
 * mismatch.
 */
package velreVia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import velreVia.databinding.DialogFragmentRoomFaceBindingImpl;
import velreVia.databinding.MsgDiceFaceViewBindingImpl;
import velreVia.databinding.MsgNumberFaceViewBindingImpl;

/** Turns the room faces' data-bound layouts into their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray LAYOUT_TYPES = new SparseIntArray(3);
  private static final HashMap<String, Integer> TAGS = new HashMap<>(3);

  static {
    LAYOUT_TYPES.put(R.layout.dialog_fragment_room_face, 1);
    LAYOUT_TYPES.put(R.layout.msg_dice_face_view, 2);
    LAYOUT_TYPES.put(R.layout.msg_number_face_view, 3);
    TAGS.put("layout/dialog_fragment_room_face_0", R.layout.dialog_fragment_room_face);
    TAGS.put("layout/msg_dice_face_view_0", R.layout.msg_dice_face_view);
    TAGS.put("layout/msg_number_face_view_0", R.layout.msg_number_face_view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered id, so an unknown layout never matches
    // here.
    if (LAYOUT_TYPES.get(layoutId) == 1) {
      checkTag(view, "layout/dialog_fragment_room_face_0");
      return new DialogFragmentRoomFaceBindingImpl(component, view);
    }
    // the merge layouts bind through the array form
    int type = LAYOUT_TYPES.get(layoutId);
    // Types 2 and 3 are wrapped in a one-element array; any other type, including 0 for an unknown
    // id, yields null.
    return type > 1 ? getDataBinder(component, new View[]{view}, layoutId) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; type 1 falls to the default
    // branch in this form.
    if (views == null || views.length == 0) {
      return null;
    }
    switch (LAYOUT_TYPES.get(layoutId)) {
      case 2:
        checkTag(views[0], "layout/msg_dice_face_view_0");
        return new MsgDiceFaceViewBindingImpl(component, views);
      case 3:
        checkTag(views[0], "layout/msg_number_face_view_0");
        return new MsgNumberFaceViewBindingImpl(component, views);
      default:
        return null;
    }
  }

  /**
   * A null tag fails too, since equals on the expected string returns false, and the message then
   * shows null.
   */
  private static void checkTag(View view, String expected) {
    if (!expected.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + view.getTag());
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag end as 0.
    Integer id = tag == null ? null : TAGS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // Returns null for every id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
