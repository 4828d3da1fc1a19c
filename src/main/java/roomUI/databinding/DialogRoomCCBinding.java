/*
 * Declares typed references to the five views of the dialog_room_c_c layout: a check box, two
 * AppCompatTextView views and two BMJannLtBoldTextView views, each set once in the constructor.
 * The static inflate and bind methods resolve that layout through ViewDataBinding. The overloads
 * without a component argument delegate to deprecated ones that add DataBindingUtil's default
 * component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.RoomUiResources;

public abstract class DialogRoomCCBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox rbContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final BMJannLtBoldTextView tvLeft;

  @NonNull
  public final BMJannLtBoldTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is passed straight to the superclass; the implementation class gives 0
   * because it observes no fields.
   */
  public DialogRoomCCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox rbContent, AppCompatTextView tvContent, BMJannLtBoldTextView tvLeft,
      BMJannLtBoldTextView tvRight, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbContent = rbContent;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomCCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomCCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogRoomCCBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_c_c, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogRoomCCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomCCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the tree is added to root and root also supplies layout params; with
    // false, root only supplies the params.
    return ViewDataBinding.<DialogRoomCCBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_c_c, root, attachToRoot, _bindingComponent);
  }

  public static DialogRoomCCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomCCBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on view coming from the dialog_room_c_c layout, since that layout ID picks
    // the binding type.
    return (DialogRoomCCBinding)bind(_bindingComponent, view, RoomUiResources.layout.dialog_room_c_c);
  }
}
