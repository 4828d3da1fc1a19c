/*
 * Bundles callbacks for many unrelated libraries into one class, so a single instance can be
 * registered as an Rx function, a Play Billing listener, a window-insets listener, a Facebook
 * feature callback and more. Nearly every override hands its arguments straight to a static helper
 * elsewhere and returns that helper's result. The constructor value a is the only state. Where one
 * interface method has several possible targets, a chooses between them, and any value not matched
 * falls to the last branch. The one large body is onCompleted, which switches on Facebook
 * crash-shield, error-report and ANR instrumentation once the feature manager reports whether each
 * feature is on.
 */
package com.google.firebase

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.bigkoo.pickerview.listener.CustomListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphRequestBatch
import com.facebook.UserSettingsManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.a_2
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.lannolio.ksa.user.core.api.data.UserMedalInfo
import com.lannolio.lite.App
import com.lannolio.lite.commom.image.pictureselector.LubanCompressEngine
import com.lannolio.lite.commom.theme.navigationMarginBottomListener
import com.lannolio.lite.commom.theme.navigationPaddingBottomListener
import com.lannolio.lite.commom.theme.systemBarMarginTopListener
import com.lannolio.lite.commom.theme.systemBarPaddingTopListener
import com.lannolio.lite.launchtask.AppStartupTaskQueue
import com.lannolio.lite.login.AppUIUtil
import com.lannolio.lite.revenue.charge.BillingClientLifecycle
import com.lannolio.lite.transferState.transfer.Transferee
import com.lannolio.lite.utils.MyImageUtils
import com.lannolio.lite.utils.PickerUtils
import com.rentelix.lib.rtc.zego.sdk.HexRtcZegoAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages.BlackListMinimalistActivity
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget.ContactListView
import com.telriren.u20b2u20b2u20b2ua2ua2u20b2u20b5
import com.telriren.u20b2ua2u20b2u20b5ua2u20b2u20b2u20b2u20b5ua2u20b5ua2u20b5u20b5u20b2ua2ua2ua2u20b2u20b2
import com.dorlavo.star.room.audio.utils.Permission
import app.instrument.report.InstrumentCleanupCallback
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableEmpty
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import top.zibin.luban.OnRenameListener

/**
 * a is read only inside the when blocks below, so for a method without a when, such as rename or
 * onDeepLinking, any value of a behaves the same.
 */
