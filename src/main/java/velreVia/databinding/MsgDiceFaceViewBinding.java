/*
 * Declares the dice layout's single SVGAImageView as a public final field set by a subclass. The
 * merge layout is inflated through ViewDataBinding.inflateInternal with
 * R.layout.msg_dice_face_view and the default DataBindingComponent, and the result is cast to this
 * type.
 */
package velreVia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import velreVia.R;

/** Base binding for R.layout.msg_dice_face_view, a merge layout whose one view is the dice. */
public abstract class MsgDiceFaceViewBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivDice;

  protected MsgDiceFaceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivDice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDice = ivDice;
  }

  @NonNull
  public static MsgDiceFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBinderMapperImpl gives this layout type 2 and builds its binding from an array of roots.
    return ViewDataBinding.<MsgDiceFaceViewBinding>inflateInternal(inflater, R.layout.msg_dice_face_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
