/*
 * Holds typed references to the views of the minimalist group info layout, so callers reach them
 * without repeated id lookups. An instance comes either from inflate, which builds the view tree
 * and then calls bind, or from passing an already inflated root straight to bind. bind looks up
 * all 26 required children by id. Only when every one is found does it call the private
 * constructor, which stores them in final fields. Otherwise it throws an exception naming the
 * first id it could not find. The root is cast to LinearLayout, so the layout's top view must be
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MinimalistLineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Implements ViewBinding so that getRoot can be handed to anything expecting a root view; every
 * field is final, so a binding never changes after construction.
 */
public final class ChatGroupMinimalistInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eleven public fields, this one included, are MinimalistLineControllerView rows. Like every
   * field here, each is non-null once bind has returned.
   */
  @NonNull
  public final MinimalistLineControllerView chatBackground;

  @NonNull
  public final MinimalistLineControllerView chatToTopSwitch;

  @NonNull
  public final ImageView editGroupName;

  @NonNull
  public final LinearLayout extensionSettingsContainer;

  @NonNull
  public final MinimalistLineControllerView foldGroupChat;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View foldTopLine;

  @NonNull
  public final TextView groupAccount;

  @NonNull
  public final TextView groupAccountTag;

  @NonNull
  public final MinimalistLineControllerView groupClearMsgButton;

  @NonNull
  public final MinimalistLineControllerView groupDissolveButton;

  /**
   * Held as ShadeImageView rather than ImageView, so its own methods can be called without
   * casting.
   */
  @NonNull
  public final ShadeImageView groupIcon;

  @NonNull
  public final MinimalistTitleBar groupInfoTitleBar;

  @NonNull
  public final MinimalistLineControllerView groupMemberBar;

  /**
   * The binding adds no children to this container; it holds whatever the layout file puts inside
   * it.
   */
  @NonNull
  public final FrameLayout groupMemberListContainer;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout groupNotice;

  @NonNull
  public final TextView groupNoticeText;

  @NonNull
  public final LinearLayout groupProfileBottomExtensionList;

  @NonNull
  public final MinimalistLineControllerView groupTypeBar;

  @NonNull
  public final MinimalistLineControllerView inviteTypeBar;

  @NonNull
  public final MinimalistLineControllerView joinTypeBar;

  @NonNull
  public final RelativeLayout layoutFold;

  @NonNull
  public final MinimalistLineControllerView msgRevOption;

  /**
   * bind attaches no adapter to this RecyclerView, so it shows rows only after an adapter is set
   * elsewhere.
   */
  @NonNull
  public final RecyclerView profileItemContainer;

  @NonNull
  public final MinimalistLineControllerView selfNicknameBar;

  /**
   * This id is the last one bind looks up, so a missing copy is reported only when all 25 earlier
   * ids were found.
   */
  @NonNull
  public final LinearLayout warningExtensionList;

  /**
   * Private, so bind is the only way to build an instance. The parameters follow the fields'
   * alphabetical order. Swapping two parameters of the same type, such as two of the eleven
   * MinimalistLineControllerView ones, would still compile but would bind the wrong views.
   */
  private ChatGroupMinimalistInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MinimalistLineControllerView chatBackground,
      @NonNull MinimalistLineControllerView chatToTopSwitch, @NonNull ImageView editGroupName,
      @NonNull LinearLayout extensionSettingsContainer,
      @NonNull MinimalistLineControllerView foldGroupChat, @NonNull View foldTopLine,
      @NonNull TextView groupAccount, @NonNull TextView groupAccountTag,
      @NonNull MinimalistLineControllerView groupClearMsgButton,
      @NonNull MinimalistLineControllerView groupDissolveButton, @NonNull ShadeImageView groupIcon,
      @NonNull MinimalistTitleBar groupInfoTitleBar,
      @NonNull MinimalistLineControllerView groupMemberBar,
      @NonNull FrameLayout groupMemberListContainer, @NonNull TextView groupName,
      @NonNull LinearLayout groupNotice, @NonNull TextView groupNoticeText,
      @NonNull LinearLayout groupProfileBottomExtensionList,
      @NonNull MinimalistLineControllerView groupTypeBar,
      @NonNull MinimalistLineControllerView inviteTypeBar,
      @NonNull MinimalistLineControllerView joinTypeBar, @NonNull RelativeLayout layoutFold,
      @NonNull MinimalistLineControllerView msgRevOption,
      @NonNull RecyclerView profileItemContainer,
      @NonNull MinimalistLineControllerView selfNicknameBar,
      @NonNull LinearLayout warningExtensionList) {
    this.rootView = rootView;
    this.chatBackground = chatBackground;
    this.chatToTopSwitch = chatToTopSwitch;
    this.editGroupName = editGroupName;
    this.extensionSettingsContainer = extensionSettingsContainer;
    this.foldGroupChat = foldGroupChat;
    this.foldTopLine = foldTopLine;
    this.groupAccount = groupAccount;
    this.groupAccountTag = groupAccountTag;
    this.groupClearMsgButton = groupClearMsgButton;
    this.groupDissolveButton = groupDissolveButton;
    this.groupIcon = groupIcon;
    this.groupInfoTitleBar = groupInfoTitleBar;
    this.groupMemberBar = groupMemberBar;
    this.groupMemberListContainer = groupMemberListContainer;
    this.groupName = groupName;
    this.groupNotice = groupNotice;
    this.groupNoticeText = groupNoticeText;
    this.groupProfileBottomExtensionList = groupProfileBottomExtensionList;
    this.groupTypeBar = groupTypeBar;
    this.inviteTypeBar = inviteTypeBar;
    this.joinTypeBar = joinTypeBar;
    this.layoutFold = layoutFold;
    this.msgRevOption = msgRevOption;
    this.profileItemContainer = profileItemContainer;
    this.selfNicknameBar = selfNicknameBar;
    this.warningExtensionList = warningExtensionList;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, matching the cast done
   * in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater cannot resolve the
   * root's layout_ attributes against one, and the returned view is left detached.
   */
  @NonNull
  public static ChatGroupMinimalistInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupMinimalistInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params for the root from parent
    // while still returning the new root itself; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.chat_group_minimalist_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing an id throws only after its root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy carries these ids, including one inflated elsewhere.
   * rootView must be a LinearLayout, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ChatGroupMinimalistInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // On success the block returns from inside, so the code after it runs only on failure.
    missingId: {
      id = R.id.chat_background;
      // findChildViewById returns null when no child carries the id, and that null is what
      // triggers each break.
      MinimalistLineControllerView chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.chat_to_top_switch;
      MinimalistLineControllerView chatToTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatToTopSwitch == null) {
        break missingId;
      }

      id = R.id.edit_group_name;
      ImageView editGroupName = ViewBindings.findChildViewById(rootView, id);
      if (editGroupName == null) {
        break missingId;
      }

      id = R.id.extension_settings_container;
      LinearLayout extensionSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionSettingsContainer == null) {
        break missingId;
      }

      id = R.id.fold_group_chat;
      MinimalistLineControllerView foldGroupChat = ViewBindings.findChildViewById(rootView, id);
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
      MinimalistLineControllerView groupClearMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (groupClearMsgButton == null) {
        break missingId;
      }

      id = R.id.group_dissolve_button;
      MinimalistLineControllerView groupDissolveButton = ViewBindings.findChildViewById(rootView, id);
      if (groupDissolveButton == null) {
        break missingId;
      }

      // Ids are tried in alphabetical order. If both group_icon and warning_extension_list were
      // absent, the search would stop here at the eleventh lookup, and only group_icon would
      // appear in the message.
      id = R.id.group_icon;
      ShadeImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_info_title_bar;
      MinimalistTitleBar groupInfoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoTitleBar == null) {
        break missingId;
      }

      id = R.id.group_member_bar;
      MinimalistLineControllerView groupMemberBar = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberBar == null) {
        break missingId;
      }

      id = R.id.group_member_list_container;
      FrameLayout groupMemberListContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberListContainer == null) {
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
      MinimalistLineControllerView groupTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeBar == null) {
        break missingId;
      }

      id = R.id.invite_type_bar;
      MinimalistLineControllerView inviteTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteTypeBar == null) {
        break missingId;
      }

      id = R.id.join_type_bar;
      MinimalistLineControllerView joinTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (joinTypeBar == null) {
        break missingId;
      }

      id = R.id.layout_fold;
      RelativeLayout layoutFold = ViewBindings.findChildViewById(rootView, id);
      if (layoutFold == null) {
        break missingId;
      }

      id = R.id.msg_rev_option;
      MinimalistLineControllerView msgRevOption = ViewBindings.findChildViewById(rootView, id);
      if (msgRevOption == null) {
        break missingId;
      }

      id = R.id.profile_item_container;
      RecyclerView profileItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileItemContainer == null) {
        break missingId;
      }

      id = R.id.self_nickname_bar;
      MinimalistLineControllerView selfNicknameBar = ViewBindings.findChildViewById(rootView, id);
      if (selfNicknameBar == null) {
        break missingId;
      }

      id = R.id.warning_extension_list;
      LinearLayout warningExtensionList = ViewBindings.findChildViewById(rootView, id);
      if (warningExtensionList == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded, so every argument is non-null here.
      return new ChatGroupMinimalistInfoLayoutBinding((LinearLayout) rootView, chatBackground,
          chatToTopSwitch, editGroupName, extensionSettingsContainer, foldGroupChat, foldTopLine,
          groupAccount, groupAccountTag, groupClearMsgButton, groupDissolveButton, groupIcon,
          groupInfoTitleBar, groupMemberBar, groupMemberListContainer, groupName, groupNotice,
          groupNoticeText, groupProfileBottomExtensionList, groupTypeBar, inviteTypeBar,
          joinTypeBar, layoutFold, msgRevOption, profileItemContainer, selfNicknameBar,
          warningExtensionList);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message ends
    // in something like ":id/group_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch other exception types will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
