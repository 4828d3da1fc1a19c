/*
 * Abstract data-binding base for the reminder text screen item, exposing its three views as final
 * fields. The static inflate and bind methods route through ViewDataBinding with the layout id,
 * and the library returns a concrete binding, cast here to this type. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView;

import roomUI.RoomUiResources;

/**
 * This class holds all of the {@link View View}s that are directly accessible from that {@link View}.
 */
public abstract class ScreenItemReminderTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvMessageContent;

  @NonNull
  public final RoomScreenUserInfoView vUserInfo;

  /**
   * Passes the component, root and count of observed local fields to ViewDataBinding; a subclass
   * supplies the three views it has already resolved.
   */
  public ScreenItemReminderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, AppCompatTextView tvMessageContent,
      RoomScreenUserInfoView vUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvMessageContent = tvMessageContent;
    this.vUserInfo = vUserInfo;
  }

  @NonNull
  public static ScreenItemReminderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemReminderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemReminderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ScreenItemReminderTextBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_reminder_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemReminderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false mean the view is inflated without a parent and left unattached.
    return ViewDataBinding.<ScreenItemReminderTextBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_reminder_text, null, false, component);
  }

  public static ScreenItemReminderTextBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemReminderTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view; the result is cast
    // to this type.
    return (ScreenItemReminderTextBinding)bind(component, view, RoomUiResources.layout.screen_item_reminder_text);
  }
}
