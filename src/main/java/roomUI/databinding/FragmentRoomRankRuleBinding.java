/*
 * Declares the data-binding base for the rank rule layout: thirteen final view fields (a root
 * frame, a back image, eight tip texts and three title texts), which a concrete subclass fills
 * through the constructor. The static inflate and bind overloads that take no component pass
 * DataBindingUtil's default component into the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding's inflate or bind, so the returned object is whatever binding data
 * binding builds for that layout.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;
import com.lannolio.lite.view.text.BMJannaRegularTextView;

import roomUI.RoomUiResources;

public abstract class FragmentRoomRankRuleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BMJannaRegularTextView tvTip1;

  @NonNull
  public final BMJannaRegularTextView tvTip2;

  @NonNull
  public final BMJannaRegularTextView tvTip3;

  @NonNull
  public final BMJannaRegularTextView tvTip4;

  @NonNull
  public final BMJannaRegularTextView tvTip5;

  @NonNull
  public final BMJannaRegularTextView tvTip6;

  @NonNull
  public final BMJannaRegularTextView tvTip7;

  @NonNull
  public final BMJannaRegularTextView tvTip8;

  @NonNull
  public final BMJannLtBoldTextView tvTitle1;

  @NonNull
  public final BMJannLtBoldTextView tvTitle2;

  @NonNull
  public final BMJannLtBoldTextView tvTitle3;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, and each view argument
   * is stored in the field of the same name.
   */
  public FragmentRoomRankRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView ivBack, BMJannaRegularTextView tvTip1, BMJannaRegularTextView tvTip2, BMJannaRegularTextView tvTip3, BMJannaRegularTextView tvTip4, BMJannaRegularTextView tvTip5, BMJannaRegularTextView tvTip6, BMJannaRegularTextView tvTip7, BMJannaRegularTextView tvTip8, BMJannLtBoldTextView tvTitle1, BMJannLtBoldTextView tvTitle2, BMJannLtBoldTextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvTip6 = tvTip6;
    this.tvTip7 = tvTip7;
    this.tvTip8 = tvTip8;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static FragmentRoomRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomRankRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so the layout id selects the binding class; the
    // explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentRoomRankRuleBinding>inflateInternal(inflater, RoomUiResources.layout.fragment_room_rank_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoomRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRoomRankRuleBinding>inflateInternal(inflater, RoomUiResources.layout.fragment_room_rank_rule, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoomRankRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view; the cast assumes that this
    // layout maps to a subtype of this class.
    return (FragmentRoomRankRuleBinding)bind(component, view, RoomUiResources.layout.fragment_room_rank_rule);
  }
}
