/*
 * Binds the conversation_list_item_layout tree, a LinearLayout root whose children are text views,
 * image views, a CheckBox, layouts and plain Views. bind resolves 21 children by id in a fixed
 * order and exits at the first missing one, so a layout lacking several ids reports only the
 * earliest in that order. The remaining field, itemLeft, is not looked up at all but taken from
 * the root itself. The private constructor runs only after every lookup succeeds, so each public
 * field is non-null.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.FamilyAvatarView;
import com.lannolio.lite.view.GradientTextView;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;

public final class ConversationListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView conversationAtAll;

  @NonNull
  public final AppCompatTextView conversationAtMe;

  @NonNull
  public final AppCompatTextView conversationDraft;

  /**
   * Typed as ConversationIconView, so a view of another class under conversation_icon throws
   * ClassCastException at its lookup, not the missing-view error.
   */
  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final AppCompatTextView conversationLastMsg;

  @NonNull
  public final AppCompatTextView conversationRisk;

  @NonNull
  public final AppCompatTextView conversationTime;

  /**
   * The same id name, conversation_title, is bound as a TitleBarLayout in
   * ConversationForwardLayoutBinding. Here bind expects a GradientTextView under it.
   */
  @NonNull
  public final GradientTextView conversationTitle;

  @NonNull
  public final AppCompatTextView conversationUnread;

  @NonNull
  public final FamilyAvatarView familyIcon;

  @NonNull
  public final AppCompatTextView foldGroupName;

  @NonNull
  public final AppCompatTextView foldGroupNameDivider;

  /**
   * Same object as rootView: bind assigns the root to it, so itemLeft and getRoot() return one
   * view, and changes through either affect the whole item.
   */
  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView markBanner;

  @NonNull
  public final ImageView messageStatusFailed;

  /**
   * The sending and failed ImageViews are looked up from the root, not from this layout, so bind
   * does not check that they sit inside it.
   */
  @NonNull
  public final RelativeLayout messageStatusLayout;

  @NonNull
  public final ImageView messageStatusSending;

  @NonNull
  public final ImageView notDisturb;

  @NonNull
  public final CheckBox selectCheckbox;

  /**
   * Plain View like viewLine, so a view of any class under these ids passes bind.
   */
  @NonNull
  public final View userStatus;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the call at the end of bind. Several parameters share the
   * AppCompatTextView or ImageView type, so swapping two of them still compiles and wires the
   * wrong views.
   */
  private ConversationListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView conversationAtAll,
      @NonNull AppCompatTextView conversationAtMe,
      @NonNull AppCompatTextView conversationDraft,
      @NonNull ConversationIconView conversationIcon,
      @NonNull AppCompatTextView conversationLastMsg,
      @NonNull AppCompatTextView conversationRisk,
      @NonNull AppCompatTextView conversationTime,
      @NonNull GradientTextView conversationTitle,
      @NonNull AppCompatTextView conversationUnread, @NonNull FamilyAvatarView familyIcon,
      @NonNull AppCompatTextView foldGroupName,
      @NonNull AppCompatTextView foldGroupNameDivider, @NonNull LinearLayout itemLeft,
      @NonNull ImageView ivGender, @NonNull ImageView markBanner,
      @NonNull ImageView messageStatusFailed,
      @NonNull RelativeLayout messageStatusLayout,
      @NonNull ImageView messageStatusSending, @NonNull ImageView notDisturb,
      @NonNull CheckBox selectCheckbox, @NonNull View userStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationAtAll = conversationAtAll;
    this.conversationAtMe = conversationAtMe;
    this.conversationDraft = conversationDraft;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationRisk = conversationRisk;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.familyIcon = familyIcon;
    this.foldGroupName = foldGroupName;
    this.foldGroupNameDivider = foldGroupNameDivider;
    this.itemLeft = itemLeft;
    this.ivGender = ivGender;
    this.markBanner = markBanner;
    this.messageStatusFailed = messageStatusFailed;
    this.messageStatusLayout = messageStatusLayout;
    this.messageStatusSending = messageStatusSending;
    this.notDisturb = notDisturb;
    this.selectCheckbox = selectCheckbox;
    this.userStatus = userStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater can still use parent for layout params. When
    // attachToParent is true, parent must be non-null for addView below, and the view is added
    // before bind validates it.
    View root = inflater.inflate(R.layout.conversation_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id set to that view's id.
    int id;
    missingId: {
      // Lookups run in field order, and the first null leaves id holding that lookup's id, which
      // the thrown message names. Example: with mark_banner and view_line both missing, the error
      // names mark_banner, because view_line is never reached.
      id = R.id.conversation_at_all;
      AppCompatTextView conversationAtAll = ViewBindings.findChildViewById(rootView, id);
      if (conversationAtAll == null) {
        break missingId;
      }

      id = R.id.conversation_at_me;
      AppCompatTextView conversationAtMe = ViewBindings.findChildViewById(rootView, id);
      if (conversationAtMe == null) {
        break missingId;
      }

      id = R.id.conversation_draft;
      AppCompatTextView conversationDraft = ViewBindings.findChildViewById(rootView, id);
      if (conversationDraft == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      AppCompatTextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_risk;
      AppCompatTextView conversationRisk = ViewBindings.findChildViewById(rootView, id);
      if (conversationRisk == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      AppCompatTextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      GradientTextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      AppCompatTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.family_icon;
      FamilyAvatarView familyIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyIcon == null) {
        break missingId;
      }

      id = R.id.fold_group_name;
      AppCompatTextView foldGroupName = ViewBindings.findChildViewById(rootView, id);
      if (foldGroupName == null) {
        break missingId;
      }

      id = R.id.fold_group_name_divider;
      AppCompatTextView foldGroupNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (foldGroupNameDivider == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast and reused as itemLeft. This line throws
      // ClassCastException if the root is not a LinearLayout, before any of the later ids are
      // checked.
      LinearLayout itemLeft = (LinearLayout) rootView;

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.mark_banner;
      ImageView markBanner = ViewBindings.findChildViewById(rootView, id);
      if (markBanner == null) {
        break missingId;
      }

      id = R.id.message_status_failed;
      ImageView messageStatusFailed = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusFailed == null) {
        break missingId;
      }

      id = R.id.message_status_layout;
      RelativeLayout messageStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusLayout == null) {
        break missingId;
      }

      id = R.id.message_status_sending;
      ImageView messageStatusSending = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusSending == null) {
        break missingId;
      }

      id = R.id.not_disturb;
      ImageView notDisturb = ViewBindings.findChildViewById(rootView, id);
      if (notDisturb == null) {
        break missingId;
      }

      // A view of another class under select_checkbox fails with ClassCastException at this
      // assignment, not with the missing-view error.
      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.user_status;
      View userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned views. The second cast of rootView cannot fail,
      // because the same cast already succeeded for itemLeft.
      return new ConversationListItemLayoutBinding((LinearLayout) rootView, conversationAtAll,
          conversationAtMe, conversationDraft, conversationIcon, conversationLastMsg,
          conversationRisk, conversationTime, conversationTitle, conversationUnread, familyIcon,
          foldGroupName, foldGroupNameDivider, itemLeft, ivGender, markBanner, messageStatusFailed,
          messageStatusLayout, messageStatusSending, notDisturb, selectCheckbox, userStatus,
          viewLine);
    }
    // The message carries the full resource name rather than the integer id, for example naming
    // conversation_draft when that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
