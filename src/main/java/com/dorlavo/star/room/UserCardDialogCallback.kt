/*
 * Routes several kinds of dialog events through one function-typed callback, where the mode fixed
 * at construction decides how the untyped value is cast and handled. Mode 0 toggles the report
 * button and the upper function row, and mode 1 binds a loaded user card into the dialog's views
 * and copies changed profile fields into the matching mic queue member. Mode 2 dispatches click
 * keys to navigation, follow, role management, report and shield actions, mode 3 recounts medals,
 * and any other mode shows or dismisses the loading dialog. All branches share the fragment's view
 * binding and view model, the click delegate's isGetData flag and the AvRoomDataManager singleton.
 * Every branch returns Unit.
 */
package com.dorlavo.star.room

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.entity.UserProperty
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.utils.MedalUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.user.model.UserTitleBean
import com.dorlavo.star.room.adapter.UserCardFunctionAdapter
import com.dorlavo.star.room.core.bean.RoomOperateBean
import com.dorlavo.star.room.core.bean.RoomUserActionBean
import com.dorlavo.star.room.core.bean.RoomUserActionExtraBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean
import com.dorlavo.star.room.core.bean.UserCardFunctionBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.m.member.UserCardBean
import com.dorlavo.star.vip.core.UserVipUtils
import roomUI.R as RoomUiResources

/**
 * Implements (Any?) -> Any? so an instance can be passed wherever a one-argument lambda is
 * accepted; mode is fixed for the instance's lifetime, so each kind of event needs its own
 * instance.
 */
