/*
 * A Runnable that stores a target and an integer kind, and on run applies the action picked by
 * kind to that target, first casting target to the type that kind expects. The constructor only
 * stores the pair, so the caller must match each kind with a target of the right type, or run
 * throws ClassCastException. Kinds with no branch of their own fall to the final branch, which
 * treats target as a MainThreadDisposable. run returns nothing; each branch acts on its target or
 * the objects it holds.
 */
package com.valtavel.media.video

import Sudcontinue.Sudbyte_2
import Sudcontinue.Sudnew_2
import android.app.Activity
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.rentelix.lib.api.utils.MPThreadManager
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.RfSoundMessageHolder
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraView
import com.tencent.qcloud.tuikit.tuichat.component.pinned.GroupPinnedView
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.ChatReplyDialogFragment
import com.zhpan.bannerview.BannerViewPager
import io.reactivex.rxjava3.android.MainThreadDisposable

/**
 * The libraries' own deferred actions that R8 merged into [DispatchRunnable] (the VAP, IM, camera,
 * banner, paging and analytics SDKs' internal callbacks), set apart from the app's: each kind casts
 * target to a fixed type and calls into the SDK's obfuscated internals.
 */
class SdkDispatchRunnable(
    val target: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        // The else branch makes every kind number run something: kind 7, 16 or 25, for example,
        // all reach the MainThreadDisposable branch.
        when (kind) {
            0 -> AnimView.runPending(target as AnimView)
            // This kind takes a plain Runnable as target and hands it to
            // MPThreadManager.runTryCacheBlockStatic instead of acting on a view.
            1 -> MPThreadManager.runTryCacheBlockStatic(target as Runnable)
            2 -> RfSoundMessageHolder.b(target as RfSoundMessageHolder)
            3 -> CameraView.a(target as CameraView)
            4 -> GroupPinnedView.PinnedMessageListPopWindow.a(target as GroupPinnedView.PinnedMessageListPopWindow)
            5 -> ChatReplyDialogFragment.d(target as ChatReplyDialogFragment)
            6 -> com.tencent.qgame.quavivio.AnimView.g(target as com.tencent.qgame.quavivio.AnimView)
            12 -> BannerViewPager.a(target as BannerViewPager)
            13 -> {
                val v_leadingLoadStateAdapter = target as LeadingLoadStateAdapter<*>
                // The flag is cleared before LoadState.Loading is passed. Kind 15 takes the same
                // two steps but clears f on a trailing adapter.
                v_leadingLoadStateAdapter.e = false
                v_leadingLoadStateAdapter.e(LoadState.Loading)
            }
            14 -> {
                // The nullable cast lets a null target through, and the branch then does nothing.
                val v_sudbyte2 = target as Sudbyte_2?
                if (v_sudbyte2 != null) {
                    // When a.get() gives null, onCompleted is not called.
                    val emitter = v_sudbyte2.a.get() as Sudnew_2?
                    emitter?.onCompleted()
                }
            }
            15 -> {
                val v_trailingLoadStateAdapter = target as TrailingLoadStateAdapter<*>
                v_trailingLoadStateAdapter.f = false
                v_trailingLoadStateAdapter.e(LoadState.Loading)
            }
            17 -> {
                val flagHolder = target as Sudimplements.Sudbyte_2
                // The flag only moves from false to true; a target whose flag is already true is
                // left unchanged.
                if (!flagHolder.a) {
                    flagHolder.a = true
                }
            }
            19 -> {
                val viewObserver = target as ViewObserver
                // When CrashShieldHandler.b gives true for ViewObserver, the branch returns before
                // reading any view.
                if (CrashShieldHandler.b(ViewObserver::class.java)) {
                    return
                }
                try {
                    try {
                        val rootView = AppEventUtility.a(viewObserver.a.get() as Activity?)
                        // Both values come from viewObserver.a, and the walk only runs when both
                        // are non-null.
                        val activity = viewObserver.a.get() as Activity?
                        if (rootView != null && activity != null) {
                            val clickableViews = SuggestedEventViewHierarchy.a(rootView)
                            val clickableViewsIterator = clickableViews.iterator()
                            while (clickableViewsIterator.hasNext()) {
                                val clickableView = clickableViewsIterator.next()
                                // Views for which SensitiveUserDataUtils.b gives true are skipped.
                                if (SensitiveUserDataUtils.b(clickableView)) {
                                    continue
                                }
                                val pathStr = SuggestedEventViewHierarchy.d(clickableView)
                                // Only paths of 1 to 300 characters pass. An empty path, or one of
                                // 301 characters, is skipped.
                                if (pathStr.length > 0 && pathStr.length <= 300) {
                                    val e = ViewOnClickListener.e
                                    val activityName = activity.localClassName
                                    val v = clickableView
                                    val rv = rootView
                                    e.b(v, rv, activityName)
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                } catch (e: Throwable) {
                    // The inner catch absorbs every Exception, so only other Throwables, such as
                    // Errors, reach CrashShieldHandler.a.
                    CrashShieldHandler.a(e, ViewObserver::class.java)
                }
            }
            24 -> {
                (target as androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.a_2)
                    .invoke()
            }
            else -> {
                // Any unmatched kind ends here, and a target that is not a MainThreadDisposable
                // throws ClassCastException.
                val disposable = target as MainThreadDisposable
                disposable.a()
            }
        }
    }
}
