/*
 * Gives typed access to the views of one editor screen layout, so callers can reach each control
 * without repeated id lookups. Callers get an instance either from inflate, which inflates the
 * layout and hands its root to bind, or by calling bind on a root that is already inflated. bind
 * resolves each of the twenty-three required children by id in a fixed order. It builds the object
 * only when every one is found; otherwise it throws an exception naming the first id that was
 * absent. Every field is final and set once in the private constructor, so an instance never
 * changes which views it points to.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.AppResources;
import com.tencent.qcloud.tuikit.timcommon.component.SwitchCustomWidth;

public final class ActivityUserSocialEditorBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so a layout with a root of another type fails with a ClassCastException in
   * bind, not with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddBlackList;

  @NonNull
  public final ConstraintLayout clMute;

  @NonNull
  public final ConstraintLayout clRecordScreen;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView clearAllMessage;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView deleteFriend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRemarkArrow;

  @NonNull
  public final LinearLayout otherToolsSection;

  @NonNull
  public final ConstraintLayout remarkRow;

  @NonNull
  public final LinearLayout remarkSection;

  @NonNull
  public final FrameLayout report;

  @NonNull
  public final LinearLayout settingCard;

  @NonNull
  public final LinearLayout settingSection;

  /**
   * The four SwitchCustomWidth fields, like every other field, are handed over as found; the
   * binding sets no listener, checked state or text on any view, so all wiring happens after bind
   * returns.
   */
  @NonNull
  public final SwitchCustomWidth swAddBlacklist;

  @NonNull
  public final SwitchCustomWidth swMute;

  @NonNull
  public final SwitchCustomWidth swRecordScreen;

  @NonNull
  public final SwitchCustomWidth swStickOnTop;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout vgTitle;

  private ActivityUserSocialEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddBlackList, @NonNull ConstraintLayout clMute,
      @NonNull ConstraintLayout clRecordScreen, @NonNull ConstraintLayout clTop,
      @NonNull TextView clearAllMessage, @NonNull NestedScrollView contentScrollView,
      @NonNull TextView deleteFriend, @NonNull ImageView ivBack, @NonNull ImageView ivRemarkArrow,
      @NonNull LinearLayout otherToolsSection, @NonNull ConstraintLayout remarkRow,
      @NonNull LinearLayout remarkSection, @NonNull FrameLayout report,
      @NonNull LinearLayout settingCard, @NonNull LinearLayout settingSection,
      @NonNull SwitchCustomWidth swAddBlacklist, @NonNull SwitchCustomWidth swMute,
      @NonNull SwitchCustomWidth swRecordScreen, @NonNull SwitchCustomWidth swStickOnTop,
      @NonNull TextView textView3, @NonNull TextView tvRemarkValue, @NonNull TextView userName,
      @NonNull RelativeLayout vgTitle) {
    this.rootView = rootView;
    this.clAddBlackList = clAddBlackList;
    this.clMute = clMute;
    this.clRecordScreen = clRecordScreen;
    this.clTop = clTop;
    this.clearAllMessage = clearAllMessage;
    this.contentScrollView = contentScrollView;
    this.deleteFriend = deleteFriend;
    this.ivBack = ivBack;
    this.ivRemarkArrow = ivRemarkArrow;
    this.otherToolsSection = otherToolsSection;
    this.remarkRow = remarkRow;
    this.remarkSection = remarkSection;
    this.report = report;
    this.settingCard = settingCard;
    this.settingSection = settingSection;
    this.swAddBlacklist = swAddBlacklist;
    this.swMute = swMute;
    this.swRecordScreen = swRecordScreen;
    this.swStickOnTop = swStickOnTop;
    this.textView3 = textView3;
    this.tvRemarkValue = tvRemarkValue;
    this.userName = userName;
    this.vgTitle = vgTitle;
  }

  /**
   * Returns the very view bind received, so the root and each stored child always come from one
   * view hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSocialEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSocialEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because with true the inflater
    // returns the parent instead of the layout's root. Here the parent, if given, only supplies
    // layout params, and the explicit addView below does the attaching, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(AppResources.layout.activity_user_social_editor, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSocialEditorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block acting as a single failure exit: any missing view breaks out to the throw
    // after the block, instead of each lookup carrying its own error code.
    missingId: {
      // findChildViewById searches the root's descendants for this id and returns null when none
      // matches; each lookup below repeats the same assign-id, find, null-check, break pattern.
      id = AppResources.id.clAddBlackList;
      ConstraintLayout clAddBlackList = ViewBindings.findChildViewById(rootView, id);
      if (clAddBlackList == null) {
        break missingId;
      }

      id = AppResources.id.clMute;
      ConstraintLayout clMute = ViewBindings.findChildViewById(rootView, id);
      if (clMute == null) {
        break missingId;
      }

      id = AppResources.id.clRecordScreen;
      ConstraintLayout clRecordScreen = ViewBindings.findChildViewById(rootView, id);
      if (clRecordScreen == null) {
        break missingId;
      }

      id = AppResources.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // Some resource ids are snake_case while the fields are camelCase (clear_all_message becomes
      // clearAllMessage), so renaming an id in the layout means changing the AppResources constant
      // used here, not the field.
      id = AppResources.id.clear_all_message;
      TextView clearAllMessage = ViewBindings.findChildViewById(rootView, id);
      if (clearAllMessage == null) {
        break missingId;
      }

      id = AppResources.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = AppResources.id.delete_friend;
      TextView deleteFriend = ViewBindings.findChildViewById(rootView, id);
      if (deleteFriend == null) {
        break missingId;
      }

      id = AppResources.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.ivRemarkArrow;
      ImageView ivRemarkArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkArrow == null) {
        break missingId;
      }

      id = AppResources.id.otherToolsSection;
      LinearLayout otherToolsSection = ViewBindings.findChildViewById(rootView, id);
      if (otherToolsSection == null) {
        break missingId;
      }

      id = AppResources.id.remarkRow;
      ConstraintLayout remarkRow = ViewBindings.findChildViewById(rootView, id);
      if (remarkRow == null) {
        break missingId;
      }

      id = AppResources.id.remarkSection;
      LinearLayout remarkSection = ViewBindings.findChildViewById(rootView, id);
      if (remarkSection == null) {
        break missingId;
      }

      id = AppResources.id.report;
      FrameLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = AppResources.id.settingCard;
      LinearLayout settingCard = ViewBindings.findChildViewById(rootView, id);
      if (settingCard == null) {
        break missingId;
      }

      id = AppResources.id.settingSection;
      LinearLayout settingSection = ViewBindings.findChildViewById(rootView, id);
      if (settingSection == null) {
        break missingId;
      }

      id = AppResources.id.sw_add_blacklist;
      SwitchCustomWidth swAddBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (swAddBlacklist == null) {
        break missingId;
      }

      id = AppResources.id.sw_mute;
      SwitchCustomWidth swMute = ViewBindings.findChildViewById(rootView, id);
      if (swMute == null) {
        break missingId;
      }

      id = AppResources.id.swRecordScreen;
      SwitchCustomWidth swRecordScreen = ViewBindings.findChildViewById(rootView, id);
      if (swRecordScreen == null) {
        break missingId;
      }

      id = AppResources.id.sw_stick_on_top;
      SwitchCustomWidth swStickOnTop = ViewBindings.findChildViewById(rootView, id);
      if (swStickOnTop == null) {
        break missingId;
      }

      id = AppResources.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = AppResources.id.tvRemarkValue;
      TextView tvRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkValue == null) {
        break missingId;
      }

      id = AppResources.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = AppResources.id.vgTitle;
      RelativeLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views; rootView is passed
      // through as the root after the same ConstraintLayout cast noted on the field.
      return new ActivityUserSocialEditorBinding((ConstraintLayout) rootView, clAddBlackList,
          clMute, clRecordScreen, clTop, clearAllMessage, contentScrollView, deleteFriend, ivBack,
          ivRemarkArrow, otherToolsSection, remarkRow, remarkSection, report, settingCard,
          settingSection, swAddBlacklist, swMute, swRecordScreen, swStickOnTop, textView3,
          tvRemarkValue, userName, vgTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name. For example, if the clMute lookup returns null, id still equals
    // AppResources.id.clMute, and the message names that entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException at bind time, so a layout that lacks a required view fails
    // here, not later when code uses a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
