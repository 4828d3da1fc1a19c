/*
 * Packs many different deferred calls into one Runnable. The integer a picks one of twenty-two
 * numbered branches or the fallback, and b, c and d hold that branch's arguments. Those arguments
 * are cast back to concrete types only when run() executes. Most branches pass the three objects
 * straight to a static helper on the target's class, so the roles of b, c and d change from branch
 * to branch. A few branches do their own work: reporting a CallbackResult, posting a chat message
 * over HTTP with the result sent to the UI thread, checking a file hash, starting in-app purchase
 * queries through reflection, and reporting an ASR failure.
 */
package androidx.media3.common.util

import asr.DoubaoAsrClient
import asr.DoubaoResponse
import asr.ErrorCallback

import iap.billing.tasks.InAppPurchaseLogTask

import callback.ResponseCallback

import core.CallbackResult
import core.ErrorCodes

import files.FileCallback

import http.HttpClientHolder
import http.SudRequestFactory

import listener.SuccessCallback

import message.MessageData

import request.RequestParams

import sdk.MessageCallback
import sdk.SdkHolder

import util.HashUtil

import android.content.Context
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaExtractor
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper

import com.appsflyer.internal.AFa1ySDK
import com.appsflyer.internal.AFd1wSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1sSDK
import com.appsflyer.internal.RoomNetworkToastTask
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.f_2
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.valtavel.media.video.HardDecoder
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter

import java.io.File
import java.lang.reflect.Proxy
import java.util.Objects
import java.util.UUID

import kotlin.jvm.internal.Ref

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject
import org.libpag.PAGFile
import org.libpag.PAGView

import tech.renlefen.gip.base.ThreadUtils
import tech.renlefen.gip.logger.SudLogger
import tech.renlefen.logger.LogUtils

