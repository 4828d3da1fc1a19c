/*
 * Wraps the classic group profile layout, a LinearLayout root with 26 required child views, and
 * exposes each as a typed final field so callers can fill in and wire up the screen without their
 * own ID lookups. inflate always inflates without attaching and then calls bind, which looks the
 * children up one by one in a fixed order and stops at the first that is absent. Only a binding
 * with all 26 children present is ever constructed, which is what lets every field carry @NonNull.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class GroupInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView chatBackground;

  @NonNull
  public final LineControllerView chatToTopSwitch;

  @NonNull
  public final LinearLayout extensionSettingsContainer;

  @NonNull
  public final LineControllerView foldGroupChat;

  /**
   * Typed as a plain View, so bind accepts any view class found under fold_top_line.
   */
  @NonNull
  public final View foldTopLine;

  @NonNull
  public final TextView groupAccount;

  @NonNull
  public final TextView groupAccountTag;

  @NonNull
  public final TextView groupClearMsgButton;

  @NonNull
  public final RelativeLayout groupDetailArea;

  @NonNull
  public final ImageView groupDetailArrow;

  @NonNull
  public final TextView groupDissolveButton;

  @NonNull
  public final ShadeImageView groupIcon;

  @NonNull
  public final TitleBarLayout groupInfoTitleBar;

  @NonNull
  public final LineControllerView groupMemberBar;

  @NonNull
  public final FrameLayout groupMemberGridContainer;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout groupNotice;

  @NonNull
  public final TextView groupNoticeText;

  @NonNull
  public final LinearLayout groupProfileBottomExtensionList;

  @NonNull
  public final LineControllerView groupTypeBar;

  @NonNull
  public final LineControllerView inviteTypeBar;

  @NonNull
  public final LineControllerView joinTypeBar;

  @NonNull
  public final RelativeLayout layoutFold;

  @NonNull
  public final LineControllerView msgRevOption;

  @NonNull
  public final LineControllerView selfNicknameBar;

  @NonNull
  public final LinearLayout warningExtensionList;

  /**
   * Takes the root plus the 26 children positionally in field order; nine parameters share the
   * LineControllerView type and several others share TextView or LinearLayout, so swapping two
   * arguments of one type still compiles and silently binds the wrong view to a field.
   */
  private GroupInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView chatBackground, @NonNull LineControllerView chatToTopSwitch,
      @NonNull LinearLayout extensionSettingsContainer,
      @NonNull LineControllerView foldGroupChat, @NonNull View foldTopLine,
      @NonNull TextView groupAccount, @NonNull TextView groupAccountTag,
      @NonNull TextView groupClearMsgButton, @NonNull RelativeLayout groupDetailArea,
      @NonNull ImageView groupDetailArrow, @NonNull TextView groupDissolveButton,
      @NonNull ShadeImageView groupIcon, @NonNull TitleBarLayout groupInfoTitleBar,
      @NonNull LineControllerView groupMemberBar,
      @NonNull FrameLayout groupMemberGridContainer, @NonNull TextView groupName,
      @NonNull LinearLayout groupNotice, @NonNull TextView groupNoticeText,
      @NonNull LinearLayout groupProfileBottomExtensionList,
      @NonNull LineControllerView groupTypeBar, @NonNull LineControllerView inviteTypeBar,
      @NonNull LineControllerView joinTypeBar, @NonNull RelativeLayout layoutFold,
      @NonNull LineControllerView msgRevOption, @NonNull LineControllerView selfNicknameBar,
      @NonNull LinearLayout warningExtensionList) {
    this.rootView = rootView;
    this.chatBackground = chatBackground;
    this.chatToTopSwitch = chatToTopSwitch;
    this.extensionSettingsContainer = extensionSettingsContainer;
    this.foldGroupChat = foldGroupChat;
    this.foldTopLine = foldTopLine;
    this.groupAccount = groupAccount;
    this.groupAccountTag = groupAccountTag;
    this.groupClearMsgButton = groupClearMsgButton;
    this.groupDetailArea = groupDetailArea;
    this.groupDetailArrow = groupDetailArrow;
    this.groupDissolveButton = groupDissolveButton;
    this.groupIcon = groupIcon;
    this.groupInfoTitleBar = groupInfoTitleBar;
    this.groupMemberBar = groupMemberBar;
    this.groupMemberGridContainer = groupMemberGridContainer;
    this.groupName = groupName;
    this.groupNotice = groupNotice;
    this.groupNoticeText = groupNoticeText;
    this.groupProfileBottomExtensionList = groupProfileBottomExtensionList;
    this.groupTypeBar = groupTypeBar;
    this.inviteTypeBar = inviteTypeBar;
    this.joinTypeBar = joinTypeBar;
    this.layoutFold = layoutFold;
    this.msgRevOption = msgRevOption;
    this.selfNicknameBar = selfNicknameBar;
    this.warningExtensionList = warningExtensionList;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root's layout_ attributes in the XML are not
   * turned into layout parameters until it is added to some container.
   */
  @NonNull
  public static GroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout parameters for the root;
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.group_info_layout, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as one inflated elsewhere, as long as it holds all 26
   * IDs; nothing is inflated here.
   */
  @NonNull
  public static GroupInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, from chat_background to
      // warning_extension_list, and each result is cast to its variable's type on assignment, so a
      // view with a matching ID but another class throws ClassCastException instead of reaching
      // the missing-ID error.
      id = R.id.chat_background;
      LineControllerView chatBackground = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block skips every later lookup and the constructor, leaving id
      // at this value for the error below.
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.chat_to_top_switch;
      LineControllerView chatToTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatToTopSwitch == null) {
        break missingId;
      }

      id = R.id.extension_settings_container;
      LinearLayout extensionSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionSettingsContainer == null) {
        break missingId;
      }

      id = R.id.fold_group_chat;
      LineControllerView foldGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (foldGroupChat == null) {
        break missingId;
      }

      id = R.id.fold_top_line;
      View foldTopLine = ViewBindings.findChildViewById(rootView, id);
      if (foldTopLine == null) {
        break missingId;
      }

      id = R.id.group_account;
      TextView groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.group_account_tag;
      TextView groupAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (groupAccountTag == null) {
        break missingId;
      }

      id = R.id.group_clear_msg_button;
      TextView groupClearMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (groupClearMsgButton == null) {
        break missingId;
      }

      id = R.id.group_detail_area;
      RelativeLayout groupDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailArea == null) {
        break missingId;
      }

      id = R.id.group_detail_arrow;
      ImageView groupDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailArrow == null) {
        break missingId;
      }

      id = R.id.group_dissolve_button;
      TextView groupDissolveButton = ViewBindings.findChildViewById(rootView, id);
      if (groupDissolveButton == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ShadeImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_info_title_bar;
      TitleBarLayout groupInfoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoTitleBar == null) {
        break missingId;
      }

      id = R.id.group_member_bar;
      LineControllerView groupMemberBar = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberBar == null) {
        break missingId;
      }

      id = R.id.group_member_grid_container;
      FrameLayout groupMemberGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberGridContainer == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_notice;
      LinearLayout groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.group_notice_text;
      // The same ID is used by GroupMinimalistNoticeBinding, which expects an EditText under it;
      // here any TextView satisfies the cast, an EditText included since it extends TextView.
      TextView groupNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeText == null) {
        break missingId;
      }

      id = R.id.group_profile_bottom_extension_list;
      LinearLayout groupProfileBottomExtensionList = ViewBindings.findChildViewById(rootView, id);
      if (groupProfileBottomExtensionList == null) {
        break missingId;
      }

      id = R.id.group_type_bar;
      LineControllerView groupTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeBar == null) {
        break missingId;
      }

      id = R.id.invite_type_bar;
      LineControllerView inviteTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteTypeBar == null) {
        break missingId;
      }

      id = R.id.join_type_bar;
      LineControllerView joinTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (joinTypeBar == null) {
        break missingId;
      }

      id = R.id.layout_fold;
      RelativeLayout layoutFold = ViewBindings.findChildViewById(rootView, id);
      if (layoutFold == null) {
        break missingId;
      }

      id = R.id.msg_rev_option;
      LineControllerView msgRevOption = ViewBindings.findChildViewById(rootView, id);
      if (msgRevOption == null) {
        break missingId;
      }

      id = R.id.self_nickname_bar;
      LineControllerView selfNicknameBar = ViewBindings.findChildViewById(rootView, id);
      if (selfNicknameBar == null) {
        break missingId;
      }

      id = R.id.warning_extension_list;
      LinearLayout warningExtensionList = ViewBindings.findChildViewById(rootView, id);
      if (warningExtensionList == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the arguments must mirror the constructor's
      // parameter order, and the root is cast to LinearLayout here, so a root of another class
      // throws ClassCastException even when every child was found.
      return new GroupInfoLayoutBinding((LinearLayout) rootView, chatBackground, chatToTopSwitch,
          extensionSettingsContainer, foldGroupChat, foldTopLine, groupAccount, groupAccountTag,
          groupClearMsgButton, groupDetailArea, groupDetailArrow, groupDissolveButton, groupIcon,
          groupInfoTitleBar, groupMemberBar, groupMemberGridContainer, groupName, groupNotice,
          groupNoticeText, groupProfileBottomExtensionList, groupTypeBar, inviteTypeBar,
          joinTypeBar, layoutFold, msgRevOption, selfNicknameBar, warningExtensionList);
    }
    // Runs only after a break, when id still holds the first missing ID in lookup order; for
    // example, with both group_name and layout_fold absent, the lookups stop at group_name, so the
    // message reads "Missing required view with ID: " followed by a name of the form
    // package:id/group_name, and layout_fold is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
