/*
 * Gives typed access to every view with an id in the fragment_family_detail layout, exposed as
 * public final fields that are set once in the constructor. The static inflate overloads create a
 * new view tree from that layout, and the bind overloads attach to a view tree that already
 * exists. Each overload passes the same layout resource id to the data binding runtime, and the
 * runtime builds the concrete subclass that supplies the views. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.commom.view.countdown.CountDownTextView;
import com.lannolio.lite.view.FamilyAvatarView;
import com.lannolio.lite.view.FamilyLevelView;
import com.dorneren.ksa.family.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFamilyDetailBinding extends ViewDataBinding {
  /**
   * Field order follows the constructor arguments, and the constructor follows its argument list
   * rather than the order of views in the layout.
   */
  @NonNull
  public final ConstraintLayout clFamilyLevel;

  @NonNull
  public final ConstraintLayout clManagementCenter;

  @NonNull
  public final LinearLayout clView;

  @NonNull
  public final TextView consumeMoney;

  @NonNull
  public final ConstraintLayout emptyFamily;

  @NonNull
  public final FamilyAvatarView familyAvatarView;

  @NonNull
  public final TextView familyId;

  @NonNull
  public final FamilyLevelView familyLevelView;

  @NonNull
  public final ImageView groupChat;

  @NonNull
  public final TextView invite5UserToKeep;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCloseIntroduction;

  @NonNull
  public final AppCompatImageView ivCountry;

  /**
   * Looked up in the subclass under R.id.iv_gender, which is the one snake_case id among these
   * views; renaming the id in the layout means changing that lookup.
   */
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLuxuryTip;

  /**
   * Typed as a plain View, so only generic View methods such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomTempFamily;

  @NonNull
  public final LinearLayout llCloseIntroduction;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llExitThisFamily;

  @NonNull
  public final LinearLayout llLuxuryFamily;

  @NonNull
  public final ConstraintLayout lltvFamilyNameBg;

  @NonNull
  public final TextView luxuriousFamily;

  @NonNull
  public final ImageView online;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RecyclerView rcManagerCenter;

  /**
   * This is the layout's top-level view (index 0 in the subclass's lookup), not a child view; the
   * fragment's returned root and this field are the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvPosition;

  /**
   * Third-party pull-to-refresh container; any refresh or load-more listeners have to be attached
   * to this field by the owning code.
   */
  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView toNextLevel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFamilyIntroduction;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFamilyName1;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvNextExperience;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNumberSize1;

  @NonNull
  public final TextView tvOrdinaryFamily;

  @NonNull
  public final TextView tvPatriarchUserId;

  @NonNull
  public final TextView tvPatriarchUserName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvShowFamilyIntroduction;

  /**
   * Custom countdown view from a shared library; its timer behaviour is set up by callers through
   * that class, not by this binding.
   */
  @NonNull
  public final CountDownTextView tvTime;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView visit;

  /**
   * Each argument is stored as given, without checks. The subclass passes the views positionally,
   * so adding, removing or reordering a parameter needs the same change to the subclass call; a
   * swap between two TextView parameters would compile and silently wire the wrong view.
   */
  public FragmentFamilyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFamilyLevel, ConstraintLayout clManagementCenter, LinearLayout clView,
      TextView consumeMoney, ConstraintLayout emptyFamily, FamilyAvatarView familyAvatarView,
      TextView familyId, FamilyLevelView familyLevelView, ImageView groupChat,
      TextView invite5UserToKeep, ShapeableImageView ivAvatar, ImageView ivCloseIntroduction,
      AppCompatImageView ivCountry, ImageView ivGender, ImageView ivLuxuryTip, View line,
      LinearLayout llBottomTempFamily, LinearLayout llCloseIntroduction, LinearLayout llCountry,
      LinearLayout llExitThisFamily, LinearLayout llLuxuryFamily, ConstraintLayout lltvFamilyNameBg,
      TextView luxuriousFamily, ImageView online, ProgressBar pbLevel,
      RecyclerView rcManagerCenter, ConstraintLayout rootView, RecyclerView rvMember,
      RecyclerView rvPosition, SmartRefreshLayout srLayout, TextView toNextLevel,
      TextView tvCountry, TextView tvFamilyIntroduction, TextView tvFamilyName,
      TextView tvFamilyName1, TextView tvInvite, TextView tvMember, TextView tvNextExperience,
      TextView tvNo, TextView tvNumberSize1, TextView tvOrdinaryFamily, TextView tvPatriarchUserId,
      TextView tvPatriarchUserName, TextView tvRole, TextView tvShowFamilyIntroduction,
      CountDownTextView tvTime, LinearLayout view1, LinearLayout view2, TextView view4,
      TextView view5, TextView visit) {
    // The superclass keeps the component and root, and _localFieldCount sizes its table of
    // observed fields; the subclass passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFamilyLevel = clFamilyLevel;
    this.clManagementCenter = clManagementCenter;
    this.clView = clView;
    this.consumeMoney = consumeMoney;
    this.emptyFamily = emptyFamily;
    this.familyAvatarView = familyAvatarView;
    this.familyId = familyId;
    this.familyLevelView = familyLevelView;
    this.groupChat = groupChat;
    this.invite5UserToKeep = invite5UserToKeep;
    this.ivAvatar = ivAvatar;
    this.ivCloseIntroduction = ivCloseIntroduction;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivLuxuryTip = ivLuxuryTip;
    this.line = line;
    this.llBottomTempFamily = llBottomTempFamily;
    this.llCloseIntroduction = llCloseIntroduction;
    this.llCountry = llCountry;
    this.llExitThisFamily = llExitThisFamily;
    this.llLuxuryFamily = llLuxuryFamily;
    this.lltvFamilyNameBg = lltvFamilyNameBg;
    this.luxuriousFamily = luxuriousFamily;
    this.online = online;
    this.pbLevel = pbLevel;
    this.rcManagerCenter = rcManagerCenter;
    this.rootView = rootView;
    this.rvMember = rvMember;
    this.rvPosition = rvPosition;
    this.srLayout = srLayout;
    this.toNextLevel = toNextLevel;
    this.tvCountry = tvCountry;
    this.tvFamilyIntroduction = tvFamilyIntroduction;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyName1 = tvFamilyName1;
    this.tvInvite = tvInvite;
    this.tvMember = tvMember;
    this.tvNextExperience = tvNextExperience;
    this.tvNo = tvNo;
    this.tvNumberSize1 = tvNumberSize1;
    this.tvOrdinaryFamily = tvOrdinaryFamily;
    this.tvPatriarchUserId = tvPatriarchUserId;
    this.tvPatriarchUserName = tvPatriarchUserName;
    this.tvRole = tvRole;
    this.tvShowFamilyIntroduction = tvShowFamilyIntroduction;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.visit = visit;
  }

  /**
   * Has the same effect as inflate(inflater, null, false), because both paths end in
   * inflateInternal with a null parent and attachToRoot false. The caller must add the returned
   * root view to a parent itself.
   */
  @NonNull
  public static FragmentFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the usual Fragment.onCreateView entry point. Passing the container with attachToRoot
   * false lets the inflater use the parent's layout params without adding the view.
   */
  @NonNull
  public static FragmentFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because it takes an explicit component; it holds the single inflateInternal
   * call that the three-argument overload funnels into.
   */
  @Deprecated
  @NonNull
  public static FragmentFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument and layout id together decide which binding class the runtime
    // creates, so this id must stay the layout this class was generated for.
    return ViewDataBinding.<FragmentFamilyDetailBinding>inflateInternal(inflater, R.layout.fragment_family_detail, root, attachToRoot, component);
  }

  /**
   * Deprecated counterpart of the one-argument overload; it fixes the parent to null and
   * attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static FragmentFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyDetailBinding>inflateInternal(inflater, R.layout.fragment_family_detail, null, false, component);
  }

  /**
   * Use this when the view hierarchy was already inflated elsewhere, for example from the layout
   * resource directly. The view passed in must be the root of fragment_family_detail.
   */
  public static FragmentFamilyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up or creates the binding for this layout id, and the
    // cast assumes the view really came from fragment_family_detail; a view from another layout
    // gives a binding of a different type or an error from the runtime.
    return (FragmentFamilyDetailBinding)bind(component, view, R.layout.fragment_family_detail);
  }
}
