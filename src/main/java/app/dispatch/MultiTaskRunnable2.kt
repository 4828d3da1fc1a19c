/*
 * Packs fifteen posted actions into one Runnable that takes a nullable target and three positional
 * arguments, with a kind selecting the branch. Each argument must already have the type its branch
 * casts it to. Kinds 0 through 14 have branches, and any other value goes to the scheduler call at
 * the end. Several branches carry real logic: replacing a game package file after download,
 * counting parallel results down into one combined result, recording network detection step
 * outcomes, filling an empty config cache once, querying billing products through reflective
 * proxies, and predicting an app event from a clicked view.
 */
package app.dispatch

import android.content.Context
import android.media.MediaCodec
import android.text.TextUtils
import android.util.SparseArray

import androidx.work.Configuration
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId

import callback.ResultCallback

import com.appsflyer.internal.AFd1zSDK
import com.appsflyer.internal.AFj1sSDK
import com.facebook.FacebookSdk
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.valtavel.media.video.HardDecoder
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.model.RoomQueueInfo

import configcache.CacheEntry
import configcache.CacheLoader

import gamedownload.GamePackageInfo

import gamemanager.DownloadProcessor

import gameparser.PackageInfoParser

import io.opentelemetry.sdk.common.CompletableResultCode

import java.io.File
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref

import netdetect.StepHolder
import netdetect.StepListener

import neterror.ErrorCodes

import okhttp3.Response

import org.json.JSONObject

import tech.renlefen.gip.base.ThreadUtils
import tech.renlefen.gip.core.network.detection.NetworkDetectionStatus
import tech.renlefen.gip.core.network.detection.NetworkDetectionStep
import tech.renlefen.gip.core.network.detection.NetworkDetectionStepResult
import tech.renlefen.logger.LogUtils

import uitask.UiTaskRunnable

/**
 * Runs one of several posted actions on [target] and three arguments, chosen by [kind].
 */
