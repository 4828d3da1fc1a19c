/*
 * SwitchedFunction0 turns a target object and a kind number into a no-argument function. `invoke`
 * casts the target to the type tied to that kind, makes one fixed call and returns its result.
 * Kinds 0 to 28 each have their own branch, and any other value falls through to
 * BillingPayHistoryManager.queryPayHistory. A target of the wrong type fails only when `invoke`
 * runs, not when the object is built. No state is kept beyond the two constructor values, so one
 * instance can be invoked more than once with the same effect each time.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.coroutines.PassthroughConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.PreferenceUtils

import com.cq.game.sud.carrom.dialog.CarromPoolRulesDialog
import com.cq.game.sud.uno.dialog.UnoRulesDialog
import com.dorvarex.girgir.framework.widget.paging.simple.SimplePager
import com.dorvarex.girgir.framework.widget.paging.simple.`SimplePager$getData$1$1`
import com.lannolio.ksa.user.core.entity.SocialTagListBean
import com.lannolio.ksa.user.ui.dialog.SendDanmuDialogFragment
import com.lannolio.ksa.user.ui.dialog.UpdateUserTagDialogFragment
import com.lannolio.lite.commom.base.mvvm.BaseVBActivity
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.paging.CustomFooterLoadStateAdapter
import com.lannolio.lite.commom.paging.CustomHeaderLoadStateAdapter
import com.lannolio.lite.home.HomeFragment
import com.lannolio.lite.home.HomeGameFragment
import com.lannolio.lite.home.HomeMeFragment
import com.lannolio.lite.home.HomeTrendRoomListFragment
import com.lannolio.lite.home.TrendFragment
import com.lannolio.lite.me.OfficialEventActivity
import com.lannolio.lite.revenue.charge.BillingPayHistoryManager
import com.mivenix.lib.core.config.BaseDataInfoBean
import com.dorlavo.star.room.micro.d.MicMenuDialogFragment

import java.util.concurrent.Callable

/**
 * `target` must have the type the kind's branch casts to; `kind` picks the branch on every call.
 */
class SwitchedFunction0(
    val target: Any,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 to 12 forward the target to one static or instance helper and return that
            // helper's value unchanged.
            0 -> CredentialProviderBeginSignInController.t(target as CredentialProviderBeginSignInController)
            1 -> CredentialProviderCreatePasswordController.c(target as CredentialProviderCreatePasswordController)
            2 -> CredentialProviderCreatePublicKeyCredentialController.i(target as CredentialProviderCreatePublicKeyCredentialController)
            3 -> CredentialProviderGetSignInIntentController.v(target as CredentialProviderGetSignInIntentController)
            4 -> CreateDigitalCredentialController.e(target as CreateDigitalCredentialController)
            5 -> RoomDatabase.d(target as Runnable)
            6 -> RoomDatabase.b(target as Callable<*>)
            7 -> SharedSQLiteStatement.a(target as SharedSQLiteStatement)
            8 -> PassthroughConnectionPool.b(target as PassthroughConnectionPool)
            9 -> FrameworkSQLiteOpenHelper.b(target as FrameworkSQLiteOpenHelper)
            10 -> WorkContinuationImpl.a(target as WorkContinuationImpl)
            11 -> (target as PreferenceUtils).getLastCancelAllTimeMillis()
            12 -> WorkManagerImpl.a(target as WorkManagerImpl)
            // Dismissal branches return Unit explicitly, so the function always yields a value
            // even when the call itself returns none.
            13 -> { (target as MicMenuDialogFragment).dismissDialogFragment(); Unit }
            14 -> { (target as CarromPoolRulesDialog).dismiss(); Unit }
            15 -> { (target as UnoRulesDialog).dismiss(); Unit }
            16 -> {
                val pager = target as SimplePager<*>
                // The pager's own factory result is used first; only when it returns null is a new
                // SimplePager$getData$1$1 built around the pager and returned.
                pager.pagingSourceFactory.invoke()
                    ?: `SimplePager$getData$1$1`(pager)
            }
            17 -> {
                val dialog = target as SendDanmuDialogFragment
                val listener = dialog.listener
                // Without a listener, the selection is simply dropped and the dialog still closes.
                if (listener != null) {
                    listener.onBarrageSelected(dialog.barrageText)
                }
                dialog.dismiss()
                Unit
            }
            18 -> {
                val dialog = target as UpdateUserTagDialogFragment
                val listener = dialog.listener
                if (listener != null) {
                    // selectedUsers must be non-null whenever a listener is set, because the `!!`
                    // throws otherwise.
                    listener.onTagsSelected(dialog.selectedUsers!!)
                }
                // Gathers each child tag whose id, turned into a string, appears in selectedUsers.
                // For example, a child id of 12 matches the entry "12". Both name slots of the new
                // entry take nameEn.
                val selectedTabBeanData = ArrayList<SocialTagListBean>()
                val tagList = dialog.tagList
                if (tagList != null) {
                    val length = tagList.size
                    var i = 0
                    while (i < length) {
                        val next = tagList[i]
                        i += 1
                        val children = (next as BaseDataInfoBean.SocialTagBasicListBean).children
                        if (children != null) {
                            for (element in children) {
                                val selectedUsers = dialog.selectedUsers
                                if (selectedUsers != null) {
                                    // A null id becomes a null string, so it matches only when
                                    // selectedUsers itself contains null.
                                    val data = selectedUsers.contains(element.id?.toString())
                                    if (data) {
                                        selectedTabBeanData.add(
                                            SocialTagListBean(
                                                element.id,
                                                element.nameEn,
                                                element.nameEn
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Dismissal comes after the listener call and the scan, and its value is what this
                // branch returns.
                dialog.dismiss()
            }
            19 -> BaseVBActivity.createLogger(target as BaseVBActivity<*>)
            20 -> BaseViewModel.buildXlog(target as BaseViewModel)
            21 -> CustomFooterLoadStateAdapter.retryLoad(target as CustomFooterLoadStateAdapter)
            22 -> CustomHeaderLoadStateAdapter.retryLoad(target as CustomHeaderLoadStateAdapter)
            23 -> HomeFragment.createFragmentAdapter(target as HomeFragment)
            24 -> HomeGameFragment.createHeaderBinding(target as HomeGameFragment)
            25 -> HomeMeFragment.createFragmentAdapter(target as HomeMeFragment)
            26 -> HomeTrendRoomListFragment.getParentViewModelOwner(target as HomeTrendRoomListFragment)
            27 -> TrendFragment.createFragmentAdapter(target as TrendFragment)
            // Kind 28 is the last explicit case, so any kind above 28 or below 0 needs a
            // BillingPayHistoryManager target.
            28 -> OfficialEventActivity.resolveViewType(target as OfficialEventActivity)
            else -> BillingPayHistoryManager.queryPayHistory(target as BillingPayHistoryManager)
        }
    }
}
