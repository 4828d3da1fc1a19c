/*
 * Base binding for the user card dialog layout: it keeps a final reference to each view the
 * subclass maps, plus a bindable `UserCardViewModel`. The concrete subclass supplies the views
 * through the constructor, implements `setVm` and applies the model to the views. The static
 * `inflate` and `bind` helpers point at `fragment_dialog_user_card` and the default component and
 * hand off to `ViewDataBinding`.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.view.CountryView;
import com.lannolio.lite.view.LevelView;
import com.lannolio.lite.view.UserInfoIdView;
import com.lannolio.lite.view.UserNickView;
import com.mivenix.star.lib.player.view.MediaAnimView;
import com.dorlavo.star.room.vm.UserCardViewModel;

import obrinex.databinding.SkeletonUserInfoCardBinding;

import roomUI.R;

public abstract class FragmentDialogUserCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgMedal;

  @NonNull
  public final ConstraintLayout bgTitle;

  @NonNull
  public final CountryView countryView;

  @NonNull
  public final FrameLayout flAvatarMe;

  @NonNull
  public final UserInfoIdView idView;

  @NonNull
  public final CircleImageView ivAvatarMe;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivUserManagement;

  @NonNull
  public final AppCompatImageView ivUserShield;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final MediaAnimView ivVipBg;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llTags;

  /**
   * One of two RecyclerViews on the card; `lvUserFunction` is the other, so keep the two apart
   * when wiring adapters.
   */
  @NonNull
  public final RecyclerView lvFunction;

  @NonNull
  public final RecyclerView lvUserFunction;

  @NonNull
  public final NestedScrollView nsvLayout;

  /**
   * A nested binding rather than a view; reach the skeleton layout's own views through it.
   */
  @NonNull
  public final SkeletonUserInfoCardBinding skeletonLayout;

  @NonNull
  public final MediaAnimView svHeadWearMe;

  @NonNull
  public final MediaAnimView svVipLine;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvIP;

  @NonNull
  public final AppCompatTextView tvMedalNum;

  @NonNull
  public final AppCompatTextView tvMedalTitle;

  @NonNull
  public final UserNickView tvNick;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleNum;

  /**
   * Set by the subclass in `setVm`; `getVm` returns it as is, null until a model is set.
   */
  @Bindable
  protected UserCardViewModel mVm;

  /**
   * Arguments are stored strictly by position. Many share a type, such as the eight
   * `AppCompatImageView` and seven `AppCompatTextView` parameters, so a swapped argument still
   * compiles but ties a field to the wrong view. `_localFieldCount` is the number of observables
   * the subclass tracks.
   */
  public FragmentDialogUserCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bgMedal, ConstraintLayout bgTitle,
      CountryView countryView, FrameLayout flAvatarMe, UserInfoIdView idView,
      CircleImageView ivAvatarMe, AppCompatImageView ivGender, AppCompatImageView ivMedal,
      AppCompatImageView ivReport, AppCompatImageView ivTitle, AppCompatImageView ivUserManagement,
      AppCompatImageView ivUserShield, AppCompatImageView ivVip, MediaAnimView ivVipBg,
      LinearLayout layoutButton, RelativeLayout layoutInfo, RelativeLayout layoutUser,
      LevelView levelView, View lineView, LinearLayout llTags, RecyclerView lvFunction,
      RecyclerView lvUserFunction, NestedScrollView nsvLayout,
      SkeletonUserInfoCardBinding skeletonLayout, MediaAnimView svHeadWearMe, MediaAnimView svVipLine,
      AppCompatTextView tvDesc, AppCompatTextView tvIP, AppCompatTextView tvMedalNum,
      AppCompatTextView tvMedalTitle, UserNickView tvNick, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleNum) {
    // The superclass takes the component, root and field count first; the view fields are assigned
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMedal = bgMedal;
    this.bgTitle = bgTitle;
    this.countryView = countryView;
    this.flAvatarMe = flAvatarMe;
    this.idView = idView;
    this.ivAvatarMe = ivAvatarMe;
    this.ivGender = ivGender;
    this.ivMedal = ivMedal;
    this.ivReport = ivReport;
    this.ivTitle = ivTitle;
    this.ivUserManagement = ivUserManagement;
    this.ivUserShield = ivUserShield;
    this.ivVip = ivVip;
    this.ivVipBg = ivVipBg;
    this.layoutButton = layoutButton;
    this.layoutInfo = layoutInfo;
    this.layoutUser = layoutUser;
    this.levelView = levelView;
    this.lineView = lineView;
    this.llTags = llTags;
    this.lvFunction = lvFunction;
    this.lvUserFunction = lvUserFunction;
    this.nsvLayout = nsvLayout;
    this.skeletonLayout = skeletonLayout;
    this.svHeadWearMe = svHeadWearMe;
    this.svVipLine = svVipLine;
    this.tvDesc = tvDesc;
    this.tvIP = tvIP;
    this.tvMedalNum = tvMedalNum;
    this.tvMedalTitle = tvMedalTitle;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
    this.tvTitleNum = tvTitleNum;
  }

  /**
   * Implementations store the model in `mVm` and must schedule a rebind so the views take the new
   * values.
   */
  public abstract void setVm(@Nullable UserCardViewModel vm);

  @Nullable
  public UserCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDialogUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogUserCardBinding>inflateInternal(inflater, R.layout.fragment_dialog_user_card, null, false, component);
  }

  @NonNull
  public static FragmentDialogUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogUserCardBinding>inflateInternal(inflater, R.layout.fragment_dialog_user_card, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from `fragment_dialog_user_card`; the cast to this type relies on
   * that.
   */
  public static FragmentDialogUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogUserCardBinding)bind(component, view, R.layout.fragment_dialog_user_card);
  }
}
