/*
 * Shows the entrance banner for a member joining the room, as either a PAG effect or a plain
 * sliding banner. handleComeInfo resets the binding and reads the member's level and approach
 * URLs. It then either passes a URL to setUpUserPAG, which downloads the file and loops it, or
 * fills the plain layout and calls showComeAmin, which slides the whole view across the screen.
 * Callers follow progress through callbacks: onVisible(true) at the start, onFinish once a PAG
 * starts, and onVisible(false) plus onNext when a slide ends.
 */
package com.dorlavo.star.room.widet

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.mivenix.lib.core.awaitOrNull
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import roomUI.databinding.ViewRoomComeMemberBinding

class RoomComeMemberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val logTag = "RoomComeMemberView"
    /**
     * Set once in init; every method uses safe calls or returns early, so setting it to null turns
     * all of them into no-ops, including the callbacks.
     */
    var mBinding: ViewRoomComeMemberBinding? = null

    init {
        mBinding = ViewRoomComeMemberBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Fills the VIP header: nickname in the marquee and the avatar loaded into ivAvatar, cropped
     * to 29 by 29.
     */
    private fun setUpVipAvatar(member: IMChatRoomMember) {
        mBinding?.tvMarqueeName?.visibility = View.VISIBLE
        mBinding?.tvMarqueeName?.text = UserInfoUtils.getUserNick(member)
        mBinding?.ivAvatar.viewVisible()
        val otherUrlJson = UserInfoUtils.getUserAvatar(member.otherRole, member.avatar, member.otherAvatar)
        ResourceLoaderUtils.loadOtherCropImage(
            mBinding?.ivZeroAvatar?.context, mBinding?.ivAvatar, otherUrlJson, 29, 29, true
        )
    }

    fun handleComeInfo(
        member: IMChatRoomMember,
        onVisible: (Boolean) -> Unit,
        onFinish: ((IMChatRoomMember) -> Unit)?,
        onNext: (() -> Unit)?
    ) {
        HxhlLog.i(logTag, "handleComeInfo comeInfo:$member")
        mBinding?.apply {
            // Stops and clears any PAG left from the previous member and hides the plain layout,
            // so each call starts from an empty banner.
            pagCome.viewGone()
            pagCome.pause()
            pagCome.flush()
            layoutZero.viewGone()
            // Fires for every call, including the level < 0 case, which reverses it right away
            // with onVisible(false).
            onVisible(true)
            if (member.memberLevel >= 0) {
                val nick = UserInfoUtils.getUserNick(member)
                tvMarqueeName.text = nick
                tvZeroName.text = nick
                val enUrl = member.getVggApproachUrlEn()
                val arUrl = member.getVggApproachUrlAr()
                // Three cases, checked in order: localized URLs, then no generic URL, then the
                // generic vgg_approach_url. The first two cases return on their own; only the
                // third falls through to the setUpUserPAG call below.
                val url = when {
                    !enUrl.isNullOrEmpty() || !arUrl.isNullOrEmpty() -> {
                        layoutUserInfo.viewGone()
                        layoutZero.viewGone()
                        // English wins when both are set. Because this branch needs at least one
                        // non-empty URL, finalUrl is never empty here, so the level alone picks
                        // the path: level 2 plays the PAG, level 0 gets the plain slide.
                        val finalUrl = if (enUrl.isNullOrEmpty()) arUrl else enUrl
                        if (member.memberLevel > 0 && !finalUrl.isNullOrEmpty()) {
                            layoutUserInfo.viewVisible()
                            setUpVipAvatar(member)
                            // This path calls neither showComeAmin, onVisible(false) nor onNext;
                            // onFinish is the only callback it can fire.
                            setUpUserPAG(finalUrl, member, onFinish)
                        } else {
                            // 等级不够 播放普通动效
                            val otherUrlJson = UserInfoUtils.getUserAvatar(member.otherRole, member.avatar, member.otherAvatar)
                            layoutUserInfo.viewGone()
                            pagCome.viewGone()
                            layoutZero.viewVisible()
                            ivAvatar.viewGone()
                            ResourceLoaderUtils.loadOtherCropImage(
                                ivZeroAvatar.context, ivZeroAvatar, otherUrlJson, 29, 29, true
                            )
                            // isGuest true also makes showComeAmin reset the marquee name.
                            showComeAmin(member, true, onVisible, onNext)
                        }
                        return
                    }

                    // Reached only when both localized URLs are empty. Any non-negative level gets
                    // the plain slide here, lasting 5000 ms if the level is above 0.
                    TextUtils.isEmpty(member.vgg_approach_url) -> {
                        layoutUserInfo.viewVisible()
                        val otherUrlJson = UserInfoUtils.getUserAvatar(member.otherRole, member.avatar, member.otherAvatar)
                        layoutUserInfo.viewGone()
                        pagCome.viewGone()
                        layoutZero.viewVisible()
                        ivAvatar.viewGone()
                        ResourceLoaderUtils.loadOtherCropImage(
                            ivZeroAvatar.context, ivZeroAvatar, otherUrlJson, 29, 29, true
                        )
                        showComeAmin(member, true, onVisible, onNext)
                        return
                    }

                    else -> {
                        layoutUserInfo.viewVisible()
                        setUpVipAvatar(member)
                        // Unlike the localized case, a level 0 member also gets a PAG here when
                        // vgg_approach_url is set.
                        member.vgg_approach_url
                    }
                }
                setUpUserPAG(url, member, onFinish)
            } else {
                HxhlLog.i(logTag, "handleComeInfo level < 0")
                onVisible(false)
            }
        }
    }

    fun setUpUserPAG(
        url: String?, member: IMChatRoomMember,
        onFinish: ((IMChatRoomMember) -> Unit)?
    ) {
        if (url == null) return
        // The query is dropped and the rest lowercased before the extension check, so a.PAG?v=3
        // becomes a.pag and matches; any URL without .pag only hides the PAG view.
        val cleanUrl = url.substringBefore("?").lowercase()
        when {
            cleanUrl.contains(".pag") -> {
                mBinding?.pagCome?.apply {
                    viewVisible()
                    HxhlLog.i(logTag, "setUpUserPAG pagUrl:$url")
                    // With no lifecycle owner in the view tree, the method returns with the PAG
                    // view visible but empty, and onFinish is not called.
                    val lifecycleOwner = this@RoomComeMemberView.findViewTreeLifecycleOwner() ?: return
                    // The coroutine belongs to the owner's lifecycle, so it is cancelled when that
                    // owner is destroyed.
                    lifecycleOwner.lifecycleScope.launch {
                        val file = withContext(Dispatchers.IO) {
                            try {
                                // Glide fetches the file off the main thread and keeps the source
                                // bytes in its disk cache (DATA), so a repeated URL is read from
                                // disk. Any exception is logged and treated as a missing file,
                                // ending the coroutine quietly.
                                Glide.with(this@apply).asFile().load(url)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA).submit().awaitOrNull()
                            } catch (e: Exception) {
                                HxhlLog.e(logTag, "setUpUserPAG 加载失败", e)
                                null
                            }
                        } ?: return@launch
                        // Back on the lifecycle scope's main dispatcher; repeat count 0 makes
                        // libpag loop the effect, and frame 0 starts it from the beginning.
                        setComposition(PAGFile.Load(file.path))
                        setRepeatCount(DEFAULT_INT)
                        setCurrentFrame(DEFAULT_INT)
                        play()
                        // Fires as soon as playback starts, not when the effect ends.
                        onFinish?.invoke(member)
                    }
                }
            }

            else -> { mBinding?.pagCome?.viewGone() }
        }
    }

    /**进场动效**/
    fun showComeAmin(
        comeInfo: IMChatRoomMember, isGuest: Boolean,
        onVisible: ((Boolean) -> Unit)?, onNext: (() -> Unit)?
    ) {
        HxhlLog.i(logTag, "showComeAmin comeInfo:$comeInfo")
        val binding = this.mBinding ?: return
        // Cancels any slide still running so the new one begins from its start position.
        clearAnimation()
        binding.apply {
            if (isGuest) {
                tvMarqueeName.visibility = View.VISIBLE
                tvMarqueeName.text = UserInfoUtils.getUserNick(comeInfo)
            }
        }
        // The view moves from one screen width off the left edge to one screen width to the right,
        // so it passes fully across with Y fixed; on a 1080 px screen it goes from -1080 to 1080.
        val start = -ScreenUtil.getScreenWidth(context).toFloat()
        val end = ScreenUtil.getScreenWidth(context).toFloat()
        val animation = TranslateAnimation(start, end, DEFAULT_INT.toFloat(), DEFAULT_INT.toFloat())
        animation.duration = if (comeInfo.memberLevel > 0) 5000 else 3000
        animation.interpolator = PiecewiseInterpolator(0)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // INVISIBLE rather than GONE keeps the view's space in its parent.
                visibility = View.INVISIBLE
                clearAnimation()
                binding.pagCome.pause()
                binding.pagCome.flush()
                onVisible?.invoke(false)
                // A null queue counts as 0. The queue is only measured here and never polled, so
                // onNext runs only while at least one entry is waiting.
                val noticeCount = AvRoomDataManager.getInstance().comeInfoQueue?.size ?: DEFAULT_INT
                if (noticeCount >= 1) {
                    onNext?.invoke()
                }
                HxhlLog.i(logTag, "showComeAmin onAnimationEnd comeInfo:$comeInfo ")
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        startAnimation(animation)
    }

    companion object {
        /**
         * Used as the PAG repeat count and start frame, the slide's Y offsets and the empty-queue
         * fallback.
         */
        const val DEFAULT_INT = 0
    }
}