class UserCardDialogCallback(
    private val fragment: UserCardDialogFragment,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Modes 0 and the default branch cast to non-null Boolean and throw on null or any other type.
     * Modes 1 to 3 use nullable casts, so null does nothing, while a value of the wrong type still
     * throws.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        // mode 0: hides the report button and the user functions when true
        0 -> {
            val show = value as Boolean
            // true hides both views and false shows them again, so this branch never changes the
            // rest of the card.
            fragment.mViewBinding.ivReport.visibility = if (show) View.GONE else View.VISIBLE
            fragment.mViewBinding.lvUserFunction.visibility = if (show) View.GONE else View.VISIBLE
            Unit
        }

        // mode 1: binds the loaded user card
        1 -> {
            (value as UserCardBean?)?.let { user ->
                run {
                    // Every view in this branch is reached through the delegate's fragment, not
                    // through the fragment passed to the constructor.
                    val userCardClickDelegate = fragment.userCardClickDelegate
                    val cardFragment = userCardClickDelegate.fragment
                    val mViewBinding = cardFragment.mViewBinding
                    // isGetData is set to true near the end of this branch, so these views are
                    // revealed only on binds that happen before the first one completes.
                    if (!userCardClickDelegate.isGetData) {
                        mViewBinding.idView.viewVisible()
                        mViewBinding.llTags.viewVisible()
                    }
                    val num: Int
                    val adminRoleIcon = user.adminRoleIcon
                    // The admin icon counts as one title and takes precedence over the rank list.
                    // For example, an icon plus three rank titles gives 1, no icon with three
                    // titles gives 3, and neither gives 0.
                    num = if (!adminRoleIcon.isNullOrEmpty()) 1
                    else if (!user.rankTitleList.isNullOrEmpty()) user.rankTitleList?.size ?: 0
                    else 0
                    mViewBinding.tvTitleNum.text = "$num"

                    // The follow click in mode 2 reads this value back: 0 or null sends follow
                    // type 1, and anything else sends type 2.
                    cardFragment.userCardViewModel.uiEvent.value = user.fansRelation

                    UserVipUtils.setVipIcon(mViewBinding.ivVip, user.memberLevel)

                    // When neither background URL is present, the line view is reset and the
                    // background image hidden, so a background from an earlier bind does not stay
                    // on screen.
                    if (user.cardBgImgUrl.isNullOrEmpty() && user.cardBgEffectUrl.isNullOrEmpty()) {
                        mViewBinding.svVipLine.reset()
                        mViewBinding.ivVipBg.viewGone()
                    } else {
                        // Each value prefers its Pag variant when that is non-empty and falls back
                        // to the plain URL. pagUrl2 is passed before pagUrl in the call below.
                        val pagUrl = if (!user.cardBgEffectPagUrl.isNullOrEmpty()) user.cardBgEffectPagUrl
                                     else user.cardBgImgUrl
                        val pagUrl2 = if (!user.cardBgEffectPagUrl2.isNullOrEmpty()) user.cardBgEffectPagUrl2
                                      else user.cardBgEffectUrl
                        UserInfoUtils.initUserCardBg(
                            cardFragment.activity,
                            mViewBinding.ivVipBg,
                            mViewBinding.svVipLine,
                            user.memberLevel, pagUrl2, pagUrl
                        )
                    }

                    // The same default drawable serves as both placeholder and error image, and
                    // the crop is requested at 80 by 80.
                    ResourceLoaderUtils.loadUserCircleCropAvatar(
                        mViewBinding.ivAvatarMe.context,
                        mViewBinding.ivAvatarMe,
                        user.avatar,
                        obrinex.R.drawable.ic_default_avatar_light_s,
                        obrinex.R.drawable.ic_default_avatar_light_s,
                        80, 80
                    )
                    mViewBinding.tvNick.setInfo(
                        user.memberLevel, user.nick,
                        obrinex.R.color.color_323233
                    )
                    // When vggUrl is empty, the headwear view's visibility is left as it was, not
                    // hidden.
                    if (user.vggUrl.isNotEmpty()) {
                        mViewBinding.svHeadWearMe.visibility = View.VISIBLE
                        mViewBinding.svHeadWearMe.setMedia(user.vggUrl)
                    }
                    // A gender of 0 hides the icon and skips initGender; any other value shows it
                    // and lets initGender pick the image.
                    mViewBinding.ivGender.visibility = if (user.gender != 0) View.VISIBLE else View.GONE
                    if (mViewBinding.ivGender.visibility == View.VISIBLE) {
                        UserInfoUtils.initGender(mViewBinding.ivGender, user.gender)
                    }
                    mViewBinding.idView.initUserId(
                        user.erbanNoLevel, user.erbanNo, user.uniqueId
                    )
                    // The copy icon is shown in the ID view's own default color, after the ID text
                    // color has been set.
                    mViewBinding.idView.setTextColor(ResUtils.getColor(obrinex.R.color.color_9DA4AF))
                    mViewBinding.idView.showCopyIcon(true, mViewBinding.idView.defaultColor)
                    val countryCode = user.countryCode
                    // A null or empty country code hides the country view entirely instead of
                    // showing an empty badge.
                    if (!countryCode.isNullOrEmpty()) {
                        mViewBinding.countryView.show(
                            countryCode, obrinex.R.drawable.shape_bg_r100_border_color_neutral_20,
                            ResUtils.getColor(obrinex.R.color.color_323233),
                            15, 10
                        )
                        mViewBinding.countryView.viewVisible()
                    } else {
                        mViewBinding.countryView.viewGone()
                    }
                    // Null experience or charm levels are shown as 0.
                    mViewBinding.levelView.setLevel(
                        user.experLevel ?: 0,
                        user.charmLevel ?: 0,
                        -1, 40, 16
                    )

                    // Brings the mic queue member in line with the loaded card data
                    if (AvRoomDataManager.getInstance().isOnMic(user.uid ?: 0L)) {
                        // The queue slot is looked up by the user's current mic position; a null
                        // uid is looked up as 0.
                        val index = AvRoomDataManager.getInstance().getMicPosition(user.uid ?: 0L)
                        AvRoomDataManager.getInstance().getRoomQueueInfo(index)?.let { roomQueueInfo ->
                            roomQueueInfo.member?.let { queueMember ->
                                val oldVggUrl = CommonUtils.formatNull(queueMember.vggUrl)
                                val newVggUrl = CommonUtils.formatNull(user.vggUrl)
                                val oldAvatar = CommonUtils.formatNull(queueMember.avatar)
                                val newAvatar = CommonUtils.formatNull(user.avatar)
                                val oldNick = CommonUtils.formatNull(queueMember.nick)
                                val newNick = CommonUtils.formatNull(user.nick)
                                val oldBinmoNo = CommonUtils.formatNull(queueMember.userBinmoNo)
                                // A missing uniqueId falls back to erbanNo as a string, and that
                                // is what gets compared with the member's userBinmoNo.
                                val newUniqueId = user.uniqueId ?: user.erbanNo.toString()
                                val oldMemberLevel = queueMember.memberLevel
                                val newMemberLevel = user.memberLevel

                                // Only vggUrl, avatar, nick, member level and the unique ID decide
                                // whether to sync. headwear_url, headwearConfigId and erbanNo are
                                // copied along with them but do not trigger a sync on their own.
                                if (oldVggUrl != newVggUrl || oldAvatar != newAvatar ||
                                    oldNick != newNick || oldMemberLevel != newMemberLevel ||
                                    oldBinmoNo != newUniqueId
                                ) {
                                    queueMember.headwear_url = user.headwearUrl
                                    queueMember.vggUrl = newVggUrl
                                    queueMember.nick = newNick
                                    queueMember.avatar = newAvatar
                                    queueMember.memberLevel = newMemberLevel
                                    queueMember.headwearConfigId = user.headwearConfigId
                                    queueMember.uniqueId = user.uniqueId
                                    queueMember.erbanNo = user.erbanNo
                                    // The updated member is written back onto the queue info
                                    // object before that object is put into the queue.
                                    roomQueueInfo.member = queueMember
                                    HxhlLog.i(
                                        cardFragment.TAG,
                                        "micro info no match user info --update user info to  micro --${user.uid} "
                                    )
                                    HxhlLog.i(cardFragment.TAG, "oldVggUrl-->$oldVggUrl")
                                    HxhlLog.i(cardFragment.TAG, "newVggUrl-->$newVggUrl")
                                    HxhlLog.i(cardFragment.TAG, "oldAvatar-->$oldAvatar")
                                    HxhlLog.i(cardFragment.TAG, "newAvatar-->$newAvatar")
                                    val roomDataManager = AvRoomDataManager.getInstance()
                                    val memberUid = user.uid ?: 0L
                                    // A null uid becomes 0 and fails this check, so the queue map
                                    // is left alone. The action event below is still posted.
                                    if (memberUid >= 1L) {
                                        val micQueue = roomDataManager.micQueue
                                        // The put happens only when the index is inside the queue
                                        // and that slot still holds the same uid. This keeps a
                                        // seat another user has taken since the lookup from being
                                        // overwritten.
                                        if (micQueue != null && micQueue.size() != 0 && index < micQueue.size()) {
                                            val currentMember = micQueue.get(index).member
                                            if (currentMember != null && currentMember.uid == memberUid) {
                                                micQueue.put(index, roomQueueInfo)
                                            }
                                        }
                                    }
                                    // Observers get the seat index in the extra bean, so they can
                                    // refresh just that mic position.
                                    RoomEventObserverManager.roomUserActionEvent.value = RoomUserActionBean(
                                        "update_head_wear",
                                        user.uid,
                                        RoomUserActionExtraBean(index)
                                    )
                                }
                            }
                        }
                    }

                    // Counts medals from the card's image string. A later mode 3 call overwrites
                    // this same text with the gear-based count.
                    if (user.medalImgStr.isNullOrEmpty()) {
                        mViewBinding.tvMedalNum.text = "0"
                    } else {
                        val medalList = MedalUtils.getMedalList(user.medalImgStr)
                        mViewBinding.tvMedalNum.text = "${medalList.size}"
                    }

                    val userRole = user.userRole
                    val managerType = user.operatorRole
                    val roomId = user.InRoomId
                    val userStatus = user.talkStatus

                    val userCardViewModel = cardFragment.userCardViewModel
                    val isFollowing = userCardViewModel.isFollowing.get()
                    val targetUid = userCardViewModel.uid.get()
                    // The shield button is shown only when isFollowing is true and isShielded is
                    // false. Its icon shows whether the target uid is currently in the room's
                    // shielded set.
                    mViewBinding.ivUserShield.visibility =
                        if (isFollowing && !userCardViewModel.isShielded.get()) View.VISIBLE else View.GONE
                    mViewBinding.ivUserShield.setImageResource(
                        if (AvRoomDataManager.getInstance().shieldedUids.contains(targetUid))
                            RoomUiResources.drawable.ic_shielding
                        else RoomUiResources.drawable.ic_shield
                    )

                    // Hidden by default on every bind; only the managerType checks below can show
                    // it again.
                    mViewBinding.ivUserManagement.visibility = View.GONE

                    val isManger = userCardViewModel.isManagerRole()

                    // The refresh event is true only when both isShielded and isLoading are set.
                    userCardViewModel.refreshEvent.value =
                        userCardViewModel.isShielded.get() && userCardViewModel.isLoading.get()

                    // A manager viewing a card whose userInfo is anything other than "roomMic"
                    // (null counts as empty) loses the whole button layout. In that case neither
                    // function list is rebuilt here.
                    if (isManger && (userCardViewModel.userInfo.get() ?: "") != "roomMic") {
                        mViewBinding.layoutButton.viewGone()
                    } else {
                        mViewBinding.layoutButton.viewVisible()

                        val targetUid2 = userCardViewModel.uid.get()
                        val isFollowingReady = userCardViewModel.isFollowing.get()
                        val isShieldedReady = userCardViewModel.isShielded.get()
                        val isInSameRoom = AvRoomDataManager.getInstance().isCurrentRoom(roomId)
                        // Mic mute state is looked up only when isFollowing is true. It falls back
                        // to false when there is no queue info or mic info at that position.
                        val isTargetMicMuted = if (isFollowingReady) {
                            val idx = AvRoomDataManager.getInstance().getMicPosition(targetUid2)
                            AvRoomDataManager.getInstance().getRoomQueueInfo(idx)?.micInfo?.isMicMute ?: false
                        } else false

                        // When isShielded is true, the upper row is neither rebuilt nor hidden and
                        // keeps its previous state.
                        if (!isShieldedReady) {
                            if (!isManger) {
                                val funcList = ArrayList<UserCardFunctionBean>()
                                if (cardFragment.friendRequestViewModel.mFriendshipLiveEvent.value != true) {
                                    // The add entry (type 12) is dropped once the friendship live
                                    // event holds true. For example, a non-friend in the same room
                                    // gets types 12, 1, 2 and 3, which makes a four-column row.
                                    funcList.add(UserCardFunctionBean(RoomUiResources.drawable.ic_user_info_add, 12))
                                }
                                funcList.add(UserCardFunctionBean(RoomUiResources.drawable.ic_user_info_chat, 1))
                                funcList.add(UserCardFunctionBean(RoomUiResources.drawable.ic_user_info_notify, 2))
                                if (isInSameRoom || userRole == 1) {
                                    funcList.add(UserCardFunctionBean(obrinex.R.drawable.ic_gift_entry, 3))
                                }
                                cardFragment.userFunctionAdapter = UserCardFunctionAdapter()
                                // The span count equals the item count, so all entries sit in one
                                // row; with types 1 and 2 only, the grid has two columns.
                                mViewBinding.lvUserFunction.layoutManager = GridLayoutManager(cardFragment.activity, funcList.size)
                                mViewBinding.lvUserFunction.adapter = cardFragment.userFunctionAdapter
                                // A new adapter is created on every bind, so the delegate's
                                // listener is attached to it again each time.
                                userCardClickDelegate.setFunctionListener(cardFragment.userFunctionAdapter)
                                cardFragment.userFunctionAdapter.setNewData(ArrayList<Any>(funcList))
                                mViewBinding.lvUserFunction.viewVisible()
                            } else {
                                mViewBinding.lvUserFunction.viewGone()
                            }
                        }

                        val bottomList = ArrayList<UserCardFunctionBean>()
                        // Only managerType 1 or 2 opens the management entries; every other value
                        // reaches the single down-mic check further down.
                        if (managerType == 1 || managerType == 2) {
                            if (userRole != 1) {
                                if (!isManger) {
                                    if (managerType == 1) {
                                        // managerType 1 always shows the management button for a
                                        // non-manager viewer, while managerType 2 shows it only
                                        // when the target's userRole is 3.
                                        mViewBinding.ivUserManagement.visibility = View.VISIBLE
                                    } else {
                                        mViewBinding.ivUserManagement.visibility =
                                            if (userRole == 3) View.VISIBLE else View.GONE
                                    }
                                }
                                if (isFollowingReady) {
                                    if (managerType == 1 || isShieldedReady || userRole == 3) {
                                        bottomList.add(UserCardFunctionBean(RoomUiResources.drawable.ic_usercard_down_mic, 4))
                                        // The type 7 entry passes 0 as its icon and carries the
                                        // looked-up mic mute state as its third argument.
                                        bottomList.add(UserCardFunctionBean(0, 7, isTargetMicMuted))
                                    }
                                } else {
                                    // When isFollowing is false, only a non-manager with
                                    // managerType 1 or a target with userRole 3 gets the take-mic
                                    // entry (type 5).
                                    if (!isManger) {
                                        if (managerType == 1 || userRole == 3) {
                                            bottomList.add(UserCardFunctionBean(RoomUiResources.drawable.ic_usercard_take_mic, 5))
                                        }
                                    }
                                }
                                if (!isManger) {
                                    if ((managerType == 1 && !isShieldedReady) || userRole == 3) {
                                        // The speak entry picks its icon from talkStatus, where 0
                                        // selects the no-allowed-speak drawable, and passes the
                                        // status itself as the fourth argument. For example,
                                        // managerType 1, userRole 0, following, not shielded and
                                        // talkStatus 0 produce types 4, 7, 9 and 8.
                                        bottomList.add(UserCardFunctionBean(
                                            if (userStatus == 0) RoomUiResources.drawable.ic_usercard_no_allowd_speak
                                            else RoomUiResources.drawable.ic_usercard_allowd_speak,
                                            9, null, userStatus
                                        ))
                                        bottomList.add(UserCardFunctionBean(RoomUiResources.drawable.ic_usercard_out_room, 8))
                                    }
                                }
                            } else {
                                // When userRole is 1, only managerType 1 with isFollowing true
                                // adds anything, namely down-mic and the type 7 mute entry.
                                if (managerType == 1) {
                                    if (isFollowingReady) {
                                        bottomList.add(UserCardFunctionBean(RoomUiResources.drawable.ic_usercard_down_mic, 4))
                                        bottomList.add(UserCardFunctionBean(0, 7, isTargetMicMuted))
                                    }
                                }
                            }
                        } else {
                            // With any other managerType, the down-mic entry appears only when
                            // isShielded and isFollowing are both true.
                            if (isShieldedReady && isFollowingReady) {
                                bottomList.add(UserCardFunctionBean(RoomUiResources.drawable.ic_usercard_down_mic, 4))
                            }
                        }

                        // The bottom row is shown only when it has entries and isLoading is true;
                        // otherwise it is hidden even if entries were collected.
                        if (bottomList.isNotEmpty() && userCardViewModel.isLoading.get()) {
                            mViewBinding.lvFunction.visibility = View.VISIBLE
                            mViewBinding.lvFunction.layoutManager = GridLayoutManager(cardFragment.activity, bottomList.size)
                            cardFragment.functionAdapter = UserCardFunctionAdapter()
                            mViewBinding.lvFunction.adapter = cardFragment.functionAdapter
                            userCardClickDelegate.setFunctionListener(cardFragment.functionAdapter)
                            cardFragment.functionAdapter.setNewData(ArrayList<Any>(bottomList))
                        } else {
                            mViewBinding.lvFunction.visibility = View.GONE
                        }
                    }

                    // The divider appears only when both rows are visible. On the manager path
                    // above, those visibilities come from whatever state the rows had before.
                    mViewBinding.lineView.visibility =
                        if (mViewBinding.lvUserFunction.visibility == View.VISIBLE &&
                            mViewBinding.lvFunction.visibility == View.VISIBLE
                        ) View.VISIBLE else View.GONE

                    // First load: reveal the card content and collect its views once
                    if (!userCardClickDelegate.isGetData) {
                        // The flag is set before the views are revealed, so this block and the
                        // earlier idView and llTags reveal run only once per delegate.
                        userCardClickDelegate.isGetData = true
                        val loadedFragment = userCardClickDelegate.fragment
                        val loadedBinding = loadedFragment.mViewBinding
                        // Alpha is raised to 1 for each faded view. llTags and bgMedal are made
                        // opaque here but are not added to itemList below.
                        loadedBinding.flAvatarMe.alpha = 1f
                        loadedBinding.ivVipBg.alpha = 1f
                        loadedBinding.tvNick.alpha = 1f
                        loadedBinding.llTags.alpha = 1f
                        loadedBinding.bgMedal.alpha = 1f
                        loadedBinding.ivMedal.alpha = 1f
                        loadedBinding.tvMedalTitle.alpha = 1f
                        loadedBinding.tvMedalNum.alpha = 1f
                        loadedBinding.ivTitle.alpha = 1f
                        loadedBinding.tvTitle.alpha = 1f
                        loadedBinding.tvTitleNum.alpha = 1f
                        val itemList = loadedFragment.itemList
                        // itemList is filled only while it is empty, so repeated first-load passes
                        // cannot add the same views twice.
                        if (itemList.isEmpty()) {
                            itemList.add(loadedBinding.flAvatarMe)
                            itemList.add(loadedBinding.ivVipBg)
                            itemList.add(loadedBinding.tvNick)
                            itemList.add(loadedBinding.ivMedal)
                            itemList.add(loadedBinding.tvMedalTitle)
                            itemList.add(loadedBinding.tvMedalNum)
                            itemList.add(loadedBinding.ivTitle)
                            itemList.add(loadedBinding.tvTitle)
                            itemList.add(loadedBinding.tvTitleNum)
                        }
                    }

                    val skeletonBinding = userCardClickDelegate.fragment.mViewBinding
                    // Checking visibility first means the shimmer is stopped and the skeleton
                    // hidden only once; later binds skip this block.
                    if (skeletonBinding.skeletonLayout.root.visibility == View.VISIBLE) {
                        skeletonBinding.skeletonLayout.shimmerLayout.stopShimmer()
                        skeletonBinding.skeletonLayout.root.viewGone()
                    }
                }
            }
            Unit
        }

        // mode 2: handles user card click events by key
        2 -> {
            (value as String?)?.let { callOffOn ->
                val userCardClickDelegate = fragment.userCardClickDelegate
                // uid and isShielded are read once, before the key is matched, and every case
                // below uses these captured values.
                val uid = fragment.userCardViewModel.uid.get()
                val isMutedState = fragment.userCardViewModel.isShielded.get()
                val cardFragment = userCardClickDelegate.fragment
                when (callOffOn) {
                    "room_user_card_avatar" -> {
                        // Nothing happens unless the card data is loaded and checkJumpUserInfo
                        // allows it. The dialog is dismissed before the profile screen opens.
                        cardFragment.userCardViewModel.userCardLiveData.value?.let { user ->
                            if (UserInfoUtils.checkJumpUserInfo(user.otherRole, user.uid)) {
                                cardFragment.dismissDialogFragment()
                                UserInfoUtils.jumpUserInfoActivity(cardFragment.activity, user)
                            }
                        }
                    }
                    "room_user_card_follow" -> {
                        val viewModel = cardFragment.userCardViewModel
                        val uidField = viewModel.uid
                        // A uid of 0 or less returns from the let block, so no follow request is
                        // made.
                        if (uidField.get() <= 0L) return@let
                        val likedUid = uidField.get()
                        val isFollow = viewModel.uiEvent.value ?: 0
                        // For example, a uiEvent of 0 sends type 1 and a uiEvent of 1 sends type
                        // 2. The callback writes the returned relation back into uiEvent, so the
                        // next click sends the opposite type.
                        val followType = if (isFollow == 0) 1 else 2
                        viewModel.attentionOrCancelUser(followType, likedUid) { viewModel.uiEvent.value = it }
                    }
                    "room_user_card_manger" -> {
                        // When the view model reports the operation as blocked, the dialog stays
                        // open and no role dialog is requested.
                        if (cardFragment.userCardViewModel.isOperationBlocked()) return@let
                        cardFragment.userCardViewModel.userCardLiveData.value?.let { user ->
                            val userNick = UserInfoUtils.getUserNick(user)
                            val extend: String
                            // The room owner gets a comma-joined list of option labels: two
                            // options for a user with another role, and three, including room
                            // manager, for anyone else.
                            if (AvRoomDataManager.getInstance().isRoomOwner()) {
                                if (UserInfoUtils.isOtherRole(user)) {
                                    extend = ResUtils.getString(RoomUiResources.string.ordinary_tourists) + "," +
                                        ResUtils.getString(RoomUiResources.string.msg_tab_black_list)
                                } else {
                                    extend = ResUtils.getString(RoomUiResources.string.room_function_manager) + "," +
                                        ResUtils.getString(RoomUiResources.string.ordinary_tourists) + "," +
                                        ResUtils.getString(RoomUiResources.string.msg_tab_black_list)
                                }
                                RoomEventObserverManager.showDialogFragmentEvent.value =
                                    ShowDialogFragmentBean(
                                        "room_user_role_manger",
                                        ShowDialogInfoBean(uid, RoomOperateBean(extend, userNick, uid, user.userRole).apply {
                                            adminRole = user.adminRole
                                        })
                                    )
                            } else if (AvRoomDataManager.getInstance().isRoomAdmin(UserInfoUtils.getCurrentId())) {
                                // A room admin gets the two-option list only for targets with
                                // userRole 0 or 3; for other roles no dialog event is posted.
                                if (user.userRole == 0 || user.userRole == 3) {
                                    extend = ResUtils.getString(RoomUiResources.string.ordinary_tourists) + "," +
                                        ResUtils.getString(RoomUiResources.string.msg_tab_black_list)
                                    RoomEventObserverManager.showDialogFragmentEvent.value =
                                        ShowDialogFragmentBean(
                                            "room_user_role_manger",
                                            ShowDialogInfoBean(uid, RoomOperateBean(extend, userNick, uid, user.userRole).apply {
                                                adminRole = user.adminRole
                                            })
                                        )
                                }
                            }
                            // Runs whenever the card data is present, including when no role
                            // dialog was requested above.
                            cardFragment.dismissDialogFragment()
                        }
                    }
                    "userinfo_medals_click" -> {}
                    "room_user_card_report" -> {
                        // The dialog is dismissed before the report screen is opened for the
                        // captured uid.
                        cardFragment.dismissDialogFragment()
                        KSAUserInfoController.getInstance().openUserReport(
                            cardFragment.requireContext(), uid
                        )
                    }
                    "room_user_card_shield" -> {
                        // Shielding toggles only when isFollowing is true and the captured
                        // isShielded value is false; otherwise the click does nothing.
                        if (cardFragment.userCardViewModel.isFollowing.get() && !isMutedState) {
                            val shieldedUids = AvRoomDataManager.getInstance().shieldedUids
                            if (shieldedUids.contains(uid)) {
                                // Removing the uid from the shared set also unmutes that user's
                                // remote audio. The uid is narrowed with toInt() for the engine
                                // call.
                                shieldedUids.remove(uid)
                                cardFragment.mViewBinding.ivUserShield.setImageResource(RoomUiResources.drawable.ic_shield)
                                AppEngineManager.getInstance().muteRemoteAudio(uid.toInt(), false)
                            } else {
                                shieldedUids.add(uid)
                                cardFragment.mViewBinding.ivUserShield.setImageResource(RoomUiResources.drawable.ic_shielding)
                                AppEngineManager.getInstance().muteRemoteAudio(uid.toInt(), true)
                            }
                            // The status event is posted after either direction of the toggle, so
                            // observers can refresh that user's shield state.
                            RoomEventObserverManager.roomUserActionEvent.value =
                                RoomUserActionBean("UPDATE_MICRO_SHIELD_STATUS", uid)
                        }
                    }
                    "userinfo_titles_click" -> {
                        cardFragment.userCardViewModel.userCardLiveData.value?.let { user ->
                            var titles = user.rankTitleList?.toMutableList() ?: arrayListOf()
                            if (!user.adminRoleIcon.isNullOrEmpty()) {
                                titles.add(0, UserTitleBean().apply {
                                    id = -1L
                                    picUrl = user.adminRoleIcon
                                })
                            }
                        }
                    }
                }
            }
            Unit
        }

        // mode 3: counts the medals with gears above zero
        3 -> {
            (value as UserProperty?)?.let { prop ->
                var medalNum = 0
                // A null medal list counts as empty and gives 0. For example, gears of 0, 2 and 5
                // give a count of 2.
                for (medal in prop.medal.orEmpty()) {
                    if (medal.gears > 0) medalNum++
                }
                fragment.mViewBinding.tvMedalNum.text = "$medalNum"
            }
            Unit
        }

        // other modes: shows or dismisses the loading dialog
        else -> {
            val loading = value as Boolean
            // Both calls use the fragment's childFragmentManager, so the loading dialog belongs to
            // this dialog fragment.
            if (loading) {
                showLoadingDialog(fragment.childFragmentManager)
            } else {
                dismissLoadingDialog(fragment.childFragmentManager)
            }
            Unit
        }
    }
}
