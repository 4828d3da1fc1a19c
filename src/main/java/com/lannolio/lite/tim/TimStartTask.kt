/*
 * Configures the Tencent chat UI kit at startup. It picks the kit language from the app locale and
 * initializes TimManager. It then pushes appearance values, menu and input-bar rules, custom
 * message types and callbacks into the kit's static config classes. initTim is the single entry
 * point and runs its steps top to bottom, and most of its work is handing anonymous objects to
 * those config classes. The kit calls those objects later from chat, conversation and contact
 * screens, and they answer by calling V2TIMManager, starting app screens, navigating through
 * LinRouter or posting a uid on LiveEventBus. The class keeps no state besides the application it
 * is given.
 */
package com.lannolio.lite.tim

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.App
import com.lannolio.lite.AppConfigUtil
import com.lannolio.lite.commom.base.getPxToDp
import com.lannolio.lite.commom.base.getStringByApp
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.im.P2pUtils
import com.lannolio.lite.ui.social.activity.FriendRequestListActivity
import com.lannolio.lite.ui.social.activity.ILikesListActivity
import com.lannolio.lite.ui.social.activity.ImUserBlackListActivity
import com.lannolio.lite.ui.social.activity.NewVisitorListActivity
import com.lannolio.lite.ui.social.activity.UserSocialEditorActivity
import com.lannolio.lite.utils.UserInfoUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivenix.lib.res.version.KSASensitiveWordManager
import com.lin.router.api.LinRouter
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuicore.dialog.FriendRequestFragmentDialog
import com.tencent.qcloud.tuikit.timcommon.R
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.bean.custom.PraisePhotoC2CBean
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic
import com.tencent.qcloud.tuikit.tuichat.TimManager
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.C2cGiftBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.CoinTransferCardMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.DeletedMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.FamilyWarehouseCardBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.InviteFamilyC2CBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.InviteRoomC2CBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.NotifyHasUserScreenshotCustomBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.NotifyUpdateConversationCustomBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.ShareFamilyC2CBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.VectorPicBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.VectorPicReadBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomC2CGiftMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomCoinTransferCardMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomDeletedMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomFamilyWarehouseCardMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomInviteJoinFamilyMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomInviteRoomMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomInviteVectorPicMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomInviteVectorPicReadMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomPraiseUserPhotoMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomShareFamilyMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.NotifyConversationCustomUpdateHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.ScreenShotCustomUpdateHolder
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener
import com.tencent.qcloud.tuikit.tuicontact.config.classicui.TUIContactConfigClassic
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic
import obrinex.R as CommonRes

/**
 * Holds the App instance so the setup can read resources, drawables and colors and pass a context
 * to the kit; nothing else is stored.
 */
class TimStartTask(private val application: App) {

