/*
 * Declares the views and bindable variables of the release-activity screen's data binding, and
 * leaves the variable setters to a subclass. The static inflate and bind methods create instances
 * through the ViewDataBinding runtime for the activity_release_activity layout. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. The constructor receives the views found in the layout and
 * stores them in final fields. The three variables live in protected fields that the getters here
 * return.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.commom.view.CustomRoundAngleImageView;
import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.view.RfTitle;
import com.dorlavo.star.room.room_activity.RoomActivityViewModel;
import com.dorlavo.star.room.room_activity.release.ChoosePoster2Adapter;
import com.dorlavo.star.room.room_activity.release.ReleaseActivityActivity;

import roomUI.RoomUiResources;

public abstract class ActivityReleaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomRoundAngleImageView bgImage;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView gvList;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final DrawableTextView llRelease;

  @NonNull
  public final LinearLayout llReleaseActivityPay;

  @NonNull
  public final LinearLayout llReleaseActivityRelease;

  @NonNull
  public final RfTitle releaseActivityTitle;

  @NonNull
  public final AppCompatTextView tvContentTime;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDescNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final DrawableTextView tvRelease;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitleNum;

  @NonNull
  public final AppCompatTextView tvUserNum;

  @Bindable
  protected ChoosePoster2Adapter mRoomAdapter;

  @Bindable
  protected RoomActivityViewModel mVm;

  @Bindable
  protected ReleaseActivityActivity.ClickProxy mClick;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it for its tracking of observed fields;
   * each view argument is stored exactly as given.
   */
  public ActivityReleaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRoundAngleImageView bgImage, EditText etDesc, EditText etTitle, RecyclerView gvList,
      AppCompatImageView ivAdd, AppCompatImageView ivImage, DrawableTextView llRelease,
      LinearLayout llReleaseActivityPay, LinearLayout llReleaseActivityRelease,
      RfTitle releaseActivityTitle, AppCompatTextView tvContentTime, AppCompatTextView tvDate,
      AppCompatTextView tvDesc, AppCompatTextView tvDescNum, AppCompatTextView tvName,
      DrawableTextView tvRelease, AppCompatTextView tvShare, AppCompatTextView tvTime,
      AppCompatTextView tvTitleNum, AppCompatTextView tvUserNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.gvList = gvList;
    this.ivAdd = ivAdd;
    this.ivImage = ivImage;
    this.llRelease = llRelease;
    this.llReleaseActivityPay = llReleaseActivityPay;
    this.llReleaseActivityRelease = llReleaseActivityRelease;
    this.releaseActivityTitle = releaseActivityTitle;
    this.tvContentTime = tvContentTime;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDescNum = tvDescNum;
    this.tvName = tvName;
    this.tvRelease = tvRelease;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitleNum = tvTitleNum;
    this.tvUserNum = tvUserNum;
  }

  /**
   * Abstract, with no body here; getRoomAdapter only returns what has been put in mRoomAdapter,
   * which is null until something stores a value.
   */
  public abstract void setRoomAdapter(@Nullable ChoosePoster2Adapter roomAdapter);

  @Nullable
  public ChoosePoster2Adapter getRoomAdapter() {
    return mRoomAdapter;
  }

  /**
   * getVm reads mVm directly, so it returns null until a value is stored.
   */
  public abstract void setVm(@Nullable RoomActivityViewModel vm);

  @Nullable
  public RoomActivityViewModel getVm() {
    return mVm;
  }

  /**
   * ClickProxy is the handler type nested in ReleaseActivityActivity; getClick returns null until
   * a value is stored.
   */
  public abstract void setClick(@Nullable ReleaseActivityActivity.ClickProxy click);

  @Nullable
  public ReleaseActivityActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityReleaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a binding whose root has no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, this wraps views that already exist instead of creating new ones, again with
   * the default component.
   */
  public static ActivityReleaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id; the explicit type argument gives the
    // result this class's type.
    return ViewDataBinding.<ActivityReleaseActivityBinding>inflateInternal(inflater, RoomUiResources.layout.activity_release_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attaching.
    return ViewDataBinding.<ActivityReleaseActivityBinding>inflateInternal(inflater, RoomUiResources.layout.activity_release_activity, null, false, component);
  }

  @Deprecated
  public static ActivityReleaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns a general ViewDataBinding for the layout id, hence the cast to
    // this type.
    return (ActivityReleaseActivityBinding)bind(component, view, RoomUiResources.layout.activity_release_activity);
  }
}
