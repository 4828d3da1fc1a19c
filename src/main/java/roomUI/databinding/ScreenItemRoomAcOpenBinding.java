/*
 * Abstract data-binding base for the room activity screen item, exposing its six views, among them
 * an image, a title, a description and a start time. The static inflate and bind methods call
 * ViewDataBinding with the layout id, and the library returns a concrete binding, cast here to
 * this type. Overloads without a component argument fill in DataBindingUtil's default component. A
 * subclass resolves the views and passes them to the protected-style public constructor.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;
import com.lannolio.lite.view.text.BMJannaRegularTextView;
import com.lannolio.lite.view.text.RfDinMediumTextView;

import roomUI.RoomUiResources;

/**
 * This class holds all of the {@link View View}s that are directly accessible from that {@link View}.
 */
public abstract class ScreenItemRoomAcOpenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * A FrameLayout inside the root; layoutRoomActivityBG is the LinearLayout root of the item.
   */
  @NonNull
  public final FrameLayout layoutRoomActivity;

  @NonNull
  public final LinearLayout layoutRoomActivityBG;

  @NonNull
  public final BMJannaRegularTextView tvDesc;

  @NonNull
  public final RfDinMediumTextView tvStartTime;

  @NonNull
  public final BMJannLtBoldTextView tvTitle;

  /**
   * The constructor takes the views in a fixed order, which a subclass must match: image, frame,
   * root background, description, start time, title.
   */
  public ScreenItemRoomAcOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, FrameLayout layoutRoomActivity, LinearLayout layoutRoomActivityBG,
      BMJannaRegularTextView tvDesc, RfDinMediumTextView tvStartTime,
      BMJannLtBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutRoomActivity = layoutRoomActivity;
    this.layoutRoomActivityBG = layoutRoomActivityBG;
    this.tvDesc = tvDesc;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ScreenItemRoomAcOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemRoomAcOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemRoomAcOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ScreenItemRoomAcOpenBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_room_ac_open, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemRoomAcOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is not attached to any hierarchy.
    return ViewDataBinding.<ScreenItemRoomAcOpenBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_room_ac_open, null, false, component);
  }

  public static ScreenItemRoomAcOpenBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemRoomAcOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for the view; the result is cast
    // to this type.
    return (ScreenItemRoomAcOpenBinding)bind(component, view, RoomUiResources.layout.screen_item_room_ac_open);
  }
}
