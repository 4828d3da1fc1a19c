/*
 * Runs one of two mute steps, picked by kind. Kind 0 casts target to the user card dialog and
 * sends a talk-in-room request for uid. Once that request's callback fires, it runs the card's
 * dispatcher on the main thread. Any other kind casts target to an API result and reports uid's
 * talk status through ApiRoomController.
 */
package com.dorlavo.star.room.delgate

import com.lannolio.lite.commom.base.runOnMain
import com.lannolio.lite.revenue.charge.c2c.ActionDispatcher
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.vm.NotTalkMemberCallback

class MuteUserAction(private val target: Any, private val uid:  Long,private val kind:Int): Function0<Unit> {

    override fun invoke() {
        when(kind){
            0->{
                val roomUid = AvRoomDataManager.getInstance().roomUid
                (target as UserCardDialogFragment).apply {
                    // The dispatcher is built before the request, so the callback below can
                    // capture it and run it on the main thread once the call completes.
                    val function = ActionDispatcher(this@apply,21)
                    val params = ApiRoomController.buildRoomParams()
                    // If the room params, the service or the observable comes back null, the
                    // nested checks skip the call with no other effect.
                    if (params != null) {
                        params["forbidUid"] = uid.toString()
                        params["talkType"] = "1"
                        params["timeType"] = ""
                        params["roomUid"] = roomUid
                        params["uid"] = UserInfoUtils.getCurrentId()
                        val service = RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
                        if (service != null) {
                            val observable = service.talkInRoom(params)
                            if (observable != null) {
                                observable.executeApi(NotTalkMemberCallback { runOnMain { function() } })
                            }
                        }
                    }
                }
            }
            else->{
                (target as ApiServiceResult<*>?).let {
                    if (it != null&&it.isSuccess) {
                        ApiRoomController.notifyTalkStatus(uid, true)
                    } else {
                        ApiRoomController.notifyTalkStatus(
                            uid,
                            false,
                            it?.message,
                            false
                        )
                    }
                }
            }
        }
    }
}
