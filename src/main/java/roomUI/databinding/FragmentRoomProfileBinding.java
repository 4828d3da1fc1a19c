/*
 * Holds the views of the room profile layout and two bindable variables, a list adapter and a
 * RoomProfileViewModel. The subclass supplies the views through the constructor and implements the
 * abstract setters. The getters return whatever those setters last stored. The static inflate and
 * bind overloads mirror the other bindings and resolve against R.layout.fragment_room_profile with
 * DataBindingUtil's default component unless one is given.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannolio.lite.commom.view.DrawableTextView;
import com.dorlavo.star.room.dialog.vm.RoomProfileViewModel;

import roomUI.R;

public abstract class FragmentRoomProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final AppCompatTextView roomAnnoucementDescp;

  @NonNull
  public final DrawableTextView roomIntroduction;

  @NonNull
  public final AppCompatTextView tvFollower;

  @NonNull
  public final AppCompatTextView tvFollowerTitle;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvHistoryTitle;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvRoomActivity;

  @NonNull
  public final AppCompatTextView tvTodayHeat;

  @NonNull
  public final AppCompatTextView tvTodayHeatTitle;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  /**
   * Like mAdapter, it is written only by the subclass's setVm and may be null.
   */
  @Bindable
  protected RoomProfileViewModel mVm;

  /**
   * The views arrive already cast and in this parameter order from the subclass's bindings array,
   * so reordering the parameters means updating that call too.
   */
  public FragmentRoomProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvList, AppCompatTextView roomAnnoucementDescp, DrawableTextView roomIntroduction,
      AppCompatTextView tvFollower, AppCompatTextView tvFollowerTitle, AppCompatTextView tvHistory,
      AppCompatTextView tvHistoryTitle, AppCompatTextView tvMore, AppCompatTextView tvRoomActivity,
      AppCompatTextView tvTodayHeat, AppCompatTextView tvTodayHeatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.roomAnnoucementDescp = roomAnnoucementDescp;
    this.roomIntroduction = roomIntroduction;
    this.tvFollower = tvFollower;
    this.tvFollowerTitle = tvFollowerTitle;
    this.tvHistory = tvHistory;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvMore = tvMore;
    this.tvRoomActivity = tvRoomActivity;
    this.tvTodayHeat = tvTodayHeat;
    this.tvTodayHeatTitle = tvTodayHeatTitle;
  }

  /**
   * Implemented by the subclass, which decides whether setting the adapter marks anything dirty.
   */
  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable RoomProfileViewModel vm);

  @Nullable
  public RoomProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by the generic argument; the layout must be fragment_room_profile.
    return ViewDataBinding.<FragmentRoomProfileBinding>inflateInternal(inflater, R.layout.fragment_room_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomProfileBinding>inflateInternal(inflater, R.layout.fragment_room_profile, null, false, component);
  }

  public static FragmentRoomProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from fragment_room_profile.
    return (FragmentRoomProfileBinding)bind(component, view, R.layout.fragment_room_profile);
  }
}
