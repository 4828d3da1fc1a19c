/*
 * Routes one Function1 callback to many unrelated handlers, choosing the handler by the integer
 * branch fixed at construction. Each branch casts the invocation value p1, the captured receiver
 * and the captured argument to the types it expects, so a branch paired with the wrong payload
 * throws ClassCastException when invoked. The handlers cover a search refresh, attachment-gated
 * work, room entrance animations, starting a game and answering its invitations, a ranking click,
 * a database insert and an online-user click. Every branch except 26 returns Unit.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import android.util.Log
import android.view.View


import com.cq.game.provider.api.bean.SudGameTokenBean
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.MultiLanguageUtils
import com.lannolio.lite.home.rank.adapter.RankingListAdapter
import com.lannolio.lite.view.SearchEditView
import com.mivenix.lib.core.lifecycle.isAlive
import com.dorlavo.star.family.review.FamilyReviewFreeActivity
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.BaseApartmentFragment
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.delgate.RoomLockAction
import com.dorlavo.star.room.delgate.RoomMessageDelegate
import com.dorlavo.star.room.delgate.RoomMessageDelegateAction
import com.dorlavo.star.room.family_fragment.FamilyRoomEventHandler
import com.dorlavo.star.room.family_fragment.FamilyRoomFragment
import com.dorlavo.star.room.family_fragment.FamilyRoomMessageAction
import com.dorlavo.star.room.family_fragment.FamilyRoomMessageDelegate
import com.dorlavo.star.room.game_fragment.GameRoomFragment
import com.dorlavo.star.room.game_fragment.RoomSudDelegate
import com.dorlavo.star.room.music.roomdb.onlineMusic.OnlineMusicDao_Impl
import com.dorlavo.star.room.music.bean.OnlineMusicInfo
import com.dorlavo.star.room.onlinelist.adapter.OnlineUserAdapter
import com.dorlavo.star.room.onlinelist.bean.OnlineChatMemberv2
import com.dorlavo.star.room.ws.att.SudSocketInviteAttachment

import roomUI.databinding.FragmentApartmentBinding
import roomUI.databinding.FragmentApartmentFamilyBinding

// Shared callback whose behaviour is chosen by [branch]; [receiver] and [argument] are the captured values.
class BranchCallback(val branch: Int, val receiver: Any?, val argument: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) : Any? {
        // Any value not matched below, including negatives and values above 28, falls through to
        // the else branch.
        when (branch) {
            in 0..14, 19, in 23..25, 27 -> return kotlin.Unit // these branches are in SdkBranchCallback
            15 -> {
                // The cast runs before the removal, so a non-Throwable p1 throws and the entry
                // stays pending.
                val unused = p1 as Throwable
                val provider = receiver as com.dorlavo.star.family.provider.FamilyModuleProvider
                val userId = argument as String
                // Drops the pending request keyed by the captured user id.
                provider.pendingRequests.remove(userId)
                return kotlin.Unit
            }
            16 -> {
                val text = p1 as String
                val activity = receiver as FamilyReviewFreeActivity
                // The keyword comes from the captured search view's current content, not from p1,
                // and it is set before refresh so the reload uses the new query.
                activity.getReviewViewModel().keyword = (argument as SearchEditView).getContent()
                activity.refresh()
                return kotlin.Unit
            }
            17 -> {
                val isAttachedToWindow = p1 as Boolean
                val fragment = receiver as BaseApartmentFragment<*>
                val block = argument as Function0<kotlin.Unit>
                val requestCode = BaseApartmentFragment.DEFAULT_STATE
                // The block runs only when both hold; a detached view or a fragment that is no
                // longer alive skips it silently.
                if (isAttachedToWindow && fragment.isAlive()) {
                    block.invoke()
                }
                return kotlin.Unit
            }
            18 -> {
                val member = p1 as com.dorlavo.star.room.ws.model.member.IMChatRoomMember
                val fragment = receiver as RoomFragment
                // Guards every binding access, because a fragment that is not added may have no
                // usable view binding.
                if (fragment.isAdded()) {
                    val comeView = (fragment.mViewBinding as FragmentApartmentBinding).layoutComeMsg
                    comeView.setVisibility(View.VISIBLE)
                    val binding = fragment.mViewBinding as FragmentApartmentBinding
                    // The second argument is true when the member has no approach URL, whether it
                    // is null or empty.
                    binding.layoutComeMsg.showComeAmin(member, member.getVggApproachUrlAr().isNullOrEmpty(), RoomLockAction(fragment, 2), RoomMessageDelegateAction(argument as RoomMessageDelegate, 1))
                }
                return kotlin.Unit
            }
            20 -> {
                val member = p1 as com.dorlavo.star.room.ws.model.member.IMChatRoomMember
                val fragment = receiver as FamilyRoomFragment
                if (fragment.isAdded()) {
                    val comeView = (fragment.mViewBinding as FragmentApartmentFamilyBinding).layoutComeMsg
                    comeView.setVisibility(View.VISIBLE)
                    val binding = fragment.mViewBinding as FragmentApartmentFamilyBinding
                    // Mirrors branch 18 for the family room binding, with the event handler and
                    // message action wrapped in lambdas.
                    binding.layoutComeMsg.showComeAmin(member, member.getVggApproachUrlAr().isNullOrEmpty(), { FamilyRoomEventHandler(fragment, 27)(it) }, { FamilyRoomMessageAction(argument as FamilyRoomMessageDelegate, 1).invoke() })
                }
                return kotlin.Unit
            }
            21 -> {
                val sudDelegate = receiver as RoomSudDelegate
                val fragment = argument as GameRoomFragment
                val tokenData = p1 as SudGameTokenBean?
                if (tokenData != null && tokenData.gameId != null) {
                    val manager = sudDelegate.sudManager
                    if (manager != null) {
                        // With no host fragment the method returns early, so the debug log below
                        // is not written.
                        val parentFragment = sudDelegate.fragment ?: return kotlin.Unit
                        val hostActivity = parentFragment.requireActivity()
                        if (hostActivity == null) {
                            return kotlin.Unit
                        }
                        val gameIdStr = tokenData.gameId ?: return kotlin.Unit
                        // Throws NumberFormatException if the id is not numeric, for example
                        // "12a".
                        val gameId = gameIdStr.toLong()
                        val appId = tokenData.code
                        val config = com.cq.game.provider.bean.SudStartGameConfig()
                        val roomManager = AvRoomDataManager.getInstance()
                        config.roomId = roomManager.getRoomIdLong().toLong()
                        val locale = MultiLanguageUtils.getSetLanguageLocale(com.mivenix.lib.core.KSAAppBasicConfig.app!!)
                        val langCode: String
                        // Maps the app's chosen language to a tag. "ar" gives "ar-SA", "tr" gives
                        // "tr-TR", and any other language, such as "fr", gives "en-US".
                        if (locale.getLanguage() == "ar") {
                            langCode = "ar-SA"
                        } else if (locale.getLanguage() == "tr") {
                            langCode = "tr-TR"
                        } else {
                            langCode = "en-US"
                        }
                        config.languageCode = langCode
                        config.captainUserId = roomManager.roomOwnerId.toString()
                        config.isTestEnv = com.mivenix.lib.core.KSAAppBasicConfig.isTestEnv
                        manager.startGame(hostActivity, gameId, appId, config)
                    }
                    // Also reached when the manager is null, so this log line alone does not show
                    // that startGame ran.
                    Log.d(fragment.tagLog, "RoomSudDelegate: start game, sudDelegate= " + sudDelegate)
                    return kotlin.Unit
                } else {
                    HxhlLog.e("SudGame-def", "Load game token fail, stop subsequent operations.")
                    return kotlin.Unit
                }
            }
            22 -> {
                val accepted = p1 as Boolean
                val attachment = argument as SudSocketInviteAttachment
                val sudDelegate = receiver as RoomSudDelegate
                // Both outcomes pass the same round, inviter and seat from the attachment. Nothing
                // happens if the game view model is null.
                if (accepted) {
                    val childDelegate = sudDelegate.getGameViewModel()
                    if (childDelegate != null) {
                        childDelegate.acceptInvite(attachment.gameRound, attachment.inviterUid, attachment.seatNum)
                    }
                    return kotlin.Unit
                } else {
                    val childDelegate = sudDelegate.getGameViewModel()
                    if (childDelegate != null) {
                        childDelegate.rejectInvite(attachment.gameRound, attachment.inviterUid, attachment.seatNum)
                    }
                    return kotlin.Unit
                }
            }
            26 -> {
                val rankingInfo = receiver as com.lannolio.lite.home.rank.bean.RankingInfo
                val adapter = argument as RankingListAdapter
                val view = p1 as android.view.View
                // The only branch that returns the handler's own result instead of Unit.
                return RankingListAdapter.onRankItemClick(rankingInfo, adapter, view)
            }
            28 -> {
                val connection = p1 as androidx.sqlite.SQLiteConnection
                val info = argument as OnlineMusicInfo
                val dao = receiver as OnlineMusicDao_Impl
                // Inserts on the connection passed in as p1, so the row joins whatever transaction
                // that connection holds.
                dao.__insertAdapterOfOnlineMusicInfo.insert(connection, info)
                return kotlin.Unit
            }
            else -> {
                // p1 must be a View even though only the adapter and the captured member are used.
                val v = p1 as android.view.View
                val adapter = receiver as OnlineUserAdapter
                val listener = adapter.listener
                // With no listener set, the click is ignored and the member argument is never
                // cast.
                if (listener != null) {
                    val user = argument as OnlineChatMemberv2
                    listener.invoke(user)
                    return kotlin.Unit
                } else {
                    return kotlin.Unit
                }
            }
        }
    }
}
