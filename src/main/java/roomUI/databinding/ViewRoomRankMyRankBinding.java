/*
 * Gives typed access to nine views of the view_room_rank_my_rank layout: images, text views, a
 * CountryView, a LevelView and a RoomRankSumValueView. It also offers static ways to inflate or
 * bind that layout. Overloads lacking a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated variants. Those variants call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The root view is not kept as a field here; a subclass
 * finds the nine views and passes them in.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.CountryView;
import com.lannolio.lite.view.LevelView;
import com.lannolio.lite.view.text.BMJannLtBoldTextView;
import com.dorlavo.star.room.rank.view.RoomRankSumValueView;

import roomUI.RoomUiResources;

@SuppressWarnings("unchecked")
public abstract class ViewRoomRankMyRankBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final CountryView ivCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGoodLevel;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final RoomRankSumValueView mySumValueView;

  @NonNull
  public final BMJannLtBoldTextView tvNick;

  @NonNull
  public final AppCompatTextView tvRank;

  /**
   * Three parameters share the ImageView type (ivGender, ivGoodLevel, ivVipLevel). A caller that
   * swaps them still compiles but fills the wrong fields, so subclasses must keep exactly this
   * order.
   */
  public ViewRoomRankMyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, CountryView ivCountry, ImageView ivGender, ImageView ivGoodLevel,
      ImageView ivVipLevel, LevelView levelView, RoomRankSumValueView mySumValueView,
      BMJannLtBoldTextView tvNick, AppCompatTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivGoodLevel = ivGoodLevel;
    this.ivVipLevel = ivVipLevel;
    this.levelView = levelView;
    this.mySumValueView = mySumValueView;
    this.tvNick = tvNick;
    this.tvRank = tvRank;
  }

  @NonNull
  public static ViewRoomRankMyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoomRankMyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomRankMyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource to inflate and the binding class the library builds
    // over it.
    return (ViewRoomRankMyRankBinding)ViewDataBinding.<ViewRoomRankMyRankBinding>inflateInternal(inflater, RoomUiResources.layout.view_room_rank_my_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRoomRankMyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached and without parent-derived
    // layout params.
    return (ViewRoomRankMyRankBinding)ViewDataBinding.<ViewRoomRankMyRankBinding>inflateInternal(inflater, RoomUiResources.layout.view_room_rank_my_rank, null, false, component);
  }

  public static ViewRoomRankMyRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomRankMyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for the layout id and builds it over view; the cast narrows the
    // library's general return type.
    return (ViewRoomRankMyRankBinding)bind(component, view, RoomUiResources.layout.view_room_rank_my_rank);
  }
}
