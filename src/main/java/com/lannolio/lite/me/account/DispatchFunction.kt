/*
 * Lets one class stand in for several different no-argument callbacks: the constructor's kind
 * picks a branch in invoke, and that branch casts value, target and argument to the types it
 * needs. The branches cover an account-cancel call, a subscribe-result handler, mic actions for
 * four room fragment types, a blacklist request, a regex search and building child serial
 * descriptors. Nothing is kept between calls, so a wrong type for target or argument only fails
 * with ClassCastException when invoke runs, not at construction. The file-level opt-in is needed
 * because buildSerialDescriptor is marked InternalSerializationApi.
 */
@file:OptIn(InternalSerializationApi::class)

package com.lannolio.lite.me.account

import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.utils.ToastUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.getStringById
import com.dorlavo.star.room.ApartmentMainViewModel
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.RoomUtils
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.ball_fragment.BallRoomFragment
import com.dorlavo.star.room.ball_fragment.BallRoomMicDelegate
import com.dorlavo.star.room.delgate.RoomMicDelegate
import com.dorlavo.star.room.family_fragment.FamilyRoomFragment
import com.dorlavo.star.room.family_fragment.FamilyRoomMicDelegate
import com.dorlavo.star.room.game_fragment.GameRoomFragment
import com.dorlavo.star.room.game_fragment.GameRoomMicDelegate
import com.dorlavo.star.room.roommanager.blacklist.BcRoomBlackListViewModel
import com.dorlavo.star.room.roommanager.blacklist.RemoveBlackListCallback
import com.dorlavo.star.room.roommanager.blacklist.RoomBlackListApiService
import com.dorlavo.star.room.roommanager.blacklist.ui.BcRoomBlackListFragment
import roomUI.R
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Shared body of several no-argument callbacks; [kind] selects which one runs.
 */
class DispatchFunction(
    val value: Int,
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Function0<Any?> {

    /**
     * Fixes kind to 8 so invoke takes the else branch, with the descriptor as target and name as
     * argument; value is how many child descriptors to build.
     */
    constructor(value: Int, name: String, descriptor: SerialDescriptor) : this(value, descriptor, 8, name)

    /**
     * The return type depends on the branch: whatever cancelAccountApi returns, Unit, a
     * MatchResult? or an Array of descriptors.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 takes argument as the String and value as the Int that cancelAccountApi
            // needs.
            0 -> (target as AccountDeletionFormFragment).cancelAccountApi(argument as String, value)
            1 -> {
                // The target is read as nullable, so a null result goes down the failure path.
                val result = target as ApiServiceResult<*>?
                val listener = argument as RoomUtils.OnSubscriptListener
                if (result != null && result.isSuccess()) {
                    listener.onSubscriptSuccess()
                    // Success toasts run after onSubscriptSuccess: value 1 shows the
                    // subscription-success string, and any other value, such as 0 or 2, shows the
                    // unsubscribe string.
                    if (value == 1) {
                        ToastUtils.showLengthShortToast(getStringById(R.string.subscription_success))
                    } else {
                        ToastUtils.showLengthShortToast(getStringById(R.string.unsubscribe))
                    }
                } else {
                    // The failure callback only runs when the server sent a message
                    val message = result?.message
                    if (message != null) {
                        ToastUtils.showLengthShortToast(message)
                        listener.onSubscriptFailed()
                    }
                }
                // Both paths end in Unit so the branch has the same result whether the call
                // succeeded or failed.
                Unit
            }
            // Kinds 2 to 5 share one pattern: check that the delegate's fragment is safe, sync the
            // mic position as value in text form (value 3 becomes "3") together with "0", then
            // send that delegate's action with the same value.
            2 -> {
                val delegate = target as BallRoomMicDelegate
                // If the check fails, neither the sync nor the action runs, and the branch still
                // returns Unit.
                if (SystemUtils.checkFragmentIsSafe(delegate.fragment)) {
                    val viewModel: ApartmentMainViewModel = (argument as BallRoomFragment).getApartmentMainViewModel()
                    viewModel.syncMicPosition(value.toString(), "0")
                    delegate.sendMicroAction(value)
                }
                Unit
            }
            3 -> {
                val delegate = target as RoomMicDelegate
                if (SystemUtils.checkFragmentIsSafe(delegate.roomFragment)) {
                    val viewModel: ApartmentMainViewModel = (argument as RoomFragment).getApartmentMainViewModel()
                    viewModel.syncMicPosition(value.toString(), "0")
                    delegate.sendMicAction(value)
                }
                Unit
            }
            4 -> {
                val delegate = target as FamilyRoomMicDelegate
                if (SystemUtils.checkFragmentIsSafe(delegate.fragment)) {
                    val viewModel: ApartmentMainViewModel = (argument as FamilyRoomFragment).getApartmentMainViewModel()
                    viewModel.syncMicPosition(value.toString(), "0")
                    delegate.sendMicroRequest(value)
                }
                Unit
            }
            5 -> {
                val delegate = target as GameRoomMicDelegate
                if (SystemUtils.checkFragmentIsSafe(delegate.fragment)) {
                    val viewModel: ApartmentMainViewModel = (argument as GameRoomFragment).getApartmentMainViewModel()
                    viewModel.syncMicPosition(value.toString(), "0")
                    delegate.sendMicOperation(value)
                }
                Unit
            }
            // Kind 6 expects a BcRoomBlackListFragment as target and a Long account as argument,
            // and passes value on to the callback as the list position.
            6 -> {
                val fragment = target as BcRoomBlackListFragment
                val account = argument as Long
                val position = value
                // No request is sent when there is no current room info.
                if (AvRoomDataManager.getInstance().roomInfo != null) {
                    val viewModel: BcRoomBlackListViewModel = fragment.viewModel
                    val accountText = account.toString()
                    val params = ApiRoomController.buildRoomParams()
                    // buildRoomParams may return null, in which case the branch quietly does
                    // nothing.
                    if (params != null) {
                        params["is_add"] = "0"
                        params["account"] = accountText
                        params["room_id"] = AvRoomDataManager.getInstance().getRoomId()
                        // A null service skips the call through the safe calls, and the callback
                        // never runs.
                        val service = RetrofitClientManager.getInstance()
                            .buildService(RoomBlackListApiService::class.java)
                        service?.markBlackList(params)
                            ?.executeApi(RemoveBlackListCallback(viewModel, position))
                    }
                }
                Unit
            }
            // Kind 7 searches the input from index value and returns null when there is no match;
            // Regex.find throws IndexOutOfBoundsException if value is negative or past the input
            // length.
            7 -> (target as Regex).find(argument as CharSequence, value)
            else -> {
                val descriptor = target as SerialDescriptor
                // Builds one OBJECT descriptor for each index 0 until value, named from the
                // argument and the element name; for example, name "Foo" with element 0 named "a"
                // gives "Foo.a", and value must not exceed the descriptor's element count.
                Array<SerialDescriptor>(value) { i ->
                    buildSerialDescriptor(
                        (argument as String) + "." + descriptor.getElementName(i),
                        StructureKind.OBJECT
                    )
                }
            }
        }
    }
}
