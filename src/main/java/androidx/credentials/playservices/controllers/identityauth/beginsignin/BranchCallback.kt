package androidx.credentials.playservices.controllers.identityauth.beginsignin

import android.util.Log
import android.view.View

import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController

import com.cq.game.provider.api.bean.SudGameTokenBean
import com.lannolio.ksa.user.ui.UserInfoActivity
import com.lannolio.ksa.user.ui.dialog.UserTitleInfoDialogFragment
import com.lannolio.lite.MainActivity
import com.lannolio.lite.`MainActivity$initViewObservable$6`
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.MultiLanguageUtils
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.FamilyWarehouseCardDetailBean
import com.lannolio.lite.data.RoomMember
import com.lannolio.lite.home.adapter.HomeGameFriendAdapter
import com.lannolio.lite.home.country.DialogCountryListAdapter
import com.lannolio.lite.home.data.HomeGameFriendItem
import com.lannolio.lite.home.rank.adapter.RankingListAdapter
import com.lannolio.lite.home.rank.bean.MeRankingInfo
import com.lannolio.lite.home.rank.ui.RankingItemFragment
import com.lannolio.lite.me.feedback.adapter.KSAFeedbackContentAdapter
import com.lannolio.lite.pictureselector.ImageDoubleConfirmDialog
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.SearchEditView
import com.lannolio.lite.webview.WNJsInterface
import com.lannolio.star.user.model.UserTitleBean
import com.mivenix.lib.core.lifecycle.isAlive
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.FamilyWarehouseCardBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.UserOnlineListener
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomFamilyWarehouseCardMessageHolder
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.dorlavo.star.family.review.FamilyReviewFreeActivity
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.BaseApartmentFragment
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.delgate.RoomLockAction
import com.dorlavo.star.room.delgate.RoomMessageDelegate
import com.dorlavo.star.room.delgate.RoomMessageDelegateAction
import com.dorlavo.star.room.dialog.RoomMemberFragment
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
import com.dorlavo.star.room.room_activity.adapter.RoomACAdapter
import com.dorlavo.star.room.room_activity.adapter.RoomActivityAdapter
import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean
import com.dorlavo.star.room.ws.att.SudSocketInviteAttachment

import roomUI.databinding.FragmentApartmentBinding
import roomUI.databinding.FragmentApartmentFamilyBinding

