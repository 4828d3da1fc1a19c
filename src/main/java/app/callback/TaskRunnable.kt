/*
 * Wraps one deferred call as a Runnable: an integer kind picks a branch of run(), and target and
 * argument are cast to the types that branch needs. Branches forward to static helpers of AndroidX
 * classes (fragment strict mode, credentials controllers, lifecycle, media3, Room, WorkManager),
 * invoke router and video-player callbacks, feed bytes to a socket handler, or fire Facebook Graph
 * callbacks. Nothing checks that the kind and the objects match when the task is built, so a
 * mismatch shows up as a cast failure only when run() executes. The secondary constructor fixes
 * kind 26, and every kind outside 0–28 takes the final progress-callback branch.
 */
package app.callback

import F.Sudif_2

import android.content.Context
import android.graphics.Typeface
import android.os.CancellationSignal
import android.util.Pair
import android.view.View

import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.TransactionExecutor
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.trackers.ConstraintTracker

import com.android.alpha_player.controller.PlayerController
import com.android.alpha_player.model.ScaleType
import com.android.alpha_player.model.VideoInfo
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.ProgressOutputStream
import com.google.common.util.concurrent.ListenableFuture
import com.lin.router.api.RealRouteChain
import com.lin.router.api.RouteRequest

import kotlin.jvm.internal.Ref

import tech.renlefen.logger.LogUtils

