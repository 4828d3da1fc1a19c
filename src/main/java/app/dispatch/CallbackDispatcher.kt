/*
 * A single Runnable that carries many unrelated posted actions. The constructor stores an untyped
 * target and an integer selector. When run() executes, it casts the target to the type its branch
 * expects and either forwards it to a static helper or acts on it directly. The caller must pair
 * each kind with a target of the matching type, because a mismatch only shows up as a
 * ClassCastException when the runnable finally executes on whatever thread it was posted to. Kinds
 * 0 through 28 have their own branches, and every other value, negatives included, falls through
 * to the gesture-start branch.
 */
package app.dispatch

import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Carousel
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.paging.LivePagedList
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.ListenableFutureKt

import com.appsflyer.AFLogger
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.spherical.SphericalSurfaceView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.lannolio.lite.commom.image.pictureselector.HxhlLubanCompressEngine
import com.lannolio.lite.home.search.SearchActivity
import com.lannolio.lite.ksaweb.KSAWebView
import com.lannolio.lite.login.phone.VerifyEditText
import com.lannolio.lite.revenue.gift.recieve.combo.GiftComboFloatingButton
import com.lannolio.lite.revenue.gift.recieve.streamlight.StreamLightItemView
import com.lannolio.lite.view.DragResizeLayout
import com.lannolio.lite.view.SearchEditView
import com.lannolio.star.gift.adapter.GiftSendTouchListener
import com.lannolio.star.gift.bean.ComboGestureEvent
import com.rentelix.lib.picture.interfaces.OnKeyValueResultCallbackListener

import gamedownload.DownloadCallback

import gamemanager.GamePackageManager

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.Job

import tech.renlefen.gip.logger.SudLogger
import tech.renlefen.logger.LogUtils

/**
 * Runs one of several posted actions on [target], chosen by [kind].
 */
class CallbackDispatcher(val target: Any, val kind: Int) : Runnable {
    /**
     * Nothing is cached between runs. Posting the same instance again recasts the target and
     * repeats the same action.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The start event is written to both logs before the callback is notified, so the
                // log entries exist even if onDownloadStart throws.
                LogUtils.file("RealSudGamePackageManager", "onDownloadStart")
                SudLogger.d(GamePackageManager.TAG, "onDownloadStart")
                (target as DownloadCallback).onDownloadStart()
            }
            // Kinds 1 through 10 only cast and delegate, so their behaviour lives entirely in the
            // called helpers.
            1 -> Carousel.a(target as Carousel)
            2 -> CredentialProviderBeginSignInController.g(target as CredentialProviderBeginSignInController)
            3 -> CredentialProviderCreatePasswordController.h(target as CredentialProviderCreatePasswordController)
            4 -> CredentialProviderGetSignInIntentController.r(target as CredentialProviderGetSignInIntentController)
            5 -> CreateDigitalCredentialController.c(target as CreateDigitalCredentialController)
            6 -> LivePagedList.a(target as LivePagedList<*, *>)
            7 -> `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData<*>)
            8 -> SwipeRefreshLayout.a(target as SwipeRefreshLayout)
            9 -> ListenableFutureKt.e(target as Job)
            10 -> AFLogger.a(target as Function1<*, *>)
            11 -> {
                // Here the target is the flush reason, not a queue instance. The queue is reached
                // only through a static call.
                val reason = target as FlushReason
                // Once the queue class is flagged as crashing, the flush is skipped entirely. Any
                // throwable from the flush goes to the handler instead of escaping run(), so a
                // failure does not crash the posting thread.
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.d(reason)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                    }
                }
            }
            12 -> {
                // Same guard pattern as kind 11, except that the matcher instance itself is the
                // target and its own method is called.
                val matcher = target as CodelessMatcher
                if (!CrashShieldHandler.isObjectCrashing(CodelessMatcher::class.java)) {
                    try {
                        matcher.b()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, CodelessMatcher::class.java)
                    }
                }
            }
            // Kinds 13 through 28 again cast and delegate. Kinds 18 and 22 accept any EditText or
            // TextView, so the cast succeeds for views that are not the owning class.
            13 -> WorkInitializer.b(target as WorkInitializer)
            14 -> (target as AdsLoader).stop()
            15 -> SsMediaSource.a(target as SsMediaSource)
            16 -> DefaultTimeBar.a(target as DefaultTimeBar)
            17 -> SphericalSurfaceView.a(target as SphericalSurfaceView)
            18 -> DateSelector.b(target as EditText)
            19 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            20 -> FirebaseInstallations.d(target as FirebaseInstallations)
            21 -> HxhlLubanCompressEngine.runPostedTask(target as OnKeyValueResultCallbackListener)
            22 -> SearchActivity.runPostedTask(target as TextView)
            23 -> KSAWebView.runPostedTask(target as KSAWebView)
            24 -> VerifyEditText.runPostedTask(target as VerifyEditText)
            25 -> GiftComboFloatingButton.runPostedTask(target as GiftComboFloatingButton)
            26 -> StreamLightItemView.runPostedTask(target as StreamLightItemView)
            27 -> DragResizeLayout.runPostedTask(target as DragResizeLayout)
            28 -> SearchEditView.runPostedTask(target as SearchEditView)
            else -> {
                val l = target as GiftSendTouchListener
                // A gesture is started only if the touch has not moved and no gesture is already
                // running. gestureActive takes whatever the callback returns, so a false return
                // leaves the listener able to try again.
                if (!l.moved && !l.gestureActive) {
                    l.gestureActive = l.onGesture.invoke(ComboGestureEvent.Start(l.rawX, l.rawY))
                    if (l.gestureActive) {
                        // On an accepted start, the parent is told to stop intercepting touch
                        // events so an enclosing scroll container cannot take over the gesture. A
                        // view without a parent skips this step.
                        val p = l.view.parent
                        if (p != null) p.requestDisallowInterceptTouchEvent(true)
                        // Haptic feedback plays only for accepted starts, after the parent has
                        // been locked.
                        l.view.performHapticFeedback(0)
                    }
                }
            }
        }
    }
}