// Shared callback whose behaviour is chosen by [branch]; [receiver] and [argument] are the captured values.
class BranchCallback(val branch: Int, val receiver: Any?, val argument: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) : Any? {
        // The value of branch decides how receiver, argument and p1 are cast. A mismatched triple
        // throws ClassCastException. Any branch outside 0 to 28 falls to the final case, which
        // treats receiver as an OnlineUserAdapter.
        when (branch) {
            // Branches 0 to 6 share one shape: the cancellation signal, then the controller, then
            // the result delivered as p1.
            0 -> return CredentialProviderBeginSignInController.c(receiver as android.os.CancellationSignal, argument as CredentialProviderBeginSignInController, p1 as com.google.android.gms.auth.api.identity.BeginSignInResult)
            1 -> return CredentialProviderCreatePasswordController.l(receiver as android.os.CancellationSignal, argument as CredentialProviderCreatePasswordController, p1 as com.google.android.gms.auth.api.identity.SavePasswordResult)
            2 -> return CredentialProviderCreatePublicKeyCredentialController.k(receiver as android.os.CancellationSignal, argument as CredentialProviderCreatePublicKeyCredentialController, p1 as android.app.PendingIntent)
            3 -> return CredentialProviderGetSignInIntentController.l(receiver as android.os.CancellationSignal, argument as CredentialProviderGetSignInIntentController, p1 as android.app.PendingIntent)
            4 -> return CreateDigitalCredentialController.m(receiver as android.os.CancellationSignal, argument as CreateDigitalCredentialController, p1 as com.google.android.gms.identitycredentials.CreateCredentialHandle)
            5 -> return CreatePasswordCredentialController.e(receiver as android.os.CancellationSignal, argument as CreatePasswordCredentialController, p1 as com.google.android.gms.identitycredentials.CreateCredentialHandle)
            6 -> return CredentialProviderGetDigitalCredentialController.c(receiver as android.os.CancellationSignal, argument as CredentialProviderGetDigitalCredentialController, p1 as com.google.android.gms.identitycredentials.PendingGetCredentialHandle)
            7 -> {
                val view = p1 as android.view.View
                val selectedIndex: Int = UserInfoActivity.defaultIndex
                val titleBean = receiver as UserTitleBean
                val dialog = UserTitleInfoDialogFragment()
                val bundle = android.os.Bundle()
                // The title bean goes into the dialog's arguments under the key "data".
                bundle.putSerializable("data", titleBean)
                dialog.setArguments(bundle)
                val activity = argument as UserInfoActivity
                // The tag names the dialog in the activity's fragment manager.
                dialog.show(activity.getSupportFragmentManager(), "UserTitleInfoDialogFragment")
                return kotlin.Unit
            }
            8 -> {
                val isSuccess = p1 as Boolean
                val activity = receiver as MainActivity
                val language = argument as String
                // The language captured with the callback and the success flag from p1 are both
                // passed on to the restart step.
                return `MainActivity$initViewObservable$6`.changeLanguageAndRestart(activity, language, isSuccess)
            }
            9 -> {
                val info = argument as HomeGameFriendItem
                val view = p1 as android.view.View
                return HomeGameFriendAdapter.onAvatarDoubleClick(receiver as HomeGameFriendAdapter, info, view)
            }
            10 -> {
                val meRanking = argument as MeRankingInfo
                val view = p1 as android.view.View
                return RankingItemFragment.onMeRankClick(receiver as RankingItemFragment, meRanking, view)
            }
            11 -> {
                val imageView = receiver as android.widget.ImageView
                val dialogFragment = argument as ImageDoubleConfirmDialog
                val view = p1 as android.view.View
                return ImageDoubleConfirmDialog.onImagePreviewClick(imageView, dialogFragment, view)
            }
            12 -> {
                // The app name and the JS interface are captured. p1 supplies the hosting
                // activity.
                val appName = receiver as String
                val jsInterface = argument as WNJsInterface
                val scope = p1 as androidx.appcompat.app.AppCompatActivity
                return WNJsInterface.updateVersionAction(appName, jsInterface, scope)
            }
            13 -> {
                val cardBean = receiver as FamilyWarehouseCardBean
                val messageHolder = argument as CustomFamilyWarehouseCardMessageHolder
                val detailBean = p1 as FamilyWarehouseCardDetailBean
                return CustomFamilyWarehouseCardMessageHolder.b(cardBean, messageHolder, detailBean)
            }
            14 -> {
                val userId = receiver as String
                val listener = argument as UserOnlineListener
                // p1 is a map of online flags, keyed by string, for the captured user id's
                // listener.
                val onlineStatus = p1 as Map<String, Boolean>
                return C2CChatPresenter.q(userId, listener, onlineStatus)
            }
            15 -> {
                val unused = p1 as Throwable
                val provider = receiver as com.dorlavo.star.family.provider.FamilyModuleProvider
                val userId = argument as String
                // On failure the pending entry for this user id is removed. The throwable itself
                // is never inspected.
                provider.pendingRequests.remove(userId)
                return kotlin.Unit
            }
            16 -> {
                val text = p1 as String
                val activity = receiver as FamilyReviewFreeActivity
                // The keyword is read back from the search view rather than taken from the
                // callback text. It is set before refresh so the reload uses the new keyword.
                activity.getReviewViewModel().keyword = (argument as SearchEditView).getContent()
                activity.refresh()
                return kotlin.Unit
            }
            17 -> {
                val isAttachedToWindow = p1 as Boolean
                val fragment = receiver as BaseApartmentFragment<*>
                val block = argument as Function0<kotlin.Unit>
                val requestCode = BaseApartmentFragment.DEFAULT_STATE
                // The block runs only if the view is attached and the fragment is still alive.
                // Otherwise it is dropped, not queued for later.
                if (isAttachedToWindow && fragment.isAlive()) {
                    block.invoke()
                }
                return kotlin.Unit
            }
            18 -> {
                val member = p1 as com.dorlavo.star.room.ws.model.member.IMChatRoomMember
                val fragment = receiver as RoomFragment
                // The binding is touched only while the fragment is added. A member arriving after
                // detach is ignored, so no hidden view is made visible.
                if (fragment.isAdded()) {
                    val comeView = (fragment.mViewBinding as FragmentApartmentBinding).layoutComeMsg
                    comeView.setVisibility(View.VISIBLE)
                    val binding = fragment.mViewBinding as FragmentApartmentBinding
                    // The second argument is true when the member has no approach URL, meaning the
                    // URL is null or empty.
                    binding.layoutComeMsg.showComeAmin(member, member.getVggApproachUrlAr().isNullOrEmpty(), RoomLockAction(fragment, 2), RoomMessageDelegateAction(argument as RoomMessageDelegate, 1))
                }
                return kotlin.Unit
            }
            19 -> {
                val fragment = receiver as RoomMemberFragment
                val view = p1 as android.view.View
                val defaultValue = RoomMemberFragment.DEFAULT_VALUE
                val context = fragment.getActivity()
                val userData = argument as RoomMember
                UserInfoUtils.jumpUserInfoActivity(context, userData)
                return kotlin.Unit
            }
            20 -> {
                val member = p1 as com.dorlavo.star.room.ws.model.member.IMChatRoomMember
                val fragment = receiver as FamilyRoomFragment
                if (fragment.isAdded()) {
                    val comeView = (fragment.mViewBinding as FragmentApartmentFamilyBinding).layoutComeMsg
                    comeView.setVisibility(View.VISIBLE)
                    val binding = fragment.mViewBinding as FragmentApartmentFamilyBinding
                    // This mirrors the plain room branch but uses the family binding and handlers.
                    // A change to one usually needs the same change in the other.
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
                        // Each early return below leaves without writing the start-game debug log
                        // further down.
                        val parentFragment = sudDelegate.fragment ?: return kotlin.Unit
                        val hostActivity = parentFragment.requireActivity()
                        if (hostActivity == null) {
                            return kotlin.Unit
                        }
                        val gameIdStr = tokenData.gameId ?: return kotlin.Unit
                        // The game id must be a decimal string. Something like "abc" throws
                        // NumberFormatException, which is not caught here.
                        val gameId = gameIdStr.toLong()
                        val appId = tokenData.code
                        val config = com.cq.game.provider.bean.SudStartGameConfig()
                        val roomManager = AvRoomDataManager.getInstance()
                        config.roomId = roomManager.getRoomIdLong().toLong()
                        // The double-bang throws NullPointerException if the application reference
                        // has not been set yet.
                        val locale = MultiLanguageUtils.getSetLanguageLocale(com.mivenix.lib.core.KSAAppBasicConfig.app!!)
                        val langCode: String
                        // Only Arabic and Turkish get their own tags, "ar-SA" and "tr-TR". Every
                        // other language, for example "fr", is sent as "en-US".
                        if (locale.getLanguage() == "ar") {
                            langCode = "ar-SA"
                        } else if (locale.getLanguage() == "tr") {
                            langCode = "tr-TR"
                        } else {
                            langCode = "en-US"
                        }
                        config.languageCode = langCode
                        config.captainUserId = roomManager.roomOwnerId.toString()
                        config.isTestEnv = com.mivenix.lib.core.KSAAppBasicConfig.appInitialized
                        manager.startGame(hostActivity, gameId, appId, config)
                    }
                    // This is logged whenever the token has a game id, even when the manager is
                    // null and no game was started.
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
                // Accept and reject send the same round, inviter and seat. With no game view
                // model, either answer does nothing.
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
            23 -> {
                val room = argument as HistoryRoomBean
                val view = p1 as android.view.View
                // This branch and the next differ only in adapter type. Both pass the captured
                // room bean and the clicked view.
                return RoomACAdapter.onRoomClick(receiver as RoomACAdapter, room, view)
            }
            24 -> {
                val room = argument as HistoryRoomBean
                val view = p1 as android.view.View
                return RoomActivityAdapter.onRoomClick(receiver as RoomActivityAdapter, room, view)
            }
            25 -> {
                val country = argument as Country
                val view = p1 as android.view.View
                return DialogCountryListAdapter.handleItemClick(receiver as DialogCountryListAdapter, country, view)
            }
            26 -> {
                val rankingInfo = receiver as com.lannolio.lite.home.rank.bean.RankingInfo
                val adapter = argument as RankingListAdapter
                val view = p1 as android.view.View
                return RankingListAdapter.onRankItemClick(rankingInfo, adapter, view)
            }
            27 -> {
                val feedbackItem = receiver as com.lannolio.lite.me.feedback.bean.ListBean
                val feedbackAdapter = argument as KSAFeedbackContentAdapter
                val view = p1 as android.view.View
                return KSAFeedbackContentAdapter.onSkipClick(feedbackItem, feedbackAdapter, view)
            }
            28 -> {
                val connection = p1 as androidx.sqlite.SQLiteConnection
                val info = argument as OnlineMusicInfo
                val dao = receiver as OnlineMusicDao_Impl
                // The row is inserted through the connection handed in by the caller rather than
                // one opened here.
                dao.__insertAdapterOfOnlineMusicInfo.insert(connection, info)
                return kotlin.Unit
            }
            else -> {
                val v = p1 as android.view.View
                val adapter = receiver as OnlineUserAdapter
                val listener = adapter.listener
                // With no listener set, the click is consumed and nothing happens.
                if (listener != null) {
                    val user = argument as OnlineChatMemberv2
                    // The captured member, not the clicked view, is what the listener receives.
                    listener.invoke(user)
                    return kotlin.Unit
                } else {
                    return kotlin.Unit
                }
            }
        }
    }
}
