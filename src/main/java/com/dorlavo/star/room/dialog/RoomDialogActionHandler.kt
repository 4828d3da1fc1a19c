/*
 * Routes one callback value to one of several room dialogs. The integer kind fixed at construction
 * decides how the target is cast and what is done with the value. Most branches update the
 * dialog's views or state and then dismiss it. The blacklist branch builds request parameters for
 * one of three room endpoints, the game-select branch builds a start configuration and opens a
 * game-specific create dialog, and the fallback branch applies a treasure-join result. Every
 * branch casts the target with an unchecked `as`, so a target that does not match its kind throws
 * ClassCastException.
 */
package com.dorlavo.star.room.dialog

import android.util.Log
import com.cq.game.provider.bean.SudCreateConfig
import com.cq.game.provider.bean.SudStartGameConfig
import com.cq.game.sud.carrom.dialog.CarromCreateDialogFragment
import com.cq.game.sud.ludo.dialog.LudoCreateDialogFragment
import com.cq.game.sud.uno.dialog.UnoCreateDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.KeyboardUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.getStringById
import com.mivenix.lib.core.kv.KSAMMKVController
import com.dorlavo.star.room.ApartmentMainViewModel
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.KickMemberCallback
import com.dorlavo.star.room.api.MarkBlackListCallback
import com.dorlavo.star.room.api.NotTalkMemberCallback
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.bean.RoomTreasureJoinResultBean
import com.dorlavo.star.room.dialog.adapter.RoomGameAdapter
import com.dorlavo.star.room.dialog.m.ItemInfo
import com.dorlavo.star.room.dialog.vm.RoomBlackViewModel
import com.dorlavo.star.room.dialog.vm.RoomFunnyViewModel
import java.util.Locale
import roomUI.RoomUiResources

/**
 * Single-argument callback bound to a room dialog; [kind] selects which action is run on [target].
 */
class RoomDialogActionHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The expected type of value differs by branch (Boolean, Int, list, config or API result).
     * Kinds 0, 3, 4 and 7 ignore it.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 ->
                (target as BaseBDRoomDialogFragment<*>).dismissDialogFragment()

            // The nullable cast plus ?.let means a null value does nothing: true dismisses the
            // dialog and false refreshes it.
            1 ->
                (
                    value as Boolean?
                )?.let { busy ->
                    val d = target as InvitedMemberUpMicroDialogFragment
                    if (busy) {
                        d.dismissDialogFragment()
                    } else {
                        d.refresh()
                    }
                }

            2 -> {
                val d = target as InvitedMicDialogFragment
                // This is a non-null cast, so a null value throws here.
                val time = value as Int
                d.mViewBinding.tvAgree.text =
                    String.format(
                        Locale.ENGLISH,
                        getStringById(RoomUiResources.string.accept_countdown),
                        time.toString(),
                    )
                // The final text is set before the check, so at 0 the dialog shows the zero
                // countdown and then closes.
                if (time == 0) {
                    d.dismissDialogFragment()
                }
            }

            3 -> {
                val d = target as RoomAnnouncementDialogFragment
                // The trimmed topic text reaches the callback before the keyboard is hidden and
                // the dialog is dismissed.
                d.callback?.invoke(d.mViewBinding.etTopic.text?.trim().toString())
                KeyboardUtils.hideSoftInput(d.mViewBinding.etTopic)
                d.dismissDialogFragment()
            }

            4 -> {
                val d = target as RoomBlackListManagerDialogFragment
                Log.e(d.TAG, ":selectype= ${d.selectedItem}")
                if (d.selectedPosition == -1) {
                    // nothing selected
                } else {
                    val userId = d.account
                    // The action is chosen by comparing the dialog title with localized strings.
                    // out_room_time sends a kick request, allowd_speak_title sends a mute request,
                    // and any other title adds the user to the blacklist.
                    if (d.title == ResUtils.getString(RoomUiResources.string.out_room_time)) {
                        val kickTimeKeys = arrayOf("1", "2", "3")
                        // The selected position maps to a key, so position 1 gives kickTimeType
                        // "2". Positions outside 0 to 2 throw ArrayIndexOutOfBoundsException.
                        val kickTimeKey = kickTimeKeys[d.selectedPosition]
                        val roomId = d.roomId
                        val role = d.userOtherRole
                        val setter = d.viewModel.roomBlackEvent
                        // If the account or the parameter map is null, no request is sent, but the
                        // dialog is still dismissed below.
                        if (userId != null) {
                            val paramsz = ApiRoomController.buildRoomParams()
                            if (paramsz != null) {
                                // room_id is sent only for a positive roomId. A zero or negative
                                // id leaves the key out.
                                if (roomId > 0) {
                                    paramsz["room_id"] = "" + roomId
                                }
                                paramsz["account"] = userId
                                paramsz["kickTimeType"] = kickTimeKey
                                paramsz["targetOtherRole"] = role.toString()
                                val apiService =
                                    RetrofitClientManager.getInstance().buildService(
                                        ApiRoomService::class.java,
                                    )
                                val observable = apiService?.kickMember(paramsz)
                                // The callback gets the view model's roomBlackEvent, so the kick
                                // result can be handed back through it.
                                observable?.executeApi(KickMemberCallback(setter))
                            }
                        }
                        d.dismissDialogFragment()
                    } else if (d.title == ResUtils.getString(RoomUiResources.string.allowd_speak_title)) {
                        val kickTimeKeys = arrayOf("1", "2", "3")
                        val kickTimeKey = kickTimeKeys[d.selectedPosition]
                        val uid = d.account
                        // This branch reads roomUId rather than roomId and sends it under roomUid,
                        // turned into a string by concatenation.
                        val roomId = "" + d.roomUId
                        val paramsz = ApiRoomController.buildRoomParams()
                        if (paramsz != null && uid != null) {
                            paramsz["forbidUid"] = uid
                            // talkType is always "0" here. timeType uses the same 1 to 3 mapping
                            // as the kick branch.
                            paramsz["talkType"] = "0"
                            paramsz["timeType"] = kickTimeKey
                            paramsz["roomUid"] = roomId
                            // uid is the acting current user, while forbidUid is the target
                            // account.
                            paramsz["uid"] = UserInfoUtils.getCurrentId()
                            val apiService =
                                RetrofitClientManager.getInstance().buildService(
                                    ApiRoomService::class.java,
                                )
                            val observable = apiService?.talkInRoom(paramsz)
                            observable?.executeApi(NotTalkMemberCallback())
                        }
                        d.dismissDialogFragment()
                    } else {
                        val uid = d.account
                        // There are six keys and they start at "0", unlike the kick table, so
                        // position 0 sends markDateType "0" and position 5 sends "5".
                        val kikTypes = arrayOf("0", "1", "2", "3", "4", "5")
                        val roomId = d.roomId
                        val role = d.userOtherRole
                        val kikType = kikTypes[d.selectedPosition]
                        val paramsz = ApiRoomController.buildRoomParams()
                        if (paramsz != null && uid != null) {
                            if (roomId > 0) {
                                paramsz["room_id"] = "" + roomId
                            }
                            paramsz["account"] = uid
                            // is_add is always "1" in this branch, so this handler only adds
                            // entries to the blacklist.
                            paramsz["is_add"] = "1"
                            if (!kikType.isNullOrEmpty()) {
                                paramsz["markDateType"] = kikType
                            }
                            paramsz["targetOtherRole"] = role.toString()
                            val apiService =
                                RetrofitClientManager.getInstance().buildService(
                                    ApiRoomService::class.java,
                                )
                            val observable = apiService?.markChatRoomBlackList(paramsz)
                            observable?.executeApi(MarkBlackListCallback())
                        }
                        d.dismissDialogFragment()
                    }
                }
            }

            5 -> {
                // value0 may be null. It is still placed in the small-games section below.
                val value0 = value as List<ItemInfo>?
                val data = ArrayList<ItemInfo>()
                val d = target as RoomFunnyDialogFragment
                // The view model's current uiState is cast to a list. A null or empty list leaves
                // out the interactive section.
                val game = d.viewModel.uiState.value as List<Any>?
                if (!game.isNullOrEmpty()) {
                    // Sections are appended in a fixed order: interactive, then big, then small.
                    val itemInfo0 =
                        ItemInfo().apply {
                            title = ResUtils.getString(RoomUiResources.string.interactive_game)
                            type = RoomGameAdapter.ItemType.Interactive_Game
                            gameList = game
                        }
                    data.add(itemInfo0)
                }
                // The big section is added only when items is non-null and non-empty.
                if (d.items != null && d.items!!.isNotEmpty()) {
                    val itemInfo0 =
                        ItemInfo().apply {
                            title = d.getString(RoomUiResources.string.big_games)
                            type = RoomGameAdapter.ItemType.Big
                            gameList = d.items
                        }
                    data.add(itemInfo0)
                }
                // The small section is always added. With no interactive games and no big items,
                // the adapter gets just this one section.
                val itemInfo1 =
                    ItemInfo().apply {
                        title = d.getString(RoomUiResources.string.small_games)
                        type = RoomGameAdapter.ItemType.Small
                        gameList = value0
                    }
                data.add(itemInfo1)
                d.gameAdapter?.setNewData(data)
            }

            6 -> {
                val d = target as RoomGameSelectDialog
                // A null config is allowed. It makes creatable false and is passed on to the Ludo
                // dialog as null.
                val sudCreateConfig = value as SudCreateConfig?
                val fm = d.childFragmentManager
                // The loading dialog lives in this dialog's child manager, so it is dismissed
                // before the dialog itself.
                dismissLoadingDialog(fm)
                d.dismissAllowingStateLoss()
                val avRoomDataManager = AvRoomDataManager.getInstance()
                val sudMGPManager = avRoomDataManager.sudManager
                val permissionConfig = SudStartGameConfig()
                permissionConfig.roomId = avRoomDataManager.roomIdLong
                permissionConfig.captainUserId = avRoomDataManager.roomOwnerId.toString()
                permissionConfig.isTestEnv = KSAAppBasicConfig.isTestEnv
                permissionConfig.creatable = sudCreateConfig != null && sudCreateConfig.creatable
                // Permission is keyed on gameId: 1 reads the Ludo auth, 5 the Carrom auth, and 6
                // the Uno auth. It falls back to 0 when roomInfo is null or the id is anything
                // else.
                val gamePermission =
                    when (d.gameId) {
                        1 -> avRoomDataManager.roomInfo?.ludoGameAuth ?: 0
                        5 -> avRoomDataManager.roomInfo?.carromGameAuth ?: 0
                        6 -> avRoomDataManager.roomInfo?.unoGameAuth ?: 0
                        else -> 0
                    }
                permissionConfig.gamePermission = gamePermission
                // The create dialog is picked by pendingCount, not gameId. Values other than 1, 5
                // and 6 open no dialog after the dismissal.
                when (d.pendingCount) {
                    1 -> {
                        val roomId = avRoomDataManager.roomIdLong
                        // playing is true only when the room's game manager exists, reports Ludo,
                        // and has a game in progress.
                        val playing = sudMGPManager?.isLudo() == true && sudMGPManager.gamePlaying
                        // The dialog is shown on the parent manager because this dialog has just
                        // been dismissed.
                        LudoCreateDialogFragment
                            .newInstance(roomId, playing, permissionConfig, sudCreateConfig, false)
                            .show(d.parentFragmentManager, "LudoCreateDialogFragment")
                    }

                    5 -> {
                        val roomId = avRoomDataManager.roomIdLong
                        val playing = sudMGPManager?.isCarrom() == true && sudMGPManager.gamePlaying
                        // The Carrom dialog does not take the create config, only the permission
                        // config.
                        CarromCreateDialogFragment
                            .newInstance(roomId, playing, permissionConfig, false)
                            .show(d.parentFragmentManager, "CarromCreateDialogFragment")
                    }

                    6 -> {
                        val roomId = avRoomDataManager.roomIdLong
                        val playing = sudMGPManager?.isUno() == true && sudMGPManager.gamePlaying
                        UnoCreateDialogFragment
                            .newInstance(roomId, playing, permissionConfig)
                            .show(d.parentFragmentManager, "UnoCreateDialogFragment")
                    }
                }
            }

            7 -> {
                val d = target as RoomImageRuleCheckDialog
                // Stores false under show_image_rule in the key-value store before closing.
                KSAMMKVController.putBoolean("show_image_rule", false)
                d.dismiss()
                // The listener runs after dismiss, so whatever it opens is not stacked under this
                // dialog.
                d.confirmListener?.invoke()
            }

            8 -> {
                val d = target as RoomPwdDialogFragment
                // This is a non-null cast, and only true closes the dialog.
                val close = value as Boolean
                if (close) {
                    d.dismissDialogFragment()
                }
            }

            else -> {
                // The fallback covers every kind not listed above.
                val d = target as RoomTreasureJoinDialogFragment
                val result = value as ApiServiceResult<RoomTreasureJoinResultBean>?
                if (result != null && result.isSuccess() && result.data?.joined == true) {
                    // The success path requires a non-null result, isSuccess(), and data with
                    // joined equal to true. It then locks the join button in its joined state,
                    // shows a toast and closes.
                    d.joinPending = false
                    d.joined = true
                    d.binding.tvJoin.isEnabled = false
                    d.binding.tvJoin.text = ResUtils.getString(RoomUiResources.string.room_treasure_joined)
                    d.binding.tvJoin.setBackgroundResource(0)
                    MyToastUtils.show(ResUtils.getString(RoomUiResources.string.room_treasure_join_success))
                    d.dismissAllowingStateLoss()
                } else {
                    // The pending flag is cleared on both paths, so the button can be used again
                    // after a failure.
                    d.joinPending = false
                    // Time remaining is clamped at zero. For example, an end time 1500 ms in the
                    // past gives -1500, and the button state is updated with 0.
                    val remaining = d.countdownEndTime - System.currentTimeMillis()
                    d.updateJoinButtonState(if (remaining >= 0) remaining else 0L)
                    // A null result or a null message falls back to the network hint text.
                    val message = result?.message ?: ResUtils.getString(RoomUiResources.string.network_lower_hint)
                    MyToastUtils.show(message)
                    // Only codes listed in TREASURE_CODES refresh the treasure panel and close the
                    // dialog. For other failures the dialog stays open. A null result checks a
                    // null code.
                    if (RoomTreasureJoinDialogFragment.TREASURE_CODES.contains(result?.code)) {
                        val roomInfoBean = AvRoomDataManager.getInstance().roomInfo
                        if (roomInfoBean != null) {
                            // The panel refresh needs the current roomInfo. When it is null, the
                            // dialog is still dismissed without a refresh.
                            d.apartmentViewModel.fetchRoomTreasurePanel(roomInfoBean.roomId)
                        }
                        d.dismissAllowingStateLoss()
                    }
                }
            }
        }
        return Unit
    }
}
