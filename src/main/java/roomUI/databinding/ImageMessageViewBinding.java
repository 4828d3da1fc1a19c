/*
 * Declares the data-binding holder for the image_message_view layout, exposing a caption text, a
 * failure icon, a rounded image and an SVGA loading view as fields. Every public entry point ends
 * in ViewDataBinding's inflateInternal or bind, keyed by the layout id, which produces the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default component,
 * and the deprecated overloads take the component explicitly.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.CustomRoundAngleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ImageMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView failIcon;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final SVGAImageView loading;

  /**
   * Called by the concrete subclass with the views already located; _localFieldCount is the number
   * of observable fields it tracks and is passed straight to ViewDataBinding.
   */
  public ImageMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView failIcon, CustomRoundAngleImageView image,
      SVGAImageView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.failIcon = failIcon;
    this.image = image;
    this.loading = loading;
  }

  @NonNull
  public static ImageMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null nothing is attached, whatever attachToRoot says, and the binding's root is
    // the layout's own top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ImageMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // returns the binding created for this layout id.
    return ViewDataBinding.<ImageMessageViewBinding>inflateInternal(inflater, roomUI.RoomUiResources.layout.image_message_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageMessageViewBinding>inflateInternal(inflater, roomUI.RoomUiResources.layout.image_message_view, null, false, component);
  }

  @Deprecated
  public static ImageMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id; the cast assumes the view was
    // inflated from image_message_view.
    return (ImageMessageViewBinding)bind(component, view, roomUI.RoomUiResources.layout.image_message_view);
  }
}
