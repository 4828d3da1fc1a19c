/*
 * The class implements eight unrelated callback interfaces and routes each callback to one piece
 * of code. Callers build an instance from a `kind` number and two objects, then register it as a
 * listener. When a callback fires, its override casts `handler` and `payload` to the types the
 * chosen branch expects and forwards to that branch. The overrides `c`, `onClick`, `a` and
 * `onCheckResult` never read `kind`, so they run the same way for any value. The only state is the
 * three constructor values, and a wrong pairing shows up as a ClassCastException when the callback
 * fires, not at construction.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import androidx.work.WorkerKt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnFailureListener
import com.lannolio.ksa.user.ui.adapter.SelectUserTagAdapter
import com.lannolio.ksa.user.ui.dialog.SendDanmuDialogFragment
import com.lannolio.lite.data.FamilyDetailBean
import com.lannolio.lite.data.FamilyPositionNewList
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.user.ui.databinding.DialogShowDanmuSelectBinding
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.gift.adapter.GiftNumSelectorAdapter
import com.lannolio.star.gift.dialog.GiftPanelActionDispatcher
import com.lannolio.star.gift.dialog.GiftPanelDialogFragment
import com.lannolio.star.gift.dialog.GiftPanelUnitFunction
import com.lannolio.star.gift.dialog.InputGiftNumberBottomDialog
import com.mivenix.lib.core.config.BaseDataInfoBean
import com.dorlavo.star.family.detail.FamilyDetailHomeFragment
import com.dorlavo.star.family.manger.AppointRoleMemberListActivity
import com.dorlavo.star.room.room_activity.bean.RoomDetailsBean
import com.dorlavo.star.room.room_activity.details.RoomEventDetailsActivity

import elneRo.databinding.DialogGiftPanelBinding

import installcheck.GameInstallCheckCallback

import java.io.File
import java.util.concurrent.Executor

import kotlinx.coroutines.Deferred

import pkg.GamePkgRequest
import pkg.GamePkgType

import preload.GamePkgPreloadTask
import preload.PreloadDownloadListener

import report.ReportEvent

import tech.renlefen.gip.core.GameInfo
import tech.renlefen.gip.core.ISudListenerPreloadMGPkg
import tech.renlefen.gip.logger.SudLogger
import tech.renlefen.logger.LogUtils

/**
 * `kind` only matters to overrides with a `when`; `handler` is usually the object acted on and
 * `payload` the extra argument, but each branch decides which type each one must be.
 */
