/*
 * Packs many unrelated deferred jobs into one Runnable: taskType picks the job, and when run()
 * executes, target is cast to that job's receiver and argument to its input. Only case 0 belongs
 * to the VIP screen; it moves the level pager to the member's level once a UI state arrives. No
 * cast is checked until run time, so a target or argument of the wrong type throws
 * ClassCastException on the running thread. Any taskType outside 0 to 17, negatives included, runs
 * the last branch.
 */
package com.dorlavo.star.vip.ui.activity

import C.Sudbreak_2
import Sudcontinue.Sudbyte_2
import Sudcontinue.Sudchar_2
import Sudcontinue.Sudnew_2
import Sudthrows.Sudif_2
import Sudthrows.Sudint_2
import android.view.View
import android.widget.EditText
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.SignalCredentialStateResponse
import androidx.credentials.exceptions.publickeycredential.SignalCredentialStateException
import androidx.credentials.playservices.controllers.CredentialProviderController
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.tencent.qgame.animplayer.mix.MixAnimPlugin
import com.tencent.qgame.animplayer.mix.Resource
import com.telriren.android.log.core.TLog
import com.telriren.android.log.core.u20a3u20b1u20a3u20a3u20a3PPu20b1u20a3Pu20b1Pu20a3u20a3Pu20a3u20a3Pu20a3
import com.dorlavo.star.vip.a_refactor.feature.main.ui.model.VipUiState
import io.opentelemetry.context.Context
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.metrics.internal.state.SdkObservableMeasurement
import java.io.IOException
import java.util.function.Consumer
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.rx3.SchedulerCoroutineDispatcher
import org.libpag.PAGFile
import tech.renlefen.gip.core.network.detection.NetworkDetectionDetail
import tech.renlefen.gip.core.network.detection.NetworkDetectionDetailType
import u.Sudfor_2

/**
 * Runs one of several deferred tasks, selected by [taskType], on [target] with [argument].
 */
class VipMainTaskRunnable(
    private val  taskType: Int,
    private val  target: Any?,
    private val  argument: Any?
) : Runnable {

    override fun run() {
        val value: Any? = this.argument
        val receiver: Any? = this.target
        when (taskType) {
            0 -> {
                val activity = receiver as VipMainActivity
                // The task may run after the activity is gone, so it stops before touching any
                // views.
                if (activity.isDestroyed || activity.isFinishing) return
                val state = value as VipUiState
                val memberLevel = activity.resolveMemberLevel(state)
                // A level above 0 maps to the page one lower: level 3 gives page 2, level 0 or
                // below gives 0, and with three introductions level 5 gives 4, clamped to 2.
                // introductions must be non-empty, because coerceIn rejects an upper bound of -1.
                val initialPosition = (if (memberLevel > 0) memberLevel - 1 else 0)
                    .coerceIn(0, activity.introductions.lastIndex)
                activity.currentPosition = initialPosition
                // false jumps without the page-scroll animation, and selectLevel then applies the
                // selection for the same index.
                activity.mViewBinding.vpVipLevels.setCurrentItem(initialPosition, false)
                activity.selectLevel(initialPosition)
            }
            // The receiver is cast as nullable, so a null target skips the callback instead of
            // throwing.
            1 -> (receiver as Sudfor_2?)?.let { callback ->
                val e = value as IOException
                val errCode = Sudbreak_2.a(e)
                callback.onFailure(errCode, "request error:$e")
            }
            // This builds the same code and message as case 1, but the listener comes from call.a
            // via get() and may itself be null, and call.b is passed along with them.
            2 -> (receiver as Sudbyte_2?)?.let { call ->
                val e = value as IOException
                val errCode = Sudbreak_2.a(e)
                val errMsg = "request error:$e"
                (call.a.get() as Sudnew_2?)?.a(Sudchar_2.a(errCode, call.b, errMsg))
            }
            3 -> MixAnimPlugin.c(receiver as MixAnimPlugin, value as Resource)
            4 -> (receiver as Context).f(value as Runnable)
            5 -> (receiver as Consumer<SdkObservableMeasurement>).accept(value as SdkObservableMeasurement)
            6 -> (receiver as CompletableResultCode).let { exportResult ->
                val resultCode = value as CompletableResultCode
                // Whether a() or e() runs on the argument depends on the receiver's b() result.
                if (!exportResult.b()) resultCode.a() else resultCode.e()
            }
            7 -> (receiver as View).let { view ->
                val viewObserver = value as MetadataViewObserver
                // When CrashShieldHandler.b returns true for MetadataViewObserver, the whole step
                // is skipped. Any throwable from the observer goes to CrashShieldHandler.a instead
                // of being rethrown.
                if (!CrashShieldHandler.b(MetadataViewObserver::class.java)) {
                    try {
                        // Only EditText views reach the observer; other views are ignored.
                        if (view is EditText) {
                            viewObserver.b(view)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(e, MetadataViewObserver::class.java)
                    }
                }
            }
            8 -> (receiver as u20a3u20b1u20a3u20a3u20a3PPu20b1u20a3Pu20b1Pu20a3u20a3Pu20a3u20a3Pu20a3)
                .`₣₱₣₣₣PP₱₣P₱P₣₣P₣₣P₣`(value as TLog)
            9 -> (receiver as u20a3u20b1u20a3u20a3u20a3PPu20b1u20a3Pu20b1Pu20a3u20a3Pu20a3u20a3Pu20a3)
                .`₱₱₱P₱₣₱₣PP₱PP`(value as String)
            10 -> (receiver as Sudimplements.Sudfor_2).let { `obj` ->
                `obj`.c?.let {
                    val detail = NetworkDetectionDetail().apply {
                        timestamp = System.currentTimeMillis()
                        type = value as NetworkDetectionDetailType
                    }
                    it.detailList.add(detail)
                }
            }
            11 -> (receiver as CancellableContinuationImpl<Any?>).r(value as SchedulerCoroutineDispatcher, Unit)
            12 -> {
                val queriedEvent = receiver as String
                val buttonText = value as String
                ViewOnClickListener.Companion.c(queriedEvent, buttonText, FloatArray(0))
            }
            13 -> PAGFile.b(receiver as String, value as PAGFile.LoadListener)
            14 -> (receiver as Sudif_2).b.let { callback ->
                callback.b.c(RuntimeException("doubao error code:-1  msg:${value as Exception?}"))
                callback.k.g()
            }
            15 -> (receiver as Sudint_2).let {
                it.b.c(value as Throwable)
                it.k.g()
            }
            // Unlike case 17 and the fallback branch, this case passes value through without a
            // cast.
            16 -> CredentialProviderController.a(receiver as CredentialManagerCallback<*, *>, value)
            17 -> SignalCredentialStateController.c(
                receiver as CredentialManagerCallback<*, *>,
                value as SignalCredentialStateException
            )
            else -> SignalCredentialStateController.f(
                receiver as CredentialManagerCallback<*, *>,
                value as SignalCredentialStateResponse
            )
        }
    }
}
