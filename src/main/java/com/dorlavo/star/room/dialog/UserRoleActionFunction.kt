/*
 * Handles the user role manager dialog, with `kind` choosing the branch. Kind 0 is a Boolean
 * observer that closes the dialog. Any other kind handles a click that applies the selected role.
 * The blacklist role sends a dialog request through RoomEventObserverManager. Every other role
 * calls the chat room manager-mark API.
 */
package com.dorlavo.star.room.dialog

import android.view.View
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.CommonDialogUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.MarkManagerCallback
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.core.bean.RoomOperateBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.dialog.vm.RoomBlackViewModel
import roomUI.RoomUiResources

internal class UserRoleActionFunction(
    private val fragment: UserRoleManagerDialogFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit = when (kind) {
        0 -> {
            val `it` = value as Boolean?
            val companion = UserRoleManagerDialogFragment.Companion
            fragment.dismissDialogFragment()
            Unit
        }

        else -> {
            val `it` = value as View?
            val companion = UserRoleManagerDialogFragment.Companion
            OutlinedAppHelpers.C(
                ":selectype= ",
                fragment.selectedRoleName,
                fragment.TAG
            )
            // Roles are matched by their localized display name, so the comparison depends on the
            // resource strings matching the names the fragment stores.
            if (ResUtils.getString(RoomUiResources.string.msg_tab_black_list)
                == fragment.selectedRoleName
            ) {
                // An `adminRole` above -1 means the user cannot be blacklisted, and only a tip is
                // shown. Otherwise the operator is offered a comma-joined option list: lasting, 30
                // days, 7 days, 24 hours and 1 hour.
                if (fragment.adminRole > -1)
                    CommonDialogUtils.showBmCommonDialog2(
                        fragment.requireContext(),
                        fragment.getString(RoomUiResources.string.admin_can_t_be_blocked)
                    )
                else {
                    // Blacklist duration options offered to the operator
                    val roomOperateBean = RoomOperateBean(
                        "${ResUtils.getString(RoomUiResources.string.lasting)},30${
                            ResUtils.getString(
                                RoomUiResources.string.add_black_time_days
                            )
                        },7${
                            ResUtils.getString(
                                RoomUiResources.string.add_black_time_days
                            )
                        },${24}${
                            ResUtils.getString(
                                RoomUiResources.string.add_black_time_h
                            )
                        },${1}${
                            ResUtils.getString(
                                RoomUiResources.string.add_black_time_h
                            )
                        }",
                        ResUtils.getString(RoomUiResources.string.room_bt_black),
                        fragment.account!!.toLong(), null, fragment.userOtherRole
                    )
                    // Both beans take `account` through `!!` and toLong, so a null or non-numeric
                    // account throws before the event is set.
                    RoomEventObserverManager.showDialogFragmentEvent.value = ShowDialogFragmentBean(
                        "user_to_black_list",
                        ShowDialogInfoBean(fragment.account!!.toLong(), roomOperateBean)
                    )
                }
                // The blacklist branch closes the dialog in both cases: after the admin tip and
                // after requesting the duration dialog.
                fragment.dismissDialogFragment()
            } else {
                // The tourist check sets `is_add` below, so selecting the ordinary tourist name
                // sends "0".
                val isTourist = ResUtils.getString(RoomUiResources.string.ordinary_tourists) == fragment.selectedRoleName
                val account = fragment.account
                val blackEvent = fragment.viewModelLazy.roomBlackEvent
                // A null account, params map or service sends nothing, and the dialog stays open
                // in every case.
                if (account != null) {
                    val map = ApiRoomController.buildRoomParams()
                    if (map != null) {
                        // Choosing the ordinary tourist role removes the manager mark, any other role adds it
                        map["is_add"] = if (!isTourist) "1" else "0"
                        map["account"] = account
                        val service = RetrofitClientManager.getInstance()
                            .buildService(ApiRoomService::class.java)
                        if (service != null) {
                            // MarkManagerCallback receives the fragment's roomBlackEvent, so the
                            // result of the call reaches the fragment through that event.
                            val observable = service.markChatRoomManager(map)
                            observable?.executeApi(MarkManagerCallback(blackEvent))
                        }
                    }
                }
            }
            Unit
        }
    }
}
