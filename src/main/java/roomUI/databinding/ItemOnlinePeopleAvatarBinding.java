/*
 * Abstract data-binding handle for item_online_people_avatar that exposes one image view, ivImage.
 * Every bind and inflate overload passes this layout id to the ViewDataBinding helpers and casts
 * the result to this type. The overloads without a component use DataBindingUtil's default
 * component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.R;

public abstract class ItemOnlinePeopleAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The concrete subclass passes the image view it found; _localFieldCount counts the observable
   * fields that subclass tracks, which is zero for this layout.
   */
  public ItemOnlinePeopleAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public static ItemOnlinePeopleAvatarBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlinePeopleAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base helper creates, so the view must come
    // from item_online_people_avatar.
    return (ItemOnlinePeopleAvatarBinding)bind(component, view, R.layout.item_online_people_avatar);
  }

  @NonNull
  public static ItemOnlinePeopleAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnlinePeopleAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and becomes the parent only when attachToRoot is true.
    return (ItemOnlinePeopleAvatarBinding)inflateInternal(inflater, R.layout.item_online_people_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlinePeopleAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnlinePeopleAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned unattached and without layout params from a
    // container.
    return (ItemOnlinePeopleAvatarBinding)inflateInternal(inflater, R.layout.item_online_people_avatar, null, false, component);
  }
}
