/*
 * Runs one deferred action chosen by the integer kind, casting target and argument to the types
 * that branch expects. The actions cover handing a Retrofit callback to a cache, loading a URL,
 * binding a lifecycle, preparing a video surface, updating and saving gift data, and guarded room,
 * list and animation steps. Any kind above 28 or below 0 falls to the reveal animation, and kinds
 * 4 to 14 do nothing here. Every cast is unchecked, so a caller must pair each kind with matching
 * target and argument types or run throws ClassCastException. The only state is the three
 * constructor values.
 */
package com.rentelix.lib.api.call

import android.animation.ObjectAnimator
import android.animation.RectEvaluator
import android.graphics.Color
import android.graphics.Rect
import android.view.TextureView
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.credentials.playservices.controllers.identityauth.beginsignin.RoomActionDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.internal.RoomNetworkToastTask
import com.google.gson.Gson
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.utils.isExistsFile
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.star.lib.resources.cache.writeLocalConfig
import com.rentelix.lib.webview.cache.HexWebViewOkHttpResource
import com.mivenix.lib.core.lifecycle.isFragmentAlive
import com.qc.lib_player.BmVideoPlayer
import com.qc.lib_player.InitTextureVideoListener
import com.dorlavo.star.gift.core.GiftListEventManager
import com.dorlavo.star.gift.core.model.CustomGiftBean
import com.dorlavo.star.gift.core.model.GiftListInfo
import com.dorlavo.star.gift.core.model.RandomGiftInfo
import com.dorlavo.star.gift.ui.anim.BaseVideoAnimView
import com.dorlavo.star.room.ApartmentFragmentAction
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.BaseApartmentFragment
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.ball_fragment.BallRoomFragment
import com.dorlavo.star.room.ball_fragment.BallRoomMessageDelegate
import com.dorlavo.star.room.delgate.RoomMessageDelegate
import com.dorlavo.star.room.dialog.RoomBackItemFragment
import com.dorlavo.star.room.family_fragment.FamilyRoomFragment
import com.dorlavo.star.room.family_fragment.FamilyRoomMessageDelegate
import com.dorlavo.star.room.game_fragment.GameRoomFragment
import com.dorlavo.star.room.game_fragment.GameRoomMessageDelegate
import com.dorlavo.star.room.micro.i.MicroChangeListener
import com.dorlavo.star.room.micro.view.RoomMicroView
import com.dorlavo.star.room.screenmsg.RoomQuoteSwipeCallback
import com.dorlavo.star.room.utils.RevealFromTopAnimatorListener
import com.dorlavo.star.room.utils.RevealFromTopAttachListener
import com.dorlavo.star.room.ws.model.gift.GiftInfo
import obrinex.CommonRes
import kotlin.jvm.internal.Ref
import roomUI.databinding.FragmentRoomBackItemBinding

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on [target] with [argument].
 */