class ListenerDispatcher(
    val kind: Int,
    val handler: Any?,
    val payload: Any?
) : ViewIndexingTrigger.OnShakeListener,
    BaseQuickAdapter.OnItemClickListener,
    GameInstallCheckCallback,
    ButtonItem.OnClickListener,
    OnFailureListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    FileDownloadTask.Callback {
    /**
     * `payload` must be the app id String and `handler` a FetchedAppSettings or null. The String
     * cast happens before the guard, so a wrong payload type throws even when the guard would
     * return.
     */
    override fun c() {
        val appId = payload as String
        if (CrashShieldHandler.b(CodelessManager::class.java)) {
            return
        }
        // Any Throwable from the body goes to CrashShieldHandler.a with the class object; the
        // inner block does the same with the manager instance.
        try {
            val appSettings = handler as FetchedAppSettings?
            val codelessEventsEnabled = appSettings != null && appSettings.j
            val codelessSetupEnabled = FacebookSdk.d()
            if (codelessEventsEnabled && codelessSetupEnabled) {
                val manager = CodelessManager.a
                if (CrashShieldHandler.b(manager)) {
                    return
                }
                try {
                    // Only one codeless session check runs at a time
                    if (CodelessManager.h) {
                        return
                    }
                    // The flag is set before the task is queued, so while it stays true any later
                    // call returns at the check above.
                    CodelessManager.h = true
                    // The work runs on the executor from FacebookSdk.e() with the app id and the
                    // constant 1; this method returns without waiting for it.
                    FacebookSdk.e().execute(com.facebook.appevents.c_2(appId, 1))
                } catch (e: Throwable) {
                    CrashShieldHandler.a(e, manager)
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.a(e, CodelessManager::class.java)
        }
    }

    /**
     * With kind 7, `payload` is passed to Uploader.e as an Iterable; with every other kind it must
     * be a HashMap for Uploader.h. The called method's result is returned to the guard's caller.
     */
    override fun execute(): Any? = when (kind) {
        7 -> Uploader.e(handler as Uploader, payload as Iterable<*>)
        else -> Uploader.h(handler as Uploader, payload as HashMap<*, *>)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            9 -> {
                // getItem may give null, and that null is stored as the fragment's barrage text
                // unchanged.
                val item = adapter.getItem(position) as BaseDataInfoBean.BarrageText?
                val fragment = handler as SendDanmuDialogFragment
                fragment.barrageText = item
                val tagAdapter = fragment.tagAdapter
                if (tagAdapter != null) {
                    // The selection index is set only when the fragment holds a tag adapter, but
                    // the adapter in `payload` is refreshed in every case.
                    tagAdapter.selectedPosition = position
                }
                (payload as SelectUserTagAdapter).notifyDataSetChanged()
                (fragment.getBinding() as DialogShowDanmuSelectBinding).tvConfig.isEnabled = true
            }
            10 -> {
                val fragment = handler as GiftPanelDialogFragment
                val popupWindow = fragment.popupWindow
                popupWindow?.dismiss()
                // Position 0 opens InputGiftNumberBottomDialog under the tag "giftNumber" instead
                // of reading a preset. Its confirm callback is a GiftPanelActionDispatcher built
                // with kind 4.
                if (position == 0) {
                    val dialog = InputGiftNumberBottomDialog()
                    dialog.arguments = Bundle()
                    dialog.confirmCallback = GiftPanelActionDispatcher(fragment, 4)
                    dialog.callback = GiftPanelUnitFunction()
                    val parentFragmentManager = fragment.parentFragmentManager
                    dialog.show(parentFragmentManager, "giftNumber")
                } else {
                    // Falls back to 1 when the adapter gives null. For example, an item of 5 at
                    // position 2 shows "5" and sets giftCount to 5.
                    var number = 1
                    val item = (payload as GiftNumSelectorAdapter).getItem(position) as Int?
                    if (item != null) {
                        number = item
                    }
                    (fragment.getViewBinding() as DialogGiftPanelBinding).tvNumber.text = number.toString()
                    fragment.getViewModel().giftCount = number
                }
            }
            else -> {
                // `handler` is the position list, indexed directly by the clicked position, so the
                // position must be in range. A null entry does nothing.
                val positionItem = (handler as List<*>)[position] as FamilyPositionNewList?
                if (positionItem != null) {
                    val fragment = payload as FamilyDetailHomeFragment
                    val context = fragment.requireContext()
                    val familyId = fragment.getFamilyViewModel().familyId
                    // A null id or name becomes 0 or an empty string before it goes into the
                    // intent extras.
                    val roleId = positionItem.positionId ?: 0L
                    val roleName = positionItem.positionName ?: ""
                    val familyDetail = fragment.getFamilyViewModel().familyDetail.value as FamilyDetailBean?
                    val familyOwner = familyDetail?.familyOwner
                    // True only when the family detail and its owner are loaded and the owner's
                    // uid equals the current user's id. While the detail is still null the extra
                    // is false.
                    val isFamilyOwner = familyOwner != null &&
                        familyOwner.uid == UserInfoUtils.getCurrentIdLong()
                    val intent = Intent(context, AppointRoleMemberListActivity::class.java)
                    intent.putExtra("familyId", familyId)
                    intent.putExtra("roleId", roleId)
                    intent.putExtra("roleName", roleName)
                    intent.putExtra("isFamilyOwner", isFamilyOwner)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * With kind 4, `handler` must be a Deferred passed with `payload`; with any other kind it must
     * be an Executor and `payload` a Function0. The helper's return value becomes the completer
     * tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        4 -> CoroutineAdapterKt.a(handler as Deferred<*>, payload, completer)
        else -> WorkerKt.c(handler as Executor, payload as Function0<*>, completer)
    }

    override fun onClick() {
        RoomEventDetailsActivity.openOwnerProfile(
            handler as RoomEventDetailsActivity,
            payload as RoomDetailsBean
        )
    }

    /**
     * Kinds 0 to 3 pass the controller in `handler`, an optional CancellationSignal in `payload`,
     * and the exception to that controller's static handler. Any other kind calls
     * SignalCredentialStateController.h with the exception first.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> CredentialProviderBeginSignInController.e(
                handler as CredentialProviderBeginSignInController, payload as CancellationSignal?, e)
            1 -> CredentialProviderCreatePasswordController.i(
                handler as CredentialProviderCreatePasswordController, payload as CancellationSignal?, e)
            2 -> CredentialProviderCreatePublicKeyCredentialController.r(
                handler as CredentialProviderCreatePublicKeyCredentialController, payload as CancellationSignal?, e)
            3 -> CredentialProviderGetSignInIntentController.s(
                handler as CredentialProviderGetSignInIntentController, payload as CancellationSignal?, e)
            else -> SignalCredentialStateController.h(
                e, handler as Executor, payload as CredentialManagerCallback<*, *>)
        }
    }

    /**
     * The model and the file are stored on the task handler before its `h` runnable runs, so the
     * runnable sees both. A null `h` just leaves them stored.
     */
    override fun a(file: File) {
        val taskHandler = handler as ModelManager.TaskHandler
        taskHandler.g = payload as Model?
        taskHandler.f = file
        val onPostExecute = taskHandler.h
        onPostExecute?.run()
    }

    /**
     * `name` and `flag` are not read. A task that is no longer preloading drops the result at
     * once.
     */
    override fun onCheckResult(name: String?, isInstalled: Boolean, flag: Boolean) {
        val task = handler as GamePkgPreloadTask
        if (!task.isPreloading) {
            return
        }
        val tag = GamePkgPreloadTask.TAG
        SudLogger.d(tag, "preload isGameInstalled isInstalled=$isInstalled")
        if (isInstalled) {
            LogUtils.file("SudGamePkgPreloadTask", "preload gamepackage is installed")
            SudLogger.d(tag, "preload gamepackage is installed")
            // Every listener registered at this moment gets onPreloadSuccess with the task's mgId.
            // Then the flag is cleared and the list emptied, so the same listeners are not
            // notified twice.
            val listeners = task.listeners
            val size = listeners.size
            var i = 0
            while (i < size) {
                val listener = listeners[i]
                i++
                (listener as ISudListenerPreloadMGPkg).onPreloadSuccess(task.mgId)
            }
            task.isPreloading = false
            listeners.clear()
            val taskHandle = task.taskHandle
            if (taskHandle != null) {
                // The task leaves its owner's runningTasks map only when it has a task handle;
                // with no handle it stays listed.
                taskHandle.owner.runningTasks.remove(task.mgId)
            }
            return
        }
        val gameInfo = payload as GameInfo
        // Engines 1 and 5 take their URL from eUrl; for any other engine the URL is empty and the
        // preload fails with code -1.
        val url: String? = if (1 == gameInfo.engine || 5 == gameInfo.engine) gameInfo.eUrl else ""
        if (url == null || url.isEmpty()) {
            task.onPreloadFailed(-1, "null == gameInfo.eUrl || gameInfo.eUrl.isEmpty()")
            return
        }
        // The request copies engine, mgId, version and hash from the game info and uses the URL
        // chosen above.
        val request = GamePkgRequest()
        request.engine = gameInfo.engine
        request.packageType = GamePkgType.PreloadPackageGamePackage
        request.mgId = gameInfo.mgId
        request.url = url
        request.version = gameInfo.version
        request.hash = gameInfo.hash
        // The report event starts with the engine and a package type, and its game id is mgId as a
        // string.
        val event = ReportEvent("checkoutGamePkg")
        val params = event.params
        params.put("engine", gameInfo.engine)
        params.put("package_type", 4)
        event.gameId = gameInfo.mgId.toString()
        // The listener holds both the task and the report event, so download results go back to
        // this same task.
        val downloadListener = PreloadDownloadListener(task, event)
        val loader = task.loader
        // The package is fetched by the loader that matches the game's engine
        val engine = request.engine
        if (1 == engine) {
            loader.primaryLoader.load(request, downloadListener)
            return
        }
        // Only engines 1 and 5 reach this point, because any other engine gets an empty URL and
        // returns at the failure check above.
        if (5 == engine) {
            loader.secondaryLoader.load(request, downloadListener)
        }
    }
}
