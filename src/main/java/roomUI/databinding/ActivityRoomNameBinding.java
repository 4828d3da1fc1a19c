/*
 * Binds the view tree of the activity_room_name layout. The inflate methods load that layout, and
 * bind looks up six child views by id, in a fixed order, under a LinearLayout root. It returns a
 * binding with each view as a final field, or throws on the first view that is missing. getRoot
 * gives back the root so the caller can display it.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.CommonTitleBar;

import roomUI.RoomUiResources;

public final class ActivityRoomNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Required like the other views: a tree without layout_room_notice fails in bind even if
   * everything else is present.
   */
  @NonNull
  public final RelativeLayout layoutRoomNotice;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvMiddle;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTotal;

  private ActivityRoomNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull RelativeLayout layoutRoomNotice,
      @NonNull CommonTitleBar titleBar, @NonNull AppCompatTextView tvMiddle,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.layoutRoomNotice = layoutRoomNotice;
    this.titleBar = titleBar;
    this.tvMiddle = tvMiddle;
    this.tvNumber = tvNumber;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets fitting layout params. Attaching stays false so this
    // call returns the root rather than the parent.
    View root = inflater.inflate(RoomUiResources.layout.activity_room_name, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = RoomUiResources.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = RoomUiResources.id.layout_room_notice;
      RelativeLayout layoutRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomNotice == null) {
        break missingId;
      }

      id = RoomUiResources.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_middle;
      AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      // These two ids are written in camelCase while the others use underscores; they are looked
      // up exactly as named.
      id = RoomUiResources.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityRoomNameBinding((LinearLayout) rootView, etInput, layoutRoomNotice,
          titleBar, tvMiddle, tvNumber, tvTotal);
    }
    // getResourceName turns the id left by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