class DispatchRunnable(val kind: Int,val target: Any?,val argument: Any?) : Runnable{
    /**
     * Nothing is stored between runs, so posting the same instance again repeats the same action
     * with the same values.
     */
    override fun run() {
        when(kind){
            0 -> {
                (target as HxhlApiCacheGsonObservable<Any?>).handlerLocalCache(argument as retrofit2.Callback<Any?>)
            }
            1 -> {
                (target as WebView).loadUrl(argument as String)
            }
            2 -> {
                (target as HexWebViewOkHttpResource).bindLifecycle(argument as LifecycleOwner)
            }
            // The target is a BmVideoPlayer even though the local is named webView, and the
            // argument is a file path that may be null.
            3 -> {
                val webView = target as BmVideoPlayer

                val path = argument as String?

                if (SystemUtils.checkViewIsSafe(webView) && webView.binding.textureVideoView.visibility != View.VISIBLE) {
                    with(webView.binding.textureVideoView) {
                        visibility = View.VISIBLE
                        setBackgroundColor(Color.TRANSPARENT)
                        onTextureVideoAnimListener = InitTextureVideoListener(webView)
                    }
                }
                with(webView.binding.textureVideoView) {
                    // A null or empty path, a missing file, and an exception while building the
                    // view all report size 0 by 0 to the listener, so the caller gets one outcome
                    // for every failure; if no listener is set, the safe call skips it.
                    if (!path.isNullOrEmpty()) {
                        if (path.isExistsFile()) {
                            try {
                                currentPlayVideoPath = path
                                // The TextureView is not opaque, and the container itself is its
                                // surface texture listener, so any playback setup happens in the
                                // container's callbacks once the surface exists after addView.
                                textureView = TextureView(context).apply {
                                    isOpaque = false
                                    surfaceTextureListener = this@with
                                }

                                addView(textureView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                            } catch (e: Exception) {
                                onTextureVideoAnimListener?.onVideoSizeChanged(0, 0)
                            }
                        } else {
                            onTextureVideoAnimListener?.onVideoSizeChanged(0, 0)
                        }
                    } else {
                        onTextureVideoAnimListener?.onVideoSizeChanged(0, 0)
                    }
                }
            }
            in 4..14 -> {} // the SDKs' kinds are in SdkDispatchRunnable
            // Each gift's signNum is set to drawNum, then its purse count goes to the bag under
            // the argument's tab; a null gift list skips the loop entirely.
            15 -> {
                (target as RandomGiftInfo).gift?.forEach {
                    it.signNum = (target as RandomGiftInfo).drawNum
                    GiftListEventManager.updateBagGiftPurseNum(it.giftId, it.userGiftPurseNum, (argument as GiftInfo).giftGroupTab)
                }
            }
            // The manager's whole giftListInfo is written to disk, not the argument. The argument
            // only decides whether listeners get "refresh_gift_data", and they get it only after
            // the write and only when its list is non-empty.
            16 -> {
                val manager = target as GiftListEventManager
                val tempPath = manager.lazyValue.value
                val json = Gson().toJson(manager.giftListInfo)
                writeLocalConfig(tempPath, manager.giftListConfigPath, json)
                val info = argument as GiftListInfo
                if (!info.giftList.isNullOrEmpty()) {
                    manager.dispatchCallback(info, "refresh_gift_data")
                }
            }
            // The custom gift bean in the argument is saved as JSON to customGiftConfigPath, using
            // the same lazyValue path that kind 16 uses.
            17 -> {
               (target as GiftListEventManager).customGiftConfigPath.let {
                    val tempPath = (target as GiftListEventManager).lazyValue.value
                    val json = Gson().toJson(argument as CustomGiftBean)
                    writeLocalConfig(tempPath, it, json)
                }
            }
            // The dispatcher runs only if the view's context passes checkIsSafe; otherwise the
            // action is dropped without notice.
            18 -> {
                with(target as BaseVideoAnimView) {
                    val context = context
                    if (SystemUtils.checkIsSafe(context)) {
                        (argument as RoomActionDispatcher).invoke()
                    }
                }
            }
            19 -> {
                with(target as BaseApartmentFragment<*>){
                    enterRoomInternal(argument as RoomInfo, false, false)
                }
            }
            // When an activity exists and the fragment is alive, a non-cancelable dialog offers
            // retry (action 0) and exit (action 1). If either check fails, the entering state is
            // cleared instead of showing anything.
            20 -> {
                with(target as BaseApartmentFragment<*>){
                    val safeActivity = activity
                    if (safeActivity != null && this.isFragmentAlive()) {
                        val msg = argument as kotlin.String?
                        CommonDialogUtils.showBmCommonDialog1(
                            safeActivity,
                            msg,
                            false,
                            ResUtils.getString(CommonRes.string.room_entry_retry),
                            { ApartmentFragmentAction(this, 0).invoke() },
                            ResUtils.getString(CommonRes.string.room_entry_exit_room),
                            { ApartmentFragmentAction(this, 1).invoke() }
                        )
                    } else {
                        isEntering = false
                        enterStartTime = null
                    }
                }
            }
            // Kinds 21, 22, 24 and 25 share one pattern for different fragment and delegate pairs:
            // only if the host passes checkFragmentIsSafe, the current member from the
            // AvRoomDataManager singleton goes to the delegate's addMemberComeInfo with true.
            21 -> {
                val host = target as BallRoomFragment
                if (SystemUtils.checkFragmentIsSafe(host)) {
                    val roomInfo = AvRoomDataManager.getInstance().currentMember
                    (argument as BallRoomMessageDelegate).addMemberComeInfo(roomInfo, true)
                }
            }
            22 -> {
                val host = target as RoomFragment
                if (SystemUtils.checkFragmentIsSafe(host)) {
                    val roomInfo = AvRoomDataManager.getInstance().currentMember
                    (argument as RoomMessageDelegate).addMemberComeInfo(roomInfo, true)
                }
            }
            23 -> {
                val fragment = target as RoomBackItemFragment
                // A null IntRef throws NullPointerException at the !! below; otherwise rvTheme
                // scrolls to its element.
                var index = argument as kotlin.jvm.internal.Ref.IntRef?
                index!!.apply {
                    (fragment.mViewBinding as FragmentRoomBackItemBinding).rvTheme.scrollToPosition(element)
                }
            }
            24 -> {
                val host = target as FamilyRoomFragment
                if (SystemUtils.checkFragmentIsSafe(host)) {
                    val roomInfo = AvRoomDataManager.getInstance().currentMember
                    (argument as FamilyRoomMessageDelegate).addMemberComeInfo(roomInfo, true)
                }
            }
            25 -> {
                val host = target as GameRoomFragment
                if (SystemUtils.checkFragmentIsSafe(host)) {
                    val roomInfo = AvRoomDataManager.getInstance().currentMember
                    (argument as GameRoomMessageDelegate).addMemberComeInfo(roomInfo, true)
                }
            }
            26 -> {
                val host = target as RoomMicroView
                // The listener is called only while the host view passes checkViewIsSafe, and a
                // null listener is skipped.
                argument as MicroChangeListener?
                if (SystemUtils.checkViewIsSafe(host)) {
                    argument?.onChanged()
                }
            }
            // The function in target runs first, then the micro view fades to full alpha over 200
            // ms and runs RoomNetworkToastTask(13) when the fade ends.
            27 -> {
                argument as RoomMicroView
                (target as Function0<*>).invoke()
                argument.animate()
                    .alpha(1.0f).setDuration(200L)
                    .withEndAction(RoomNetworkToastTask(13)).start()
            }
            28 -> {
                // The view holder is passed unchanged to the callback's onQuoteMessage.
                argument as RecyclerView.ViewHolder
                (target as RoomQuoteSwipeCallback).apply { this.onQuoteMessage.invoke(argument) }
            }
            else ->{
                // Reveals the view from its top edge by animating its clip bounds.
                (target as View).takeIf { it.isAttachedToWindow }?.apply {
                    // The width is used as the clip width and the height as the reveal target. For
                    // a 300 by 120 view, the clip grows from Rect(0,0,300,0) to Rect(0,0,300,120),
                    // uncovering the view from the top edge downward.
                    val revealHeight = width
                    val maxRevealHeight = height
                    val onCompletion = argument as (() -> Unit)
                    // With either side zero there is nothing to animate, so the view is shown and
                    // completion is called at once. A view that is not attached skips the whole
                    // block, so completion is never called in that case.
                    if (revealHeight == 0 || maxRevealHeight == 0) {
                        visibility = View.VISIBLE
                        onCompletion()
                        return@apply
                    }
                    val animKeyFrames = arrayOf(
                        Rect(0, 0, revealHeight, 0),
                        Rect(0, 0, revealHeight, maxRevealHeight)
                    )
                    // The view becomes visible before the animation starts; the first clip has
                    // height 0, so it stays hidden until the clip grows.
                    visibility = View.VISIBLE
                    clipToOutline = false
                    invalidate()
                    // ObjectAnimator sets clipBounds on each frame with rects that RectEvaluator
                    // interpolates, decelerating over 200 ms.
                    val anim = ObjectAnimator.ofObject(this, "clipBounds", RectEvaluator(), *animKeyFrames).apply {
                        duration = 200
                        interpolator = DecelerateInterpolator()
                    }
                    // The flag, the view, the attach listener and the completion callback all go
                    // to the animator listener. The attach listener, which holds the animator, is
                    // registered before start so a detach during the animation reaches it.
                    val isInWindow = Ref.BooleanRef()
                    val attachStateChangeListener = RevealFromTopAttachListener(anim)
                    anim.addListener(RevealFromTopAnimatorListener(isInWindow, this, attachStateChangeListener, onCompletion))
                    addOnAttachStateChangeListener(attachStateChangeListener)
                    anim.start()
                }
            }
        }
    }
}
