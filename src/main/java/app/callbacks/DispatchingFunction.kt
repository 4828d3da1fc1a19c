/*
 * Routes a single argument to one of many handlers, chosen by an integer selector, in credential
 * controllers, Room database helpers and app screens. The constructor captures a target object and
 * a kind; each call to invoke casts the argument and the target to the types the chosen branch
 * expects, then forwards both. Branches that wrap a handler return its result, and the UI branches
 * return Unit. The pair given at construction must match the kind, because a mismatch fails at the
 * cast with ClassCastException instead of being ignored.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.paging.CombinedLoadStates
import androidx.room.AmbiguousColumnResolver
import androidx.room.CoroutinesRoom
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.KSAUserInfoEventManager
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.entity.UserProperty
import com.lannolio.ksa.user.ui.dialog.PrivateChatMoreDialogFragment
import com.lannolio.ksa.user.ui.dialog.ShowVehicleDialogFragment
import com.lannolio.ksa.user.ui.medal.MedalActivity
import com.lannolio.ksa.user.ui.medal.MedalInfoActivity
import com.lannolio.ksa.user.ui.profile.GiftWallListFragment
import com.lannolio.ksa.user.ui.profile.UserInfoProfileFragment
import com.lannolio.lite.commom.paging.PagingAdapter
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.dialog.BMCommonDialog2
import com.lannolio.lite.dialog.BMCommonDialog4
import com.lannolio.lite.dialog.ConfirmTipHintDialog
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.dismissMedalLoadingDialog
import com.lannolio.lite.dialog.showMedalLoadingDialog
import com.lannolio.lite.home.HomeMineRoomListFragment
import com.lannolio.lite.home.rank.bean.LastMonthRankBean
import com.lannolio.lite.home.rank.ui.HomeRankActivity
import com.lannolio.lite.home.rank.ui.LastTopRankingChileFragment
import com.lannolio.lite.home.search.SearchFriendRequestFragmentDialog
import com.rentelix.lib.api.call.ext.ApiResultBean
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lin.router.api.LinRouter
import com.lin.router.api.RouteCallback
import com.lin.router.api.RouteRequest
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

// The dispatching function has 'invoke' method that redirects the call
// either to another lambda or to a static method, depending on 'kind'
class DispatchingFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * The suppression covers the generic casts in kinds 8 and 9 (List<String>,
     * Ref.ObjectRef<String?>, Callable<Any?>). Because of type erasure, only the raw type of these
     * is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        // Any kind value that is not 0 through 28, negatives included, falls through to the final
        // else branch rather than throwing.
        return when (kind) {
            0 -> {
                (param as RouteRequest).arrive(target as RouteCallback?)
                Unit
            }
            
            // Kinds 1 through 7 share one shape: the exception from a credential request goes,
            // together with its owning controller, to a static handler on that controller's class.
            // Kinds 1 and 4 take GetCredentialException, and the others take
            // CreateCredentialException.
            1 -> {
                val e = param as GetCredentialException
                CredentialProviderBeginSignInController.i(target as CredentialProviderBeginSignInController, e)
            }
            
            2 -> {
                val e = param as CreateCredentialException
                CredentialProviderCreatePasswordController.j(target as CredentialProviderCreatePasswordController, e)
            }
            
            3 -> {
                val e = param as CreateCredentialException
                CredentialProviderCreatePublicKeyCredentialController.n(target as CredentialProviderCreatePublicKeyCredentialController, e)
            }
            
            4 -> {
                val e = param as GetCredentialException
                CredentialProviderGetSignInIntentController.o(target as CredentialProviderGetSignInIntentController, e)
            }
            
            5 -> {
                val e = param as CreateCredentialException
                CreateDigitalCredentialController.o(target as CreateDigitalCredentialController, e)
            }
            
            6 -> {
                val e = param as CreateCredentialException
                CreatePasswordCredentialController.k(target as CreatePasswordCredentialController, e)
            }
            
            7 -> {
                val e = param as CreateCredentialException
                CreatePublicKeyCredentialController.l(target as CreatePublicKeyCredentialController, e)
            }
            
            8 -> {
                // Only the outer List type is verified here, so an element that is not a String
                // would fail later, when it is read as one.
                val names = param as List<String>
                // The target is a Ref.ObjectRef, which is a mutable holder, so the called code can
                // read or replace its element in place.
                AmbiguousColumnResolver.c(target as Ref.ObjectRef<String?>, names)
            }
            
            9 -> {
                val db = param as SQLiteConnection
                // The stored Callable is paired with the connection passed in, and the handler's
                // result is returned unchanged.
                CoroutinesRoom.Companion.a(target as Callable<Any?>, db)
            }
            
            10 -> {
                val it = param as SupportSQLiteDatabase
                RoomConnectionManager.a(target as RoomConnectionManager, it)
            }
            
            11 -> {
                val configuration = param as DatabaseConfiguration
                RoomDatabase.c(target as RoomDatabase, configuration)
            }
            
            12 -> {
                val it = param as SQLiteStatement
                RoomSQLiteQuery.b(target as RoomSQLiteQuery, it)
            }
            
            13 -> {
                val db = param as SupportSQLiteDatabase
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m(target as Locale, db)
            }

            14 -> {
                val it = param as ApiResultBean
                // This starts false so that every path except a fully successful response still
                // posts an event carrying false.
                var updated = false
                // The user is stored only when three things hold: apiState is true, the service
                // result reports success, and its data is a non-null KSAUserInfoEntity. Data of
                // any other non-null type throws at the cast.
                if (it.apiState) {
                    val apiData = it.apiData as ApiServiceResult?
                    if (apiData != null && apiData.isSuccess() && (it.apiData as ApiServiceResult?)?.data as KSAUserInfoEntity? != null) {
                        val userInfo = (it.apiData as ApiServiceResult?)?.data as KSAUserInfoEntity?
                        (target as KSAUserInfoController).setUserInfo(userInfo)
                        updated = true
                    }
                }
                // This runs after the branch on every path, so each response posts exactly one
                // event, and that event is true only when setUserInfo ran.
                KSAUserInfoEventManager.userInfoUpdateEvent.postValue(updated)
                Unit
            }

            15 -> {
                val result = param as Boolean
                // A false result closes only the loading dialog and leaves this dialog open.
                if (result) {
                    // On true, the loading dialog is first looked up and dismissed through this
                    // dialog's child fragment manager, and then the dialog itself closes.
                    val dialog = (target as PrivateChatMoreDialogFragment)
                    dialog.childFragmentManager.dismissLoadingDialog()
                    // Dismissing with state loss allowed avoids the IllegalStateException that a
                    // plain dismiss throws after the host's state has been saved.
                    dialog.dismissAllowingStateLoss()
                } else {
                    (target as PrivateChatMoreDialogFragment).childFragmentManager.dismissLoadingDialog()
                }
                Unit
            }

            // The param is not read here, and only the dialog held in target is used.
            16 -> {
                val dialog = target as ShowVehicleDialogFragment
                // The renderer is nullable, so stopping it is skipped when none exists, and the
                // dialog is dismissed in either case.
                dialog.binding.vehicleAnimView.renderer?.stop()
                dialog.dismissAllowingStateLoss()
                Unit
            }

            17 -> {
                // A null property clears the adapter with an empty list and reports a lit count of
                // 0.
                val property = param as UserProperty?
                val activity = target as MedalActivity
                activity.mViewBinding.srlRefresh.c(true)
                activity.mViewBinding.srlRefresh.a(true)
                activity.medalAdapter.setNewData(property?.medal ?: emptyList())
                // Count the medals that have at least one gear reached
                var litCount = 0
                // For example, medals with gears 0, 2 and 1 give a lit count of 2, because only
                // gears above zero count.
                property?.medal?.forEach { medal ->
                    if (medal.gears > 0) {
                        litCount++
                    }
                }
                activity.updateLitMedalCount(litCount)
                Unit
            }

            18 -> {
                (param as Boolean).run {
                    // The Boolean acts as an on/off switch: true shows the medal loading dialog
                    // with no delay, and false dismisses it through the activity's fragment
                    // manager.
                    if(this){
                        (target as MedalInfoActivity).showMedalLoadingDialog(delay = 0L)
                    }else{
                        (target as MedalInfoActivity).apply {
                            this.supportFragmentManager.dismissMedalLoadingDialog()
                        }
                    }
                }
                Unit
            }

            19 -> {
                (target as GiftWallListFragment).refresh()
                Unit
            }

            20 -> {
                (param as KSAUserInfoEntity).run{
                    (target as UserInfoProfileFragment).apply {
                        // Inside apply, this@run refers to the entity rather than the fragment, so
                        // the same entity feeds all four binders in this order.
                        bindGenderState(this@run)
                        updatePrivatePhotos(this@run)
                        bindSocialTags(this@run)
                        bindSignature(this@run)
                    }
                }
                Unit
            }

            21 -> {
                (param as CombinedLoadStates).run {
                    // Kinds 21 through 28 pass the cast param and target straight to a static
                    // handler on the target's class. Because run and let return their block's
                    // value, these branches return the handler's result rather than Unit.
                    PagingAdapter.onLoadStateChanged(target as PagingAdapter, this)
                }
            }

            22 -> {
                (param as ApiResultBean).run{
                    // Here the target is a plain Runnable, not the class that owns the handler.
                    // The handler receives the API result alongside it.
                    CountryManager.countListCallback(target as Runnable,this)
                }
            }

            23 -> {
                (param as View).run{
                    // Kinds 23 to 25 and 27 are click handlers: the View argument is the clicked
                    // view, passed on with its owning dialog or activity.
                    BMCommonDialog2.onConfirmClick(target as BMCommonDialog2,this)
                }
            }
            24 -> {
                (param as View).run{
                    BMCommonDialog4.onConfirmClick(target as BMCommonDialog4,this)
                }
            }

            25 -> {
                (param as View).run {
                    ConfirmTipHintDialog.handleConfirmClick(target as ConfirmTipHintDialog,this)
                }
            }
            26 -> {
                (param as Boolean).run{
                    // The Boolean signal is forwarded unchanged, together with the fragment that
                    // holds the room list.
                    HomeMineRoomListFragment.onRefreshSignal(target as HomeMineRoomListFragment,this)
                }
            }

            27 -> {
                (param as View).let {
                    HomeRankActivity.finishOnClick(target as HomeRankActivity,it)
                }
            }

            28 -> {
                (param as LastMonthRankBean).run {
                    // The last-month rank data is cast to a non-null type, so a null param throws
                    // here before the fragment handler runs.
                    LastTopRankingChileFragment.onLastRankChanged(target as LastTopRankingChileFragment, this)
                }
            }

            else -> {
                (param as Boolean).run{
                    // Every unmatched kind is handled as a search-friend request result, so both
                    // the Boolean param and the dialog target must fit this branch.
                    SearchFriendRequestFragmentDialog.onRequestResult(target as SearchFriendRequestFragmentDialog,this)
                }
            }
        }
    }
}
