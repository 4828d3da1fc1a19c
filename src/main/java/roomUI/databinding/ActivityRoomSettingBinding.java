/*
 * Binds the room settings screen layout to typed fields. inflate turns the layout resource into
 * views and hands the root to bind, which looks up eleven child views by id and wraps them with
 * the root in one immutable object. The root must be a LinearLayout, because bind casts it without
 * a check. If any required child is absent, bind throws before any object is built, so a caller
 * never holds a half-filled binding. Callers read the public fields after inflate or bind returns,
 * and use getRoot as the content view.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import roomUI.RoomUiResources;

@SuppressWarnings("unchecked")
public final class ActivityRoomSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, not a
   * separate lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutAnnouncement;

  @NonNull
  public final FrameLayout layoutCover;

  @NonNull
  public final LinearLayout layoutReminder;

  @NonNull
  public final LinearLayout layoutRoomName;

  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final AppCompatTextView tvAnnouncement;

  @NonNull
  public final AppCompatTextView tvBasicSetting;

  @NonNull
  public final AppCompatTextView tvFunctionSetting;

  @NonNull
  public final AppCompatTextView tvReminder;

  @NonNull
  public final AppCompatTextView tvRoomName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityRoomSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout layoutAnnouncement,
      @NonNull FrameLayout layoutCover, @NonNull LinearLayout layoutReminder,
      @NonNull LinearLayout layoutRoomName, @NonNull RecyclerView rcyView,
      @NonNull AppCompatTextView tvAnnouncement, @NonNull AppCompatTextView tvBasicSetting,
      @NonNull AppCompatTextView tvFunctionSetting, @NonNull AppCompatTextView tvReminder,
      @NonNull AppCompatTextView tvRoomName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutAnnouncement = layoutAnnouncement;
    this.layoutCover = layoutCover;
    this.layoutReminder = layoutReminder;
    this.layoutRoomName = layoutRoomName;
    this.rcyView = rcyView;
    this.tvAnnouncement = tvAnnouncement;
    this.tvBasicSetting = tvBasicSetting;
    this.tvFunctionSetting = tvFunctionSetting;
    this.tvReminder = tvReminder;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterward, so the returned root is the
    // inflated layout's own root even when a parent is given; a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(RoomUiResources.layout.activity_room_setting, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so on failure id names the missing view. The
    // checks run in a fixed order and stop at the first miss: if layoutCover is absent, ivAvatar
    // and layoutAnnouncement were found and the error names the layout_cover id.
    missingId: {
      id = RoomUiResources.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.layoutAnnouncement;
      LinearLayout layoutAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncement == null) {
        break missingId;
      }

      id = RoomUiResources.id.layout_cover;
      FrameLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = RoomUiResources.id.layoutReminder;
      LinearLayout layoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminder == null) {
        break missingId;
      }

      id = RoomUiResources.id.layoutRoomName;
      LinearLayout layoutRoomName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomName == null) {
        break missingId;
      }

      id = RoomUiResources.id.rcyView;
      RecyclerView rcyView = ViewBindings.findChildViewById(rootView, id);
      if (rcyView == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_announcement;
      AppCompatTextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_basic_setting;
      AppCompatTextView tvBasicSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicSetting == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_function_setting;
      AppCompatTextView tvFunctionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionSetting == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_reminder;
      AppCompatTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityRoomSettingBinding((LinearLayout) rootView, ivAvatar, layoutAnnouncement,
          layoutCover, layoutReminder, layoutRoomName, rcyView, tvAnnouncement, tvBasicSetting,
          tvFunctionSetting, tvReminder, tvRoomName);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
