/*
 * Holds typed references to the four views of the dialog_wheat_mic_panel layout (a back image, a
 * list, and confirm and title texts) and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each factory ends in a ViewDataBinding call keyed
 * by the layout id, so the object returned is the binding that data binding builds for that id.
 * The non-deprecated overloads only add the default component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.view.text.RfJannLtBoldTextView;

import roomUI.RoomUiResources;

public abstract class DialogWheatMicPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final RfJannLtBoldTextView tvConfirm;

  @NonNull
  public final RfJannLtBoldTextView tvTitle;

  /**
   * Subclasses pass in views they have already located. The fields are final, so a binding stays
   * tied to one inflated view tree for its whole life.
   */
  public DialogWheatMicPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView lvList, RfJannLtBoldTextView tvConfirm,
      RfJannLtBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lvList = lvList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWheatMicPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWheatMicPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller must add it to a container itself.
    return ViewDataBinding.<DialogWheatMicPanelBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_wheat_mic_panel, null, false, component);
  }

  @NonNull
  public static DialogWheatMicPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWheatMicPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWheatMicPanelBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_wheat_mic_panel, root, attachToRoot, component);
  }

  public static DialogWheatMicPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWheatMicPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding data binding builds for the view, and the result is cast
    // to this type.
    return (DialogWheatMicPanelBinding)bind(component, view, RoomUiResources.layout.dialog_wheat_mic_panel);
  }
}