/**
 * The three fields are public final JVM fields that run() reads afresh each time, so running one
 * instance twice repeats the same call with the same objects; because target and argument are
 * typed Any, only the kind records which types they must hold.
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any,
) : Runnable {

    // Applies a scale type to the player; the video info is not kept.
    constructor(controller: PlayerController, info: VideoInfo?, scaleType: ScaleType) : this(26, controller, scaleType)

    /**
     * Returns nothing; a failed cast or any exception thrown by the called code propagates to
     * whoever runs the task, except in branch 25, which catches Exception.
     */
    override fun run() {
        // Branches 1, 16, 20, 22 and 24 take a plain value as target (a String, a credentials
        // callback, a Context, a Runnable, a List), and in 22 and 24 the framework object arrives
        // as argument, so whoever builds those tasks must place the operands exactly as each
        // branch casts them.
        when (kind) {
            // --- androidx.fragment.app.strictmode.FragmentStrictMode ------------------------------
            0 -> FragmentStrictMode.b(target as FragmentStrictMode.Policy, argument as Violation)
            1 -> FragmentStrictMode.a(target as String, argument as Violation)
            // --- com.lin.router.api.RealRouteChain ------------------------------------------------
            2 -> (target as RealRouteChain).onChainCompleted.invoke(argument as RouteRequest)
            // --- androidx.constraintlayout.motion.widget.ViewTransition ---------------------------
            3 -> ViewTransition.a(target as ViewTransition, argument as Array<View?>)
            // --- androidx.core.content.res.ResourcesCompat ----------------------------------------
            4 -> ResourcesCompat.FontCallback.a(target as ResourcesCompat.FontCallback, argument as Typeface)
            // --- androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
            5 -> CredentialProviderBeginSignInController.q(target as CredentialProviderBeginSignInController, argument as Ref.ObjectRef<CancellationSignal?>)
            // Branches 5 to 7 share the begin-sign-in controller; the argument type, an
            // unknown-failure exception here or a response in branch 7, decides which controller
            // helper receives the outcome.
            6 -> CredentialProviderBeginSignInController.s(target as CredentialProviderBeginSignInController, argument as GetCredentialUnknownException)
            7 -> CredentialProviderBeginSignInController.p(target as CredentialProviderBeginSignInController, argument as GetCredentialResponse)
            // --- androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
            8 -> CredentialProviderCreatePasswordController.k(target as CredentialProviderCreatePasswordController, argument as CreateCredentialResponse)
            // --- androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
            9 -> CredentialProviderCreatePublicKeyCredentialController.d(target as CredentialProviderCreatePublicKeyCredentialController, argument as CreateCredentialResponse)
            // --- androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
            10 -> CredentialProviderGetSignInIntentController.g(target as CredentialProviderGetSignInIntentController, argument as GetCredentialResponse)
            // As in branch 5, the cast checks only the Ref.ObjectRef holder because its type
            // argument is erased, so a holder whose element is still null passes, and the helper
            // sees whatever the holder contains when it runs.
            11 -> CredentialProviderGetSignInIntentController.h(target as CredentialProviderGetSignInIntentController, argument as Ref.ObjectRef<CancellationSignal?>)
            // Branches 12 and 13 differ only in the exception class cast for the argument, so an
            // unknown-failure exception sent as kind 13, or the reverse, fails the cast.
            12 -> CredentialProviderGetSignInIntentController.k(target as CredentialProviderGetSignInIntentController, argument as GetCredentialUnknownException)
            13 -> CredentialProviderGetSignInIntentController.u(target as CredentialProviderGetSignInIntentController, argument as GetCredentialUnsupportedException)
            // --- androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
            14 -> CreateDigitalCredentialController.n(target as CreateDigitalCredentialController, argument as CreateCredentialResponse)
            // --- androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
            15 -> CreatePasswordCredentialController.h(target as CreatePasswordCredentialController, argument as CreateCredentialResponse)
            // --- androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
            16 -> CreatePublicKeyCredentialController.m(target as CredentialManagerCallback<*, *>, argument as CreateCredentialException)
            // Branch 16's target is the caller's CredentialManagerCallback, whose type arguments
            // are erased and unchecked, while this branch takes the controller itself together
            // with a successful response.
            17 -> CreatePublicKeyCredentialController.q(target as CreatePublicKeyCredentialController, argument as CreateCredentialResponse)
            // --- androidx.lifecycle.DispatchQueue -------------------------------------------------
            18 -> DispatchQueue.a(target as DispatchQueue, argument as Runnable)
            // --- androidx.media3.common.SimpleBasePlayer ------------------------------------------
            19 -> SimpleBasePlayer.p(target as SimpleBasePlayer, argument as ListenableFuture<*>)
            // --- androidx.media3.common.audio.AudioManagerCompat ----------------------------------
            20 -> AudioManagerCompat.a(target as Context, argument as ConditionVariable)
            // --- androidx.profileinstaller.ProfileInstallerInitializer ----------------------------
            21 -> ProfileInstallerInitializer.a(target as ProfileInstallerInitializer, argument as Context)
            // --- androidx.room.TransactionExecutor ------------------------------------------------
            22 -> TransactionExecutor.a(target as Runnable, argument as TransactionExecutor)
            // --- androidx.work.impl.background.greedy.TimeLimiter ---------------------------------
            23 -> TimeLimiter.a(target as TimeLimiter, argument as StartStopToken)
            // --- androidx.work.impl.constraints.trackers.ConstraintTracker
            24 -> ConstraintTracker.a(target as List<*>, argument as ConstraintTracker)
            // --- F.Sudif_2 ------------------------------------------------------------------------
            25 -> {
                // Both casts sit outside the try, so wrong types here still throw; only exceptions
                // raised during the call through sudif.b are caught.
                val bytes = argument as ByteArray
                val sudif = target as Sudif_2
                try {
                    // The whole array goes to a single call reached through field b; an Exception
                    // thrown there is logged and swallowed so the thread running the task carries
                    // on, while an Error is not caught.
                    sudif.b.c(bytes)
                } catch (e: java.lang.Exception) {
                    // The message, in Chinese, says an exception occurred while parsing WebSocket
                    // data, and it is followed by the text LogUtils.getErrorInfo returns for the
                    // caught exception.
                    LogUtils.file("SudGIPWebSocket", "WebSocket解析数据发生了异常：" + LogUtils.getErrorInfo(e))
                }
            }
            // --- com.android.alpha_player.controller.PlayerController -----------------------------
            26 -> (target as PlayerController).f?.b(argument as ScaleType)
            // --- com.facebook ---------------------------------------------------------------------
            27 -> (target as AccessTokenManager).b(argument as AccessToken.AccessTokenRefreshCallback)
            // Fires callbacks in two passes: first every per-request callback with its response,
            // then every batch callback with the whole batch, so batch callbacks run only after
            // all request callbacks have returned.
            28 -> {
                // Each element must be an android.util.Pair of a GraphRequest.Callback and a
                // GraphResponse; an empty list skips straight to the batch callbacks.
                val callbacks = target as ArrayList<*>
                val batch = argument as GraphRequestBatch
                // The size is taken once, so elements added during a callback are not visited, and
                // removing any makes a later index throw IndexOutOfBoundsException.
                val size = callbacks.size
                var i = 0
                while (i < size) {
                    // A null first component, or one of another type, makes the cast throw and
                    // stops both passes.
                    val pair = callbacks[i] as Pair<*, *>
                    (pair.first as GraphRequest.Callback).a(pair.second as GraphResponse)
                    i++
                }
                // The second pass indexes batch.d, casts each element to
                // GraphRequestBatch.Callback and hands it the batch itself; its size is likewise
                // fixed before the loop starts.
                val batchCallbacks = batch.d
                val size2 = batchCallbacks.size
                var j = 0
                while (j < size2) {
                    (batchCallbacks[j] as GraphRequestBatch.Callback).a(batch)
                    j++
                }
            }
            else -> {
                ProgressOutputStream.h
                // Reached for any kind not listed above, including negative kinds; the callback's
                // no-argument b() is the only call made.
                val callback = target as GraphRequestBatch.OnProgressCallback
                argument as ProgressOutputStream
                callback.b()
            }
        }
    }
}