    /**
     * Runs the whole setup in one pass: the language switch happens before TimManager.init, and
     * every later step only sets config values or registers listeners, so nothing here waits on an
     * SDK result.
     */
    fun initTim() {
        // Only Arabic gets its own kit language; every other locale falls back to English.
        if (isArLanguage()) {
            TUIThemeManager.getInstance().changeLanguage(application, "ar")
        } else {
            TUIThemeManager.getInstance().changeLanguage(application, "en")
        }

        TimManager.init(application)

        //设置头像大小
        TUIConfigClassic.setMessageListAvatarSize(
            application.resources.getDimensionPixelSize(R.dimen.chat_message_avatar_size)
        )
        TUIConfigClassic.setMessageListAvatarRadius(
            application.resources.getDimensionPixelSize(R.dimen.chat_message_avatar_radius)
        )

        TUIConfigClassic.setSendBubbleBackground(
            application.getDrawable(com.lannolio.lite.R.drawable.shape_send_bubble)
        )

        TUIConfigClassic.setReceiveBubbleBackground(
            application.getDrawable(com.lannolio.lite.R.drawable.shape_receiver_bubble)
        )

        TUIChatConfigClassic.setSendTextMessageColor(
            application.getColor(com.tencent.qcloud.tuikit.tuichat.R.color.chat_message_self_text)
        )

        TUIChatConfigClassic.setReceiveTextMessageColor(
            application.getColor(com.tencent.qcloud.tuikit.tuichat.R.color.chat_message_other_text)
        )

        // The long-press and more-menu entries to hide are given as raw numeric ids; nothing in
        // this class names them, so check the kit's ids before changing either list.
        TUIChatConfigClassic.hideItemsWhenLongPressMessage(1, 3, 9, 2, 7, 8)

        TUIChatConfigClassic.hideItemsInMoreMenu(1, 2, 7, 6, 5)

        // Background and text colors are set again here from the common resources; the two text
        // color setters repeat the ones called just above with different colors and run after
        // them.
        TUIChatConfigClassic.setBackground(ColorDrawable(ResUtils.getColor(CommonRes.color.color_16161f)))
        TUIChatConfigClassic.setSendTextMessageColor(ResUtils.getColor(CommonRes.color.color_0d181a))
        TUIChatConfigClassic.setReceiveTextMessageColor(ResUtils.getColor(CommonRes.color.color_0d181a))
        // Adds two entries to each conversation's long-press menu, pin or unpin and mute or
        // unmute. Labels and icons come from the conversation state at the moment the menu is
        // built, and a null conversation yields no extra entries.
        TUIConversationConfigClassic.setConversationMenuItemDataSource(
            object :
                TUIConversationConfigClassic.ConversationMenuItemDataSource {
                override fun conversationShouldAddNewItemsToMoreMenu(info: ConversationInfo?): List<PopMenuAction> {
                    info ?: return emptyList()
                    val topAction = PopMenuAction()
                    // Example: an unpinned conversation shows stick_on_top with ic_top, and a
                    // pinned one shows cancel_on_top with ic_un_top.
                    topAction.setActionName(
                        getStringByApp(
                            if (!info.isTop) CommonRes.string.stick_on_top
                            else CommonRes.string.cancel_on_top
                        )
                    )

                    topAction.setIconResId(
                        if (!info.isTop) com.tencent.qcloud.tuikit.tuiconversation.R.drawable.ic_top
                        else com.tencent.qcloud.tuikit.tuiconversation.R.drawable.ic_un_top
                    )
                    topAction.weight = 1000
                    topAction.actionClickListener =
                        object : PopActionClickListener {
                            override fun onActionClick(position: Int, data: Any?) {
                                // The handler reads the ConversationInfo passed in as data, which
                                // shadows the outer info, and returns early when it is null.
                                // Pinning toggles, so isTop false sends true and isTop true sends
                                // false, with no result callback.
                                val info = data as ConversationInfo? ?: return
                                V2TIMManager.getConversationManager()
                                    .pinConversation(
                                        info.conversationId, !info.isTop, null
                                    )
                            }
                        }
                    val revOptAction = PopMenuAction()
                    // showMute is true only for recvOpt 0, which gives the mute label with
                    // ic_notify; any other value, such as 2, gives the unmute label with
                    // ic_no_notify.
                    val showMute = info.conversation.recvOpt == 0
                    revOptAction.setActionName(
                        if (showMute) application.resources.getString(CommonRes.string.mute)
                        else application.resources.getString(CommonRes.string.unmute)
                    )
                    revOptAction.setIconResId(
                        if (showMute) com.tencent.qcloud.tuikit.tuiconversation.R.drawable.ic_notify
                        else com.tencent.qcloud.tuikit.tuiconversation.R.drawable.ic_no_notify
                    )
                    revOptAction.weight = 1000
                    revOptAction.actionClickListener =
                        object : PopActionClickListener {
                            override fun onActionClick(position: Int, data: Any?) {
                                val info = data as ConversationInfo? ?: return
                                // 0: receive and notify, 2: receive without notification
                                val receiveMessageOpt: Int =
                                    if (info.conversation.recvOpt != 0) 0 else 2
                                // Worked example: recvOpt 2 gives receiveMessageOpt 0 and recvOpt
                                // 0 gives 2, so each click flips between the two values, and any
                                // other nonzero value also maps to 0. Groups go through
                                // setGroupReceiveMessageOpt with the group id and one-to-one chats
                                // through setC2CReceiveMessageOpt with a one-element list; both
                                // only log the outcome under the tag test.
                                if (info.isGroup) {
                                    V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(
                                        info.id, receiveMessageOpt, object : V2TIMCallback {
                                            override fun onSuccess() {
                                                Log.i("test", "revOptAction onSuccess")
                                            }

                                            override fun onError(code: Int, desc: String?) {
                                                Log.i("test", "revOptAction onError $code desc:$desc")
                                            }
                                        })
                                } else {
                                    V2TIMManager.getMessageManager()
                                        .setC2CReceiveMessageOpt(listOf(info.id),
                                            receiveMessageOpt,
                                            object : V2TIMCallback {
                                                override fun onSuccess() {
                                                    Log.i("test", "revOptAction onSuccess")
                                                }

                                                override fun onError(code: Int, desc: String?) {
                                                    Log.i("test", "revOptAction onError $code desc:$desc")
                                                }
                                            })
                                }
                            }
                        }
                    // Pin comes first and mute second in the returned list.
                    return listOf(topAction, revOptAction)
                }
            })

        // Decides per chat whether the input bar is shown: it is hidden for a null chat and for a
        // one-to-one chat whose id is in officialUidList, and shown for everything else.
        TUIChatConfigClassic.setShowInputBarDataSource(object : TUIChatConfigClassic.ChatInputBarDataSource {
            override fun inputBarShouldShow(info: ChatInfo?): Boolean {
                info ?: return false
                if (info.type == V2TIMConversation.V2TIM_C2C) {
                    // If the app config or its officialUidList is null, the check is skipped and
                    // the bar shows. Example: a C2C chat with a listed id returns false, while a
                    // group chat is never checked against the list.
                    AppConfigUtil.getAppConfigData()?.officialUidList?.let {
                        if (it.contains(info.id)) {
                            return false
                        }
                    }
                }

                return true
            }

        })

        TUIConversationConfigClassic.setCellBackground(ColorDrawable(Color.TRANSPARENT))
        TUIConversationConfigClassic.setPinnedCellBackground(ColorDrawable(Color.TRANSPARENT))
        // The avatar corner radius passes 48 through getPxToDp and truncates the result to Int.
        TUIConversationConfigClassic.setAvatarCornerRadius(getPxToDp(48f).toInt())
        TUIConversationConfigClassic.setCellTitleLabelFontColor(Color.WHITE)

        // Registers custom message types; each string key pairs a bean class holding the message
        // data with a view holder class, and keys are passed to the kit unchanged, including the
        // two that contain a #.
        TUIChatConfigs.registerCustomMessage(
            "103",
            VectorPicBean::class.java,
            CustomInviteVectorPicMessageHolder::class.java
        )

        // Four registrations, for 104, 204, 205 and 206, pass a trailing true; the others leave
        // that argument out.
        TUIChatConfigs.registerCustomMessage(
            "104",
            VectorPicReadBean::class.java,
            CustomInviteVectorPicReadMessageHolder::class.java,
            true
        )
        TUIChatConfigs.registerCustomMessage(
            "201",
            InviteFamilyC2CBean::class.java,
            CustomInviteJoinFamilyMessageHolder::class.java
        )

        TUIChatConfigs.registerCustomMessage(
            "10120",
            ShareFamilyC2CBean::class.java,
            CustomShareFamilyMessageHolder::class.java
        )

        TUIChatConfigs.registerCustomMessage(
            "10086",
            InviteRoomC2CBean::class.java,
            CustomInviteRoomMessageHolder::class.java
        )

        TUIChatConfigs.registerCustomMessage(
            "203",
            C2cGiftBean::class.java,
            CustomC2CGiftMessageHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "1307#3004",
            FamilyWarehouseCardBean::class.java,
            CustomFamilyWarehouseCardMessageHolder::class.java
        )

        TUIChatConfigs.registerCustomMessage(
            "1308#0",
            CoinTransferCardMessageBean::class.java,
            CustomCoinTransferCardMessageHolder::class.java
        )

        TUIChatConfigs.registerCustomMessage(
            "204",
            DeletedMessageBean::class.java,
            CustomDeletedMessageHolder::class.java,
            true
        )

        TUIChatConfigs.registerCustomMessage(
            "205",
            NotifyUpdateConversationCustomBean::class.java,
            NotifyConversationCustomUpdateHolder::class.java,
            true
        )

        TUIChatConfigs.registerCustomMessage(
            "206",
            NotifyHasUserScreenshotCustomBean::class.java,
            ScreenShotCustomUpdateHolder::class.java,
            true
        )

        TUIChatConfigs.registerCustomMessage(
            "207",
            PraisePhotoC2CBean::class.java,
            CustomPraiseUserPhotoMessageHolder::class.java
        )

        // Contact-screen hooks: each one starts a single app screen when the kit passes a non-null
        // activity and does nothing otherwise.
        TUIContactConfigClassic.setContactTopExtraCallback(object :
            TUIContactConfigClassic.OnContactTopExtraCallback {
            override fun onIFollowCallback(activity: Activity?) {
                if (activity != null) {
                    ILikesListActivity.start(activity)
                }
            }

            override fun onVisitorListCallback(activity: Activity?) {
                if (activity != null) {
                    NewVisitorListActivity.start(activity)
                }
            }

            override fun onNewFriendListCallback(activity: Activity?) {
                if (activity != null) {
                    FriendRequestListActivity.start(activity)
                }
            }

            override fun onBlackListCallback(activity: Activity?) {
                if (activity != null) {
                    ImUserBlackListActivity.start(activity)
                }
            }

            // The contact id string is converted to Long, with a null id becoming 0, and handed to
            // P2pUtils together with the current user's id as a Long.
            override fun onContactListCallback(activity: Activity?, contactListId: String?) {
                HxhlLog.d("onContactListCallback == ${contactListId}")
                if (activity != null) {
                    P2pUtils.goP2pActivity(
                        activity,
                        contactListId?.toLong() ?: 0,
                        UserInfoUtils.getCurrentIdLong()
                    )
                }
            }

        })

        //好友申请
        TUIConversationConfigClassic.setContactTopExtraCallback(object :
            TUIConversationConfigClassic.OnConversationExtraCallback {
            // The conversation list gets only the friend-request and block-list hooks, which start
            // the same screens as the matching contact hooks above.
            override fun onNewFriendListCallback(activity: Activity?) {
                if (activity != null) {
                    FriendRequestListActivity.start(activity)
                }
            }

            override fun onBlackListCallback(activity: Activity?) {
                if (activity != null) {
                    ImUserBlackListActivity.start(activity)
                }
            }
        })


        // Hooks for the chat title bar, the add-friend action and outgoing text checks. Both
        // title-bar handlers skip the uid secretary, so that chat opens no profile or editor.
        TUIChatConfigClassic.setOnAppChatViewCallback(object : TUIChatConfigClassic.OnAppCustomCallback {
            override fun onChatTitleUserClick(
                activity: Activity?,
                uid: String?
            ) {
                // Any other uid opens the profile route with user_id as a Long, and a null uid
                // becomes 0. A non-numeric uid throws in toLong and is only logged, so neither the
                // navigation nor the event post happens.
                if (uid != "secretary") {
                    if (activity != null) {
                        try {
                            val createRequest =
                                LinRouter.createRequest("user/UserInfoActivity")
                            createRequest.setContext(activity)
                            createRequest.putLong(uid?.toLong() ?: 0, "user_id")
                            createRequest.navigate(null)
                            // After navigating, the uid is posted on the
                            // update_user_black_relation key, so observers of that key receive it.
                            LiveEventBus.get<String>("update_user_black_relation").post(uid)
                        } catch (e: Exception) {
                            HxhlLog.d("点击私聊头像报错---uid=${uid} e:${e.message}")
                        }
                    }
                }
            }

            override fun onChatTitleFamilyClick(activity: Activity?, familyId: String?) {
            }


            override fun onChatTitleBarEndInterfaceCallback(activity: Activity?, uid: String, converstaionUid: String, groupId: Int, groupMember: Boolean, chatName: String) {
                if (uid == "secretary" || activity == null) return
                // A conversation id starting with group_ in any letter case counts as a group:
                // GROUP_12 gives true and c2c_12 gives false.
                val isGroup = converstaionUid.startsWith("group_", true)
                UserSocialEditorActivity.start(
                    activity,
                    uid,
                    converstaionUid,
                    isGroup,
                    groupId,
                    groupMember,
                    chatName
                )
                // The same uid post as in the title click follows opening the editor, and it runs
                // only when the uid is not secretary and an activity exists.
                LiveEventBus.get<String>("update_user_black_relation").post(uid)
            }

            override fun onInterAddFriendCallback(activity: Activity?, uid: String) {
                if (activity != null) {
                    // The add-friend dialog gets the uid as a Long, null and true as its other
                    // arguments, and is shown on the given activity.
                    val targetFragment: FriendRequestFragmentDialog = FriendRequestFragmentDialog.newInstance(uid.toLong(), null, true)
                    targetFragment.show(activity)

                }
            }

            override fun onCheckMessageCallback(message: CharSequence?): String? {
                // The text goes through replaceSensitiveWords with a first argument of 1, and a
                // null message becomes the string null through toString. A sensitive_hint toast
                // appears when the result differs from the input, and the replaced text is
                // returned either way.
                val content = KSASensitiveWordManager.replaceSensitiveWords(1, message.toString())
                if (content != message) {
                    ToastUtil.showToast(CommonRes.string.sensitive_hint)
                }
                return content
            }
        })
        // Avatar clicks in chat open the profile route with user_id. For your own messages the id
        // comes from KSAUserInfoController; for others it is the sender in groups and userId in
        // one-to-one chats.
        TUIChatConfigClassic.setChatEventListener(object : ChatEventListener() {
            override fun onUserIconClicked(view: View?, messageBean: TUIMessageBean?): Boolean {
                // A null message returns true without navigating.
                messageBean ?: return true
                // In groups, false is returned only when the sender, the view or its context is
                // missing; a navigation returns true.
                if (messageBean.isGroup) {
                    //群头像
                    val conversationId = messageBean.v2TIMMessage.sender
                    if (conversationId != null && view != null && view.context != null) {
                        val bundle = Bundle()
                        if (messageBean.isSelf) {
                            bundle.putLong("user_id", KSAUserInfoController.getInstance().getCurrentUid())
                        } else {
                            bundle.putLong("user_id", conversationId.toLong())
                        }
                        val request = LinRouter.createRequest("user/UserInfoActivity")
                        request.setContext(view.context)
                        request.extras.putAll(bundle)
                        request.navigate(null)
                        return true
                    }
                    return false
                } else {
                    //私聊点击头像
                    val conversationId = messageBean.userId
                    // One-to-one avatars also need a non-empty id other than secretary; otherwise
                    // control falls through to the final return true.
                    if (conversationId != null && conversationId.isNotEmpty() && conversationId != "secretary" && view != null && view.context != null) {
                        val bundle = Bundle()
                        if (messageBean.isSelf) {
                            bundle.putLong("user_id", KSAUserInfoController.getInstance().getCurrentUid())
                        } else {
                            // A non-numeric userId fails in toLong; the error is logged and true
                            // is returned without opening the profile.
                            try {
                                bundle.putLong("user_id", conversationId.toLong())
                            } catch (e: Exception) {
                                OutlinedAppHelpers.D("e=", e.localizedMessage, "AppContextDelegate")
                                return true
                            }
                        }
                        val request = LinRouter.createRequest("user/UserInfoActivity")
                        request.setContext(view.context)
                        request.extras.putAll(bundle)
                        request.navigate(null)
                        return true
                    }
                }
                // Every one-to-one path ends in true, including the skipped ones, so only the
                // group branch ever returns false.
                return true
            }
        })
    }
}
