/*
 * Declares typed view handles for the room announcement dialog layout: a topic edit field, a
 * length label, title, confirm and cancel controls, the root FrameLayout and an included loading
 * layout. It has no bindable variables, so the layout supplies views for calling code to drive
 * directly. The inflate and bind overloads all resolve to ViewDataBinding helpers with the
 * dialog_room_announcement layout. Those without a component argument use DataBindingUtil's
 * default component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obrinex.databinding.LayoutMyLoadingBinding;

import roomUI.RoomUiResources;

public abstract class DialogRoomAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etTopic;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * Exposed as its own binding, so the loading views are reached through it and its pending
   * bindings run along with this one.
   */
  @NonNull
  public final LayoutMyLoadingBinding loadingSvga;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvTitle;

  public DialogRoomAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etTopic, ImageView ivCancel,
      FrameLayout layoutRoot, LayoutMyLoadingBinding loadingSvga, TextView tvConfirm,
      TextView tvLength, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTopic = etTopic;
    this.ivCancel = ivCancel;
    this.layoutRoot = layoutRoot;
    this.loadingSvga = loadingSvga;
    this.tvConfirm = tvConfirm;
    this.tvLength = tvLength;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and false; use the four-argument overload with a root
    // to attach.
    return ViewDataBinding.<DialogRoomAnnouncementBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_announcement, null, false, component);
  }

  @NonNull
  public static DialogRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomAnnouncementBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_announcement, root, attachToRoot, component);
  }

  public static DialogRoomAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view through the data binding mapper before
    // the cast.
    return (DialogRoomAnnouncementBinding) bind(component, view, RoomUiResources.layout.dialog_room_announcement);
  }
}
