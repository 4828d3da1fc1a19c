/*
 * Holds typed references to one image view and two text views of the msg_gift_view_hign_level
 * layout, with static factories that inflate that layout or bind a view already inflated from it.
 * The shape matches MsgGiftViewBinding field for field, but every factory uses
 * R.layout.msg_gift_view_hign_level, so the two binding types are not interchangeable. Overloads
 * without a component argument supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind. Fields are final and
 * assigned once in the constructor.
 */
package com.dorneren.ksa.gift.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.gift.ui.R;

public abstract class MsgGiftViewHignLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Arguments are stored as given, without checks; the order must be ivGift, tvName, tvNumber.
   */
  public MsgGiftViewHignLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGift, AppCompatTextView tvName,
      AppCompatTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static MsgGiftViewHignLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgGiftViewHignLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgGiftViewHignLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the result is left
    // unattached, as in LayoutInflater.
    return ViewDataBinding.<MsgGiftViewHignLevelBinding>inflateInternal(inflater, R.layout.msg_gift_view_hign_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgGiftViewHignLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root unattached, so the caller places it.
    return ViewDataBinding.<MsgGiftViewHignLevelBinding>inflateInternal(inflater, R.layout.msg_gift_view_hign_level, null, false, component);
  }

  public static MsgGiftViewHignLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgGiftViewHignLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is sound only for a view from msg_gift_view_hign_level, because that layout id
    // selects the binding class.
    return (MsgGiftViewHignLevelBinding)bind(component, view, R.layout.msg_gift_view_hign_level);
  }
}