/** Runnable that performs one of several deferred calls, selected by [a], on the captured objects. */
class g_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    unused: Boolean
) : Runnable {

    // Variant for callers that pass the target object before the task type.
    constructor(c: Any?, a: Int, b: Any?, d: Any?) : this(a, b, c, d, false)

    /**
     * Picks the branch from a and casts b, c and d to what that branch expects. If the stored
     * objects have other types, the cast throws ClassCastException here, not when the task is
     * built. Nothing is returned; results go only through the callbacks or helpers that the branch
     * invokes.
     */
    override fun run() {
        val type = this.a
        // Argument slot shared by branches 19 and 20. It stays null when the crash-shield guard
        // skips the lookup or the lookup throws, and that null is still passed on to the
        // reflective call.
        var obj2: Any? = null
        when (type) {
            0 -> {
                // In branches 0 to 2, b and d are arguments and c is passed first to the helper.
                // From branch 3 on, c is usually the receiver.
                val settableFuture = this.b as SettableFuture<Any?>
                val objB = this.d as AsyncFunction<Any?, Any?>
                // The helper gets the source future from c, the SettableFuture from b and the
                // AsyncFunction from d.
                Util.c(this.c as ListenableFuture<Any?>, settableFuture, objB)
            }
            1 -> {
                // Here c is passed as a Runnable and d is handed over uncast as the third
                // argument.
                Util.a(this.b as SettableFuture<Any?>, this.c as Runnable, this.d)
            }
            2 -> {
                // Unlike the later branches, this one takes the receiver Processor from b, not
                // from c.
                Processor.c(this.b as Processor, this.c as ListenableFuture<*>, this.d as WorkerWrapper)
            }
            3 -> {
                val workLauncherImpl = this.c as WorkLauncherImpl
                WorkLauncherImpl.a(workLauncherImpl, this.b as StartStopToken, this.d as WorkerParameters.RuntimeExtras)
            }
            4 -> {
                val aF1ySDK = this.c as AFa1ySDK
                AFa1ySDK.h(aF1ySDK, this.b as Context, this.d as Intent)
            }
            5 -> {
                val aFd1wSDK = this.c as AFd1wSDK
                AFd1wSDK.d(aFd1wSDK, this.b as Throwable, this.d as String)
            }
            6 -> {
                val aFj1sSDK = this.c as AFj1sSDK
                AFj1sSDK.d(aFj1sSDK, this.b as AFi1aSDK, this.d as Runnable)
            }
            7 -> {
                val customTabLoginMethodHandler = this.c as CustomTabLoginMethodHandler
                CustomTabLoginMethodHandler.a(customTabLoginMethodHandler, this.b as LoginClient.Request, this.d as Bundle)
            }
            8 -> {
                val nativeAppLoginMethodHandler = this.c as NativeAppLoginMethodHandler
                NativeAppLoginMethodHandler.a(nativeAppLoginMethodHandler, this.b as LoginClient.Request, this.d as Bundle)
            }
            9 -> {
                val eventDispatcher = this.c as MediaSourceEventListener.EventDispatcher
                MediaSourceEventListener.EventDispatcher.c(
                    eventDispatcher,
                    this.b as MediaSourceEventListener,
                    this.d as MediaSourceEventListener.MediaLoadData
                )
            }
            10 -> {
                val crashlyticsCore = this.c as CrashlyticsCore
                CrashlyticsCore.i(crashlyticsCore, this.b as Throwable, this.d as Map<*, *>)
            }
            11 -> {
                val hardDecoder = this.c as HardDecoder
                HardDecoder.runCodecTask(hardDecoder, this.b as MediaCodec, this.d as MediaExtractor)
            }
            12 -> {
                val chatPresenter = this.c as ChatPresenter
                ChatPresenter.d(chatPresenter, this.b as Uri, this.d as TUIMessageBean)
            }
            13 -> {
                val hardDecoder = this.c as com.tencent.qgame.quavivio.HardDecoder
                com.tencent.qgame.quavivio.HardDecoder.d(hardDecoder, this.b as MediaCodec, this.d as MediaExtractor)
            }
            14 -> {
                // Branches 14 and 16 follow the same rule: code 0 means success and the payload
                // string in d is delivered. Any other code goes to onFailure with the result's own
                // message, and d is then never cast. Example: code 3 with message "busy" calls
                // onFailure(3, "busy").
                val tag = SudRequestFactory.tag
                val result = this.c as CallbackResult
                val i = result.code
                val successCallback = this.b as SuccessCallback
                if (i == 0) {
                    // The cast to String happens only on success, so d may hold something else
                    // when the code is not zero.
                    successCallback.onSuccess(this.d as String)
                } else {
                    successCallback.onFailure(i, result.message)
                }
            }
            15 -> {
                // Posts the message to the configured service and reports the result on the UI thread.
                val messageData = this.b as MessageData
                val tag2 = SudRequestFactory.tag
                // Starts at 0 so the catch block can tell whether a ret_code had been read before
                // the exception.
                var i2 = 0
                // Holds the request JSON until the response arrives. After that it holds ret_msg,
                // or error text from the catch block.
                var str2 = ""
                try {
                    val jSONObject = JSONObject()
                    // The message id is a hash of a fresh random UUID. It is made separately from
                    // the request id below, so the two values differ.
                    jSONObject.put("message_id", HashUtil.hashString(UUID.randomUUID().toString()))
                    jSONObject.put("mg_id", messageData.id)
                    // The MessageData fields go into JSON keys with different names: id becomes
                    // mg_id, name becomes room_id, url becomes the sender uid, title becomes the
                    // nickname, and description becomes the content.
                    jSONObject.put("room_id", messageData.name)
                    jSONObject.put("message_type", 1)
                    val jSONObject2 = JSONObject()
                    jSONObject2.put("uid", messageData.url)
                    jSONObject2.put("nickname", messageData.title)
                    jSONObject.put("sender", jSONObject2)
                    jSONObject.put("content", messageData.description)
                    jSONObject.put("timestamp", System.currentTimeMillis())
                    val metrics = messageData.stats
                    // The metrics object is added only when stats is present. Otherwise the key is
                    // left out, not sent as null.
                    if (metrics != null) {
                        val jSONObject3 = JSONObject()
                        jSONObject3.put("asr_duration", metrics.asrDuration)
                        jSONObject3.put("end_time", metrics.endTime)
                        jSONObject3.put("log_id", metrics.logId)
                        jSONObject3.put("start_time", metrics.startTime)
                        jSONObject3.put("audio_start_time", metrics.audioStartTime)
                        jSONObject3.put("audio_end_time", metrics.audioEndTime)
                        jSONObject.put("metrics", jSONObject3)
                    }
                    str2 = jSONObject.toString()
                    val sdkContext = SdkHolder.sdkContext
                    // A safe-call chain, so this is null if the SDK context or any config level is
                    // missing. It is passed to url() without a further check.
                    val str3 = sdkContext?.config?.urlConfig?.messageUrl
                    val strB = HashUtil.hashString(UUID.randomUUID().toString())
                    val requestParams = RequestParams()
                    // Sends the serialized message as a UTF-8 JSON body.
                    val requestBodyCreate = RequestBody.create(MediaType.get("application/json; charset=utf-8"), str2)
                    val builder2 = SudRequestFactory.newRequestBuilder(strB, requestParams, null).url(str3).post(requestBodyCreate)
                    // The builder is passed to HttpClientHolder.prepare before build(), so changes
                    // made there are part of the built request.
                    HttpClientHolder.prepare(builder2)
                    val requestBuild = builder2.build()
                    val okHttpClientM = HttpClientHolder.client
                    // Runs the call synchronously on the thread that runs this task. A null body
                    // throws NullPointerException from requireNonNull, which the catch below turns
                    // into an error result.
                    val responseBodyRequireNonNull = Objects.requireNonNull(okHttpClientM.newCall(requestBuild).execute().body())
                    val stringString = responseBodyRequireNonNull.string()
                    LogUtils.file("HttpService", "url=" + str3 + " request-id=" + strB)
                    SudLogger.d(tag2, "url=" + str3 + " request-id=" + strB)
                    // getInt throws if ret_code is missing or not a number, so a malformed reply
                    // also goes to the error path. ret_msg is optional and becomes an empty string
                    // when it is absent.
                    val jSONObjectJSONObject = JSONObject(stringString)
                    i2 = jSONObjectJSONObject.getInt("ret_code")
                    str2 = jSONObjectJSONObject.optString("ret_msg")
                } catch (e2: Exception) {
                    val str4 = "fqs error :" + LogUtils.getErrorInfo(e2)
                    SudLogger.e(tag2, str4)
                    LogUtils.file("HttpService", str4)
                    // When no ret_code had been read, the error code comes from
                    // ErrorCodes.fromException and the message is the exception's text.
                    if (i2 == 0) {
                        i2 = ErrorCodes.fromException(e2)
                        str2 = e2.toString()
                    } else {
                        str2 = "success"
                    }
                }
                // Both success and failure end here. The code, the MessageCallback from d and the
                // message go to the UI thread inside RoomNetworkToastTask.
                ThreadUtils.postUITask(RoomNetworkToastTask(i2, this.d as MessageCallback, str2))
            }
            16 -> {
                val tag3 = SudRequestFactory.tag
                val result2 = this.c as CallbackResult
                val i3 = result2.code
                val responseCallback = this.b as ResponseCallback
                if (i3 == 0) {
                    responseCallback.onSuccess(this.d as String)
                } else {
                    responseCallback.onFailure(i3, result2.message)
                }
            }
            17 -> {
                val file = this.c as File
                // Hashes the file on the current thread before the comparison.
                val strA = HashUtil.hashFile(file)
                val str5 = this.b as String?
                // An empty expected hash counts as a match.
                val matches = if (TextUtils.isEmpty(str5)) true else str5.equals(strA, ignoreCase = true)
                // The UI-thread task gets the callback, the file, the expected hash, the match
                // flag and the computed hash, so the receiver can show both hashes.
                ThreadUtils.postUITask(f_2(this.d as FileCallback, file, str5, matches, strA))
            }
            18 -> {
                // The wrapper comes from a Kotlin Ref holder in c, so element is read when the
                // task runs, not when it is built.
                val mutableMe = this.c as Ref.ObjectRef<*>
                val billingClientVersion = this.b as InAppPurchaseUtils.BillingClientVersion
                val context = this.d as Context
                val inAppPurchaseAutoLogger = InAppPurchaseAutoLogger.a
                // In branches 18 to 20, the body runs only when CrashShieldHandler.b returns false
                // for the class. Any throwable is handed to CrashShieldHandler.a and is not
                // rethrown.
                if (!CrashShieldHandler.b(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        (mutableMe.element as InAppPurchaseBillingClientWrapper)
                            .a(InAppPurchaseUtils.IAPProductType.SUBS, InAppPurchaseLogTask(billingClientVersion, context, 1))
                    } catch (th: Throwable) {
                        CrashShieldHandler.a(th, InAppPurchaseAutoLogger::class.java)
                    }
                }
            }
            19 -> {
                val inAppPurchaseBillingClientWrapperV2V4 = this.c as InAppPurchaseBillingClientWrapperV2V4
                val iAPProductType = this.b as InAppPurchaseUtils.IAPProductType
                val runnable = this.d as Runnable
                val companion = InAppPurchaseBillingClientWrapperV2V4.l
                if (!CrashShieldHandler.b(InAppPurchaseBillingClientWrapperV2V4::class.java)) {
                    try {
                        // Builds a dynamic proxy that implements the listener interface held in f.
                        // Its handler is PurchaseHistoryResponseListenerWrapper, which holds the
                        // product type and the Runnable from d.
                        val proxyNewProxyInstance = Proxy.newProxyInstance(
                            inAppPurchaseBillingClientWrapperV2V4.f.classLoader, arrayOf<Class<*>>(
                                inAppPurchaseBillingClientWrapperV2V4.f
                            ), inAppPurchaseBillingClientWrapperV2V4.PurchaseHistoryResponseListenerWrapper(iAPProductType, runnable)
                        )
                        val clsD = inAppPurchaseBillingClientWrapperV2V4.b
                        val method = inAppPurchaseBillingClientWrapperV2V4.j
                        // This second guard is checked against the wrapper instance, not its
                        // class. If it applies, obj2 keeps its null default.
                        if (!CrashShieldHandler.b(inAppPurchaseBillingClientWrapperV2V4)) {
                            try {
                                obj2 = inAppPurchaseBillingClientWrapperV2V4.a
                            } catch (th2: Throwable) {
                                CrashShieldHandler.a(th2, inAppPurchaseBillingClientWrapperV2V4)
                            }
                        }
                        // Calls method j on class b, with the receiver read from field a, the
                        // product type string and the proxy as arguments.
                        InAppPurchaseUtils.d(clsD, obj2, method, iAPProductType.type, proxyNewProxyInstance)
                    } catch (th3: Throwable) {
                        CrashShieldHandler.a(th3, InAppPurchaseBillingClientWrapperV2V4::class.java)
                    }
                }
            }
            20 -> {
                val wrapperV5V7 = this.c as InAppPurchaseBillingClientWrapperV5V7
                val iAPProductType2 = this.b as InAppPurchaseUtils.IAPProductType
                val runnable2 = this.d as Runnable
                val companion2 = InAppPurchaseBillingClientWrapperV5V7.G
                if (!CrashShieldHandler.b(InAppPurchaseBillingClientWrapperV5V7::class.java)) {
                    try {
                        // Same proxy pattern as branch 19, but the interface is taken from o and
                        // the handler is ListenerWrapper.
                        val proxyNewProxyInstance2 = Proxy.newProxyInstance(
                            wrapperV5V7.o.classLoader, arrayOf<Class<*>>(
                                wrapperV5V7.o
                            ), wrapperV5V7.ListenerWrapper(iAPProductType2, runnable2)
                        )
                        val clsL = wrapperV5V7.b
                        val method2 = wrapperV5V7.q
                        var billingClient: Any? = null
                        if (!CrashShieldHandler.b(wrapperV5V7)) {
                            try {
                                billingClient = wrapperV5V7.a
                            } catch (th4: Throwable) {
                                CrashShieldHandler.a(th4, wrapperV5V7)
                                // The receiver is reset to null after a failure, so the call below
                                // still runs with a null target.
                                billingClient = null
                            }
                        }
                        val clsL2 = wrapperV5V7.k
                        if (!CrashShieldHandler.b(wrapperV5V7)) {
                            try {
                                // Builds the params object in three steps: method r on class i
                                // with a null target, then method t on that result with the
                                // product type string, then method s on the result of that.
                                obj2 = InAppPurchaseUtils.d(clsL2, InAppPurchaseUtils.d(clsL2, InAppPurchaseUtils.d(wrapperV5V7.i, null, wrapperV5V7.r), wrapperV5V7.t, iAPProductType2.type), wrapperV5V7.s)
                            } catch (th5: Throwable) {
                                CrashShieldHandler.a(th5, wrapperV5V7)
                            }
                        }
                        // Calls method q on class b, with the billing client, the built params (or
                        // null) and the proxy as arguments.
                        InAppPurchaseUtils.d(clsL, billingClient, method2, obj2, proxyNewProxyInstance2)
                    } catch (th6: Throwable) {
                        CrashShieldHandler.a(th6, InAppPurchaseBillingClientWrapperV5V7::class.java)
                    }
                }
            }
            21 -> {
                val pAGView = this.c as PAGView
                val str6 = this.b as String
                // Passes the path string from b and the load listener from d to the static helper
                // on PAGView.
                PAGView.a(pAGView, str6, this.d as PAGFile.LoadListener)
            }
            else -> {
                // Every value of a not matched above lands here, including negative numbers and
                // numbers above 21.
                val doubaoAsrClient = this.c as DoubaoAsrClient
                val doubaoResponse = this.b as DoubaoResponse
                LogUtils.file("DoubaoAsrAsyncClient", "后端返回数据fail code:" + doubaoResponse.code + " msg:" + doubaoResponse.message)
                (this.d as ErrorCallback).onError(RuntimeException("doubao error code:" + doubaoResponse.code + "  msg:" + doubaoResponse.message))
                doubaoAsrClient.finish()
            }
        }
    }
}
