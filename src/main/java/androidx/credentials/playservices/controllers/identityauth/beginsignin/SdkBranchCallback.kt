/*
 * Routes one view or result callback to a static handler chosen by branch. The receiver and
 * argument are fixed when the object is built, and p1 arrives with each invoke call. Branches 0 to
 * 6 hand a CancellationSignal, a credential controller and a Play services result to that
 * controller's class. The other listed branches pass the captured values and p1 to app handlers,
 * or open a dialog (7) or the user info screen (19) themselves. A value of the wrong type fails
 * its cast with ClassCastException when the branch runs, not when the object is built.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import android.view.View
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController
import com.lannolio.ksa.user.ui.UserInfoActivity
import com.lannolio.ksa.user.ui.dialog.UserTitleInfoDialogFragment
import com.lannolio.lite.MainActivity
import com.lannolio.lite.`MainActivity$initViewObservable$6`
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.FamilyWarehouseCardDetailBean
import com.lannolio.lite.data.RoomMember
import com.lannolio.lite.home.adapter.HomeGameFriendAdapter
import com.lannolio.lite.home.country.DialogCountryListAdapter
import com.lannolio.lite.home.data.HomeGameFriendItem
import com.lannolio.lite.home.rank.bean.MeRankingInfo
import com.lannolio.lite.home.rank.ui.RankingItemFragment
import com.lannolio.lite.me.feedback.adapter.KSAFeedbackContentAdapter
import com.lannolio.lite.pictureselector.ImageDoubleConfirmDialog
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.webview.WNJsInterface
import com.lannolio.star.user.model.UserTitleBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.FamilyWarehouseCardBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.UserOnlineListener
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomFamilyWarehouseCardMessageHolder
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.dorlavo.star.room.dialog.RoomMemberFragment
import com.dorlavo.star.room.room_activity.adapter.RoomACAdapter
import com.dorlavo.star.room.room_activity.adapter.RoomActivityAdapter
import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean

/**
 * The branches that R8 merged into [BranchCallback] over the credentials SDK's internal lambdas and
 * over screen handlers that are not in this build, set apart from the app's: each casts receiver,
 * argument and p1 to fixed types.
 */
class SdkBranchCallback(val branch: Int, val receiver: Any?, val argument: Any?) : Function1<Any?, Any?> {
    /**
     * Each listed branch returns from inside the when, so its handler's result becomes the result
     * of invoke; only branch numbers without a case reach the final return.
     */
    override fun invoke(p1: Any?) : Any? {
        when (branch) {
            // Branches 0 to 6 share one shape: the CancellationSignal comes first, the controller
            // second and the result from p1 last, and the callee's result is returned unchanged.
            0 -> return CredentialProviderBeginSignInController.c(receiver as android.os.CancellationSignal, argument as CredentialProviderBeginSignInController, p1 as com.google.android.gms.auth.api.identity.BeginSignInResult)
            1 -> return CredentialProviderCreatePasswordController.l(receiver as android.os.CancellationSignal, argument as CredentialProviderCreatePasswordController, p1 as com.google.android.gms.auth.api.identity.SavePasswordResult)
            // Here p1 is a PendingIntent rather than a result object, so passing the result type
            // used by branch 0 or 1 would fail the cast.
            2 -> return CredentialProviderCreatePublicKeyCredentialController.k(receiver as android.os.CancellationSignal, argument as CredentialProviderCreatePublicKeyCredentialController, p1 as android.app.PendingIntent)
            3 -> return CredentialProviderGetSignInIntentController.l(receiver as android.os.CancellationSignal, argument as CredentialProviderGetSignInIntentController, p1 as android.app.PendingIntent)
            // Branches 4 to 6 use the identitycredentials handle types: a CreateCredentialHandle
            // for 4 and 5, and a PendingGetCredentialHandle for 6.
            4 -> return CreateDigitalCredentialController.m(receiver as android.os.CancellationSignal, argument as CreateDigitalCredentialController, p1 as com.google.android.gms.identitycredentials.CreateCredentialHandle)
            5 -> return CreatePasswordCredentialController.e(receiver as android.os.CancellationSignal, argument as CreatePasswordCredentialController, p1 as com.google.android.gms.identitycredentials.CreateCredentialHandle)
            6 -> return CredentialProviderGetDigitalCredentialController.c(receiver as android.os.CancellationSignal, argument as CredentialProviderGetDigitalCredentialController, p1 as com.google.android.gms.identitycredentials.PendingGetCredentialHandle)
            7 -> {
                val view = p1 as android.view.View
                val selectedIndex: Int = UserInfoActivity.defaultIndex
                val titleBean = receiver as UserTitleBean
                // A new dialog instance is made on every call; the receiver must be the
                // UserTitleBean to show and the argument the UserInfoActivity that hosts it.
                val dialog = UserTitleInfoDialogFragment()
                val bundle = android.os.Bundle()
                // The title bean goes into the dialog's arguments under the key "data".
                bundle.putSerializable("data", titleBean)
                dialog.setArguments(bundle)
                // The activity is cast only after the arguments are set, so a wrong argument type
                // throws before show is reached and nothing is displayed.
                val activity = argument as UserInfoActivity
                // The tag names the dialog in the activity's fragment manager.
                dialog.show(activity.getSupportFragmentManager(), "UserTitleInfoDialogFragment")
                return kotlin.Unit
            }
            8 -> {
                // Boolean is non-null here, so a null p1 fails the cast instead of being read as
                // false.
                val isSuccess = p1 as Boolean
                val activity = receiver as MainActivity
                val language = argument as String
                // The language captured with the callback and the success flag from p1 are both
                // passed on to the restart step.
                return `MainActivity$initViewObservable$6`.changeLanguageAndRestart(activity, language, isSuccess)
            }
            // Branches 9, 10, 23, 24 and 25 share one shape: the adapter or fragment is the
            // receiver, the row's bean is the argument and the clicked view is p1, handed in that
            // order to a static method on the receiver's class.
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
            // Here the receiver is the ImageView and the dialog is the argument, the order the
            // callee's parameters take.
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
                // No view is involved here: p1 is a FamilyWarehouseCardDetailBean, passed last
                // after the captured card bean and holder.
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
            19 -> {
                // Branch 19 opens the user info screen itself instead of calling a static handler,
                // then returns Unit.
                val fragment = receiver as RoomMemberFragment
                val view = p1 as android.view.View
                val defaultValue = RoomMemberFragment.DEFAULT_VALUE
                // getActivity() is read at click time and is null when the fragment is no longer
                // attached to an activity; that value is passed on as-is.
                val context = fragment.getActivity()
                val userData = argument as RoomMember
                UserInfoUtils.jumpUserInfoActivity(context, userData)
                return kotlin.Unit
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
            27 -> {
                // Branch 27 puts the feedback item first and the adapter second, the reverse of
                // the adapter branches above, to match onSkipClick's parameters.
                val feedbackItem = receiver as com.lannolio.lite.me.feedback.bean.ListBean
                val feedbackAdapter = argument as KSAFeedbackContentAdapter
                val view = p1 as android.view.View
                return KSAFeedbackContentAdapter.onSkipClick(feedbackItem, feedbackAdapter, view)
            }
        }
        // Branch numbers without a case, such as 15 to 18, end here with Unit and cast nothing, so
        // their receiver, argument and p1 may hold any value.
        return kotlin.Unit
    }
}