class MultiTaskRunnable2(
    val kind: Int,
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // After a download, the record previously stored for the same package id is read
                // from preferences, with an empty string as the default, and parsed. Old-file
                // cleanup happens only if that parse yields info with a non-empty file name.
                val processor = target as DownloadProcessor
                val downloadedFile = arg1 as File
                LogUtils.file("RealSudGamePackageManager", "processor onDownloadSuccess 子线程start:" + downloadedFile.absolutePath)
                val info = arg2 as GamePackageInfo
                val manager = processor.manager
                val oldInfo = PackageInfoParser.parse(manager.store.prefs.getString(info.id.toString(), ""))
                if (oldInfo != null && !TextUtils.isEmpty(oldInfo.fileName)) {
                    val oldFile = File(manager.getPackageDir(oldInfo.packageKey), oldInfo.fileName)
                    // File.equals compares paths. For example, an old pkgA/v1.zip against a new
                    // pkgA/v2.zip deletes v1, but a download landing on the same path is kept
                    // rather than deleting the fresh file.
                    if (!oldFile.equals(downloadedFile)) {
                        val oldPath = oldFile.absolutePath
                        LogUtils.file(
                            "RealSudGamePackageManager",
                            "deleteOldPackage oldFile:" + oldPath + " newFile:" + downloadedFile.absolutePath
                        )
                        // The delete result is only logged, so a failed delete does not stop
                        // processing.
                        LogUtils.file("FileUtils", "deleteFile result:" + File(oldPath).delete())
                    }
                }
                (arg3 as ResultCallback).onResult(manager.processDownloadedPackage(info, downloadedFile))
            }
            // Kinds 1 through 6 cast the four values into the helper's parameter order and
            // delegate.
            1 -> Schedulers.b(target as List<*>, arg1 as WorkGenerationalId, arg2 as Configuration, arg3 as WorkDatabase)
            2 -> AFj1sSDK.b(target as AFj1sSDK, arg1 as Context, arg2 as Runnable, arg3 as AFd1zSDK)
            3 -> MediaSourceEventListener.EventDispatcher.d(target as MediaSourceEventListener.EventDispatcher, arg1 as MediaSourceEventListener, arg2 as MediaSource.MediaPeriodId, arg3 as MediaSourceEventListener.MediaLoadData)
            4 -> UserMetadata.c(target as UserMetadata, arg1 as String, arg2 as Map<*, *>, arg3 as List<*>)
            5 -> HardDecoder.runDecoderTask(target as HardDecoder, arg1 as Ref.ObjectRef<*>, arg2 as MediaCodec, arg3 as Ref.ObjectRef<*>)
            6 -> com.tencent.qgame.quavivio.HardDecoder.c(target as com.tencent.qgame.quavivio.HardDecoder, arg1 as Ref.ObjectRef<*>, arg2 as MediaCodec, arg3 as Ref.ObjectRef<*>)
            7 -> {
                val value = arg2 as String
                val manager = target as SocketHandleMsgManager
                val key = arg1 as String
                // The queue entry is updated before the mic refresh, so the refresh sees the new
                // value. The refresh is skipped only when mic info exists and reports a lock,
                // meaning missing mic info counts as unlocked.
                manager.updateQueue(key, value)
                val micInfo = (arg3 as RoomQueueInfo).micInfo
                if (micInfo == null || !micInfo.isMicLock()) {
                    SocketHandleMsgManager.refreshMic(key)
                }
            }
            8 -> {
                // Each run reports one partial result into shared state. A failure sets the shared
                // flag before the counter is decremented, so whichever run reaches zero sees every
                // earlier failure.
                val success = (target as CompletableResultCode).isSuccess()
                val failed = arg1 as AtomicBoolean
                if (!success) {
                    failed.set(true)
                }
                // Only the run that takes the counter to exactly zero settles the combined result.
                // For example, with a counter of 3 and results success, failure, success, the flag
                // is set on the second run and the third run's decrement to 0 calls fail(). A
                // counter starting at 0 would go to -1 and never settle.
                if ((arg2 as AtomicInteger).decrementAndGet() == 0) {
                    val combined = arg3 as CompletableResultCode
                    if (failed.get()) {
                        combined.fail()
                    } else {
                        combined.succeed()
                    }
                }
            }
            9 -> {
                val listener = target as StepListener
                // The done flag lets only the first outcome per listener, failure here or open in
                // kind 10, record a result. Later outcomes are ignored.
                if (!listener.done) {
                    listener.done = true
                    val url = arg1 as String?
                    val error = arg2 as Throwable
                    LogUtils.file("NetworkDetectionTask", "onFailure:" + url + " error:" + LogUtils.getErrorInfo(error))
                    // The step result takes its code from ErrorCodes.codeOf and its message from
                    // the throwable's toString().
                    val code = ErrorCodes.codeOf(error)
                    val message = error.toString()
                    val result = NetworkDetectionStepResult()
                    result.code = code
                    result.msg = message
                    val step: NetworkDetectionStep = (arg3 as StepHolder).step
                    step.status = NetworkDetectionStatus.COMPLETED
                    step.result = result
                    val runner = listener.runner
                    // A failure posts its UI task at once, built from the code, the runner and the
                    // message, without touching the completed-step count that kind 10 uses.
                    ThreadUtils.postUITask(androidx.media3.common.util.c_2(code, runner, 7, message))
                }
            }
            10 -> {
                val listener = target as StepListener
                if (!listener.done) {
                    listener.done = true
                    val response = arg1 as Response?
                    var body: String? = null
                    // The log records the string form of the body object, or null when there is no
                    // response or no body.
                    if (response != null && response.body != null) {
                        body = response.body.toString()
                    }
                    LogUtils.file("NetworkDetectionTask", "onOpen:" + (arg2 as String?) + " body:" + body)
                    val result = NetworkDetectionStepResult()
                    // A successful open is recorded with code 0 and message "success".
                    result.code = 0
                    result.msg = "success"
                    val step: NetworkDetectionStep = (arg3 as StepHolder).step
                    step.status = NetworkDetectionStatus.COMPLETED
                    step.result = result
                    val runner = listener.runner
                    // Each successful step increments completedSteps, and the completion task is
                    // posted only when the count equals totalSteps exactly. With totalSteps = 3,
                    // it fires on the third success. Failed steps never increment this count.
                    if (++runner.completedSteps == runner.totalSteps) {
                        ThreadUtils.postUITask(UiTaskRunnable(runner, 1))
                    }
                }
            }
            11 -> {
                val loader = target as CacheLoader
                val newEntries = arg1 as SparseArray<CacheEntry>
                val newItems = arg2 as ArrayList<String>
                val newValues = arg3 as HashMap<String, String>
                val cache = loader.source.cache
                // The emptiness check and the fill both run under the cache's monitor. Two runs of
                // this branch therefore cannot both see an empty cache and fill it twice.
                synchronized(cache) {
                    // Only fill the cache while every part of it is still empty.
                    if ((cache.entries == null || cache.entries.size() <= 0)
                        && (cache.items == null || cache.items.size <= 0)
                        && (cache.values == null || cache.values.size <= 0)
                        && (cache.extraEntries == null || cache.extraEntries.size() <= 0)
                        && (cache.sortedIds == null || cache.sortedIds.size <= 0)
                    ) {
                        // A null part counts as empty and is skipped rather than created, so
                        // incoming data for that part is dropped.
                        if (cache.entries != null) {
                            for (i in 0 until newEntries.size()) {
                                cache.entries.put(newEntries.keyAt(i), newEntries.valueAt(i))
                            }
                            // sortedIds is filled only when entries exists too. It takes the ids
                            // of the new entry values and sorts them ascending.
                            if (cache.sortedIds != null) {
                                val size = newEntries.size()
                                for (i in 0 until size) {
                                    cache.sortedIds.add(newEntries.valueAt(i).id)
                                }
                                Collections.sort(cache.sortedIds)
                            }
                        }
                        val items = cache.items
                        if (items != null) {
                            // New items are appended in their source order.
                            items.addAll(newItems)
                        }
                        if (cache.values != null) {
                            // Values are copied key by key. put replaces any value already stored
                            // under the same key.
                            for (key in newValues.keys) {
                                val value = newValues[key]
                                cache.values.put(key, value)
                            }
                        }
                    }
                }
            }
            12 -> {
                val wrapper = target as InAppPurchaseBillingClientWrapperV2V4
                val completionHandler = arg1 as Runnable
                val skuType = arg2 as InAppPurchaseUtils.IAPProductType
                val skuIDs = arg3 as ArrayList<*>
                // The outer guard skips the whole query once the wrapper class is flagged. Any
                // throwable from building the proxy or making the call goes to the handler.
                if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapperV2V4::class.java)) {
                    try {
                        // The listener is a java.lang.reflect.Proxy whose interface and class
                        // loader come from the wrapper. Its invocation handler wraps the
                        // completion handler.
                        val listenerProxy = Proxy.newProxyInstance(
                            wrapper.e.classLoader, arrayOf(wrapper.e),
                            wrapper.SkuDetailsResponseListenerWrapper(completionHandler)
                        )
                        val skuParams = wrapper.k.a(skuType, skuIDs)
                        val billingClientClass = wrapper.b
                        val queryMethod = wrapper.i
                        var billingClient: Any? = null
                        // If the wrapper instance is flagged or reading its client throws,
                        // billingClient stays null and is still passed on.
                        if (!CrashShieldHandler.isObjectCrashing(wrapper)) {
                            try {
                                billingClient = wrapper.a
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, wrapper)
                            }
                        }
                        // The class, client, method, parameters and proxy are handed together to
                        // InAppPurchaseUtils.d.
                        InAppPurchaseUtils.d(billingClientClass, billingClient, queryMethod, skuParams, listenerProxy)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, InAppPurchaseBillingClientWrapperV2V4::class.java)
                    }
                }
            }
            13 -> {
                val wrapper = target as InAppPurchaseBillingClientWrapperV5V7
                val completionHandler = arg1 as Runnable
                val productType = arg2 as InAppPurchaseUtils.IAPProductType
                val productIds = arg3 as ArrayList<*>
                if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapperV5V7::class.java)) {
                    try {
                        // Same flow as kind 12, except that the invocation handler receives the
                        // completion handler inside an Object array.
                        val listenerProxy = Proxy.newProxyInstance(
                            wrapper.n.classLoader, arrayOf(wrapper.n),
                            wrapper.ListenerWrapper(arrayOf<Any>(completionHandler))
                        )
                        val productParams = wrapper.e(productType, productIds)
                        // When no product parameters can be built, the query is skipped entirely.
                        if (productParams != null) {
                            val billingClientClass = wrapper.b
                            val queryMethod = wrapper.v
                            var billingClient: Any? = null
                            if (!CrashShieldHandler.isObjectCrashing(wrapper)) {
                                try {
                                    billingClient = wrapper.a
                                } catch (e: Throwable) {
                                    CrashShieldHandler.handleThrowable(e, wrapper)
                                }
                            }
                            InAppPurchaseUtils.d(billingClientClass, billingClient, queryMethod, productParams, listenerProxy)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, InAppPurchaseBillingClientWrapperV5V7::class.java)
                    }
                }
            }
            14 -> {
                val viewData = target as JSONObject
                val buttonText = arg1 as String
                val listener = arg2 as ViewOnClickListener
                val pathID = arg3 as String
                if (!CrashShieldHandler.isObjectCrashing(ViewOnClickListener::class.java)) {
                    try {
                        try {
                            // The app name is lowercased with the default locale before it feeds
                            // both feature extractors.
                            val appName = Utility.n(FacebookSdk.a()).lowercase(Locale.getDefault())
                            val dense = FeatureExtractor.a(appName, viewData)
                            val textFeature = FeatureExtractor.c(buttonText, listener.d, appName)
                            // Prediction runs only when dense features were produced. Text
                            // features are passed unchecked.
                            if (dense != null) {
                                val predictions = ModelManager.f(
                                    ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(dense), arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    // Only the first prediction is used. It is recorded under
                                    // pathID, and anything except "other" is passed on together
                                    // with the button text and dense features.
                                    val predictedEvent = predictions[0]
                                    PredictionHistoryManager.a(pathID, predictedEvent)
                                    if (predictedEvent != "other") {
                                        ViewOnClickListener.Companion.c(predictedEvent, buttonText, dense)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Prediction failures are ignored.
                        }
                    } catch (e: Throwable) {
                        // Ordinary exceptions are swallowed by the inner catch, so only
                        // non-Exception throwables reach the crash handler here.
                        CrashShieldHandler.handleThrowable(e, ViewOnClickListener::class.java)
                    }
                }
            }
            else -> DefaultScheduler.b(
                target as DefaultScheduler, arg1 as TransportContext, arg2 as TransportScheduleCallback, arg3 as EventInternal
            )
        }
    }
}
