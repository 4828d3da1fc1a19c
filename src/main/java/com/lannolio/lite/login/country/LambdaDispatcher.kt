/*
 * Routes one callback argument to a handler picked by a case number fixed at construction,
 * alongside the target object that handler acts on. Each case casts both the argument and the
 * target to the types it expects, so a mismatched pairing throws ClassCastException. Most cases
 * return Unit; the queue-charm case returns a Boolean.
 */
package com.lannolio.lite.login.country

import android.view.View
import com.lannolio.lite.commom.base.viewAndGone
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.bean.UserCardFunctionBean
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.micro.InvideCallable
import com.dorlavo.star.room.micro.LudoMicoView
import com.dorlavo.star.room.micro.MicroWaveUtils
import com.dorlavo.star.room.screenmsg.v.RoomAnnouncementMsgView
import com.dorlavo.star.room.ws.att.RoomCharmAttachment
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * Shared single-argument callback; [caseId] selects which handler runs against [target].
 */
class LambdaDispatcher(val target: Any?, val caseId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            in 0..22, 26, 28 -> Unit // these cases are in SdkLambdaDispatcher
            23 -> {
                // The cast only checks the argument's type; its value is not used.
                p1 as Boolean
                (target as UserCardFunctionBean).enabled = false
                Unit
            }
            24 -> {
                p1 as BCRoomEvent
                // When viewAndGone() on the view returns true, the event is not passed on.
                if ((target as LudoMicoView).viewAndGone()) {
                    return Unit
                }
                MicroWaveUtils.handleRoomEvent(p1, target)
                Unit
            }
            25 -> {
                p1 as Int
                val roomQueueInfo = AvRoomDataManager.getInstance().queueInfoSparseArray.valueAt(p1)
                // Gives true only when the entry at that position has a member whose account has a
                // latestCharm entry; a null entry or member gives false.
                roomQueueInfo?.member?.run {
                    (target as RoomCharmAttachment).latestCharm[this.account] != null
                } ?: false
            }
            27 -> {
                p1 as View
                val member = target as IMChatRoomMember
                val account = member.account
                val otherRole = member.otherRole ?: 0
                // Sends the invite call in the background; the result is ignored.
                val callable = InvideCallable()
                // A null account becomes user id 0, while a non-numeric account makes toLong
                // throw.
                callable.userId = account?.toLong() ?: 0L
                callable.role = otherRole
                Observable.fromCallable(callable).subscribeOn(Schedulers.io())
                    .subscribe()
                Unit
            }
            else -> {
                // Every other case number, including negative ones, lands here.
                with(target as RoomAnnouncementMsgView) {
                    binding.tvContent.text = p1 as String
                }
                Unit
            }
        }
    }

}