class c_2(val a: Int) :
    com.telriren.u20b2ua2u20b2u20b5ua2u20b2u20b2u20b2u20b5ua2u20b5ua2u20b5u20b5u20b2ua2ua2ua2u20b2u20b2, io.reactivex.functions.Function<Any, Any>,
    com.facebook.internal.FeatureManager.Callback, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<android.content.Context>,
    com.google.android.gms.tasks.OnFailureListener, com.google.android.datatransport.Transformer<Any, Any>, com.google.android.gms.tasks.Continuation<Any, Any>,
    com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator, com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator,
    top.zibin.luban.OnRenameListener, androidx.core.view.OnApplyWindowInsetsListener, com.appsflyer.deeplink.DeepLinkListener, com.bigkoo.pickerview.listener.CustomListener,
    com.android.billingclient.api.PurchasesResponseListener, com.lannolio.lite.transferState.transfer.Transferee.OnSaveImageClickListener, im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback,
    im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback, com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget.ContactListView.OnItemClickListener{

    /**
     * A value of 0 or 1 picks one of the first two helpers; every other value, including tags
     * meant for other interfaces, goes to FirebaseCommonRegistrar.a.
     */
    override fun extract(dependency: android.content.Context): String {
        return when (a) {
            0 -> FirebaseCommonRegistrar.b(dependency)
            1 -> FirebaseCommonRegistrar.d(dependency)
            else -> FirebaseCommonRegistrar.a(dependency)
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        // The response is forwarded as is, whatever the value of a.
        com.lannolio.lite.revenue.charge.BillingClientLifecycle.handlePurchasesQueryResult(billingResult, purchases)
    }

    /**
     * This one override serves both the RxJava Function and the datatransport Transformer, because
     * both declare apply with the same erased signature.
     */
    override fun apply(t: Any): Any {
        return when (a) {
            4 -> DataTransportCrashlyticsReportSender.a(t as CrashlyticsReport)
            6 -> (t as MessagingClientEventExtension).toByteArray()
            else -> with(t as MutableList<Permission>) {
                if (isNotEmpty()) {
                    for (item in this) {
                        if (!item.granted) {
                            // This return leaves apply itself, not just the with block, so a list
                            // such as [granted, denied] emits a single false and stops scanning.
                            return Observable.just(false)
                        }
                    }
                    Observable.just(true)
                } else {
                    // An empty list gives an Observable that completes without emitting, so
                    // downstream subscribers see neither true nor false.
                    ObservableEmpty.INSTANCE
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        FirebaseCrashlytics.a(e)
    }

    override fun onDestroyCompletion() {
        when (a) {
            // Tag 21 picks onDestroyFinished; every other tag ends in onDestroyDone.
            21 -> HexRtcZegoAdapter.onDestroyFinished()
            else -> HexRtcZegoAdapter.onDestroyDone()
        }
    }

    override fun customLayout(v: View?) {
        when (a) {
            // Tag 17 routes the picker's custom layout view to AppUIUtil; every other tag uses
            // PickerUtils.
            17 -> AppUIUtil.setupWheelTypeface(v)
            else -> PickerUtils.applyWheelTypeface(v)
        }
    }

    override fun createRefreshHeader(
        context: Context,
        layout: SmartRefreshLayout
    ): RefreshHeader {
        return App.createRefreshHeader(context, layout)
    }

    override fun createRefreshFooter(
        context: Context,
        layout: SmartRefreshLayout
    ): RefreshFooter {
        return App.createRefreshFooter(context, layout)
    }

    override fun rename(filePath: String?): String {
        return LubanCompressEngine.buildCompressFileName(filePath)
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The listener returns whatever the chosen helper returns, so whether the insets are
        // consumed is decided there; tags 12 to 14 pick the first three helpers and all other tags
        // pick navigationPaddingBottomListener.
        return when (a) {
            12 -> v.systemBarMarginTopListener(insets)
            13 -> v.systemBarPaddingTopListener(insets)
            14 -> v.navigationMarginBottomListener(insets)
            else -> v.navigationPaddingBottomListener(insets)
        }
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        AppStartupTaskQueue.handleDeepLinkResult(result)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (a) {
            // the clicked item is only checked to be a medal
            7 -> {
                // The result of the cast is discarded, so with tag 7 a click on an item of any
                // other type throws, and with every other tag a click does nothing.
                adapter.getItem(position) as UserMedalInfo
            }
            else -> {
            }
        }
    }

    override fun then(task: Task<Any>): Any {
        // Used as a Play services Task continuation; the finished task is passed on unchanged and
        // its result is returned as the continuation's value.
        return FcmBroadcastProcessor.c(task)
    }

    /**
     * Called with whether a Facebook feature is enabled; tag 27 sets up crash handling and crash
     * shield, tag 28 sends stored error reports, and any other tag starts ANR detection, and each
     * does nothing when enabled is false.
     */
    override fun onCompleted(enabled: Boolean) {
        when (a) {
            27 -> {
                if (enabled) {
                    // Holding this lock makes the check of CrashHandler.d and its assignment one
                    // step, so two threads cannot both install a handler.
                    synchronized(CrashHandler.b) {
                        if (UserSettingsManager.c()) {
                            CrashHandler.Companion.a()
                        }
                        // A non-null d means an earlier call already installed the handler, so a
                        // repeat call only logs a warning instead of wrapping the handler a second
                        // time.
                        if (CrashHandler.d != null) {
                            Log.w(CrashHandler.c, "Already enabled!")
                        } else {
                            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                            // The new handler is given the previous default handler, so the
                            // uncaught exceptions it sees can still reach the handler that was
                            // there before.
                            val crashHandler = CrashHandler(defaultHandler)
                            CrashHandler.d = crashHandler
                            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
                        }
                    }
                    if (FeatureManager.b(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.b = true
                        if (UserSettingsManager.c()) {
                            if (!Utility.A()) {
                                val reportDir = InstrumentUtility.b()
                                val reportFiles: Array<File> = if (reportDir == null) {
                                    emptyArray()
                                } else {
                                    // A null listing, for example when the directory cannot be
                                    // read, is treated as no files.
                                    reportDir.listFiles(a_2(4)) ?: emptyArray()
                                }
                                val requests = ArrayList<GraphRequest>()
                                for (reportFile in reportFiles) {
                                    val data = InstrumentData(reportFile)
                                    // Only files for which data.a() returns true become requests;
                                    // the others are skipped.
                                    if (data.a()) {
                                        val params = JSONObject()
                                        try {
                                            params.put("crash_shield", data.toString())
                                            // The path is built from FacebookSdk.b(), so a value
                                            // of "123" gives "123/instruments".
                                            val graphPath = String.format("%s/instruments", FacebookSdk.b())
                                            val callback = InstrumentCleanupCallback(data, 0)
                                            // A JSON error while building one file's params skips
                                            // only that file and the loop goes on with the next
                                            // one.
                                            requests.add(GraphRequest.Companion.h(null, graphPath, params, callback))
                                        } catch (e: JSONException) {
                                        }
                                    }
                                }
                                // No batch is sent when no file qualified; otherwise all requests
                                // go in one batch that runs on the executor returned by
                                // FacebookSdk.e().
                                if (!requests.isEmpty()) {
                                    val batch = GraphRequestBatch(requests)
                                    Validate.e(batch)
                                    GraphRequestAsyncTask(batch).executeOnExecutor(FacebookSdk.e())
                                }
                            }
                        }
                        CrashShieldHandler.b = true
                    }
                    if (FeatureManager.b(FeatureManager.Feature.ThreadCheck)) {
                        ThreadCheckHandler.a
                    }
                }
            }
            28 -> {
                if (enabled) {
                    if (UserSettingsManager.c() && !Utility.A()) {
                        val reportDir = InstrumentUtility.b()
                        val reportFiles: Array<File> = if (reportDir == null) {
                            emptyArray()
                        } else {
                            // Unlike the crash-shield branch, this listing has no fallback for a
                            // null result.
                            reportDir.listFiles(a_2(5))
                        }
                        val reports = ArrayList<ErrorReportData>()
                        for (reportFile in reportFiles) {
                            val data = ErrorReportData(reportFile)
                            // Reports missing either b or c are dropped before sorting.
                            if (data.b != null && data.c != null) {
                                reports.add(data)
                            }
                        }
                        // The comparator decides which reports come first, and so which ones stay
                        // within the 1000-item cap when there are more.
                        reports.sortWith(androidx.media3.datasource.cache.a_2(10))
                        val reportArray = JSONArray()
                        var i = 0
                        // at most 1000 reports are sent at once
                        while (i < reports.size && i < 1000) {
                            reportArray.put(reports[i])
                            i++
                        }
                        // The callback receives the full sorted list, not only the first 1000 put
                        // into the array; with 1500 reports the array holds 1000 while the
                        // callback holds all 1500.
                        InstrumentUtility.f("error_reports", reportArray, InstrumentCleanupCallback(reports, 1))
                    }
                }
            }
            else -> {
                if (enabled) {
                    // Locking on the ANRHandler class and then flipping the atomic flag lets only
                    // the first enabled callback start detection; later calls return at the
                    // getAndSet check.
                    synchronized(ANRHandler::class.java) {
                        if (!CrashShieldHandler.b(ANRHandler::class.java)) {
                            try {
                                if (ANRHandler.a.getAndSet(true)) {
                                    // This return leaves onCompleted entirely, and the lock is
                                    // released because Kotlin's synchronized runs the block in a
                                    // try/finally.
                                    return
                                }
                                if (UserSettingsManager.c()) {
                                    ANRHandler.a()
                                }
                                if (!CrashShieldHandler.b(ANRDetector::class.java)) {
                                    try {
                                        // The detector task starts at once and then runs again 500
                                        // ms after each run finishes.
                                        ANRDetector.b.scheduleWithFixedDelay(ANRDetector.d, 0L, 500L,
                                            TimeUnit.MILLISECONDS)
                                    } catch (e: Throwable) {
                                        // Failures here are passed to CrashShieldHandler.a with
                                        // the class they came from rather than thrown, so a
                                        // scheduling error does not stop the outer block.
                                        CrashShieldHandler.a(e, ANRDetector::class.java)
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.a(e, ANRHandler::class.java)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun `₵¢₵₲¢₲¢₲₲₲¢₵₵₲₲`(flag: Boolean, value: String?) {
        // The flag and value are forwarded unchanged to the method of the same name on
        // u20b2u20b2u20b2ua2ua2u20b2u20b5.
        u20b2u20b2u20b2ua2ua2u20b2u20b5.`₵¢₵₲¢₲¢₲₲₲¢₵₵₲₲`(flag, value)
    }

    override fun onItemClick(index: Int, bean: ContactItemBean?) {
        // A contact-list click is passed on with its index and bean, and the bean may be null.
        BlackListMinimalistActivity.x(index, bean)
    }

    override fun onSaveClick(
        view: ImageView,
        imageUrl: String?,
        filePath: String?,
        position: Int,
        listener: TextView
    ) {
        // The save-button click is forwarded unchanged, including the TextView the interface names
        // listener.
        MyImageUtils.onSaveImage(view, imageUrl, filePath, position, listener)
    }

    override fun onSeekToTimeCallback(errorCode: Int) {
        // The media player's seek result code is forwarded as is, so success or failure is judged
        // by the adapter.
        HexRtcZegoAdapter.onAudioMixingPositionSet(errorCode)
    }
}
