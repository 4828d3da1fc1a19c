/*
 * Plays face effects on a room view's SVGAImageView. loadFace plays a resolved SVGA once. playFace
 * first resets the view and then picks a path by faceId. Id 23 builds a frame-by-frame
 * AnimationDrawable of overlaid number images, and 21 and 22 build one from single images. Any
 * other id resolves an SVGA of type "dolphin". Frame ranges, timing and rounds come from
 * BmFaceManager's config for the face. AnimFaceFactory.addFrames may handle the finished drawable;
 * if it does not, the drawable is posted to the view inside a DrawableAnimationTask. The view's
 * tag is shared with DiceFaceFinishListener, which keeps its pending hide Job there.
 */
package com.dorlavo.star.room.micro.v.delegate

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.star.lib.resources.cache.manager.MicroFaceResourceManager
import com.opensource.svgaplayer.SVGAImageView
import com.dallenix.ext.loadSvga
import com.dorlavo.star.faces.anim.AnimFaceFactory
import com.dorlavo.star.faces.anim.FaceCoreUtils
import com.dorlavo.star.faces.anim.OneFaceDrawable
import com.dorlavo.star.faces.anim.OverlayFaceDrawable
import com.dorlavo.star.faces.manager.BmFaceManager
import com.dorlavo.star.room.micro.view.RoomMicroView
import com.dorlavo.star.room.ws.model.FaceReceiveInfo
import kotlinx.coroutines.Job
import velreVia.R as R_2

class MicroFaceDelegate(val roomView: RoomMicroView) {

    inner class DiceRunnable : Runnable {
        override fun run() {
        }
    }

    /**
     * Does nothing when bean is null. When bean is set, the view must be non-null, because the !!
     * throws otherwise. If resolveSvgaPath returns null, the view stays visible with its animation
     * stopped and nothing loaded.
     */
    internal fun loadFace(faceImageView: SVGAImageView?, type: String, bean: String?) {
        if (null != bean) {
            faceImageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
            faceImageView.visibility = View.VISIBLE
            faceImageView.loops = 1
            faceImageView.stopAnimation(true)
            MicroFaceResourceManager.getInstance().resolveSvgaPath(bean, type, null)
                ?.run { ResourceLoaderUtils.loadSvga(faceImageView, this@run) }
        }
    }

    /**
     * 头像脸部播放骰子动画
     *
     * @param faceImageView 脸部图片
     * @param faceInfo      骰子信息
     */
    internal fun playFace(faceImageView: SVGAImageView, faceInfo: FaceReceiveInfo) {
        // Resets the view so a previous roll or result does not stay on screen while the new one
        // is built. In the 21, 22 and 23 branches, the view stays GONE at this point.
        faceImageView.stopAnimation()
        faceImageView.background = null
        faceImageView.visibility = View.GONE
        // Cancels and replaces the hide Job an earlier DiceFaceFinishListener left in the tag.
        (faceImageView.tag as? Job)?.cancel()
        // The tag now holds the time this play began, until a finish listener stores its own hide
        // Job there.
        faceImageView.tag = System.currentTimeMillis()
        when (faceInfo.faceId) {
            23 -> {
                val activity = roomView.getContext()
                // An unmeasured view reports 0, so 95 is used per side. For example, a view with
                // width 120 and height 0 gets frames of 120 by 95.
                var width = faceImageView.width
                var height = faceImageView.height
                if (width == 0) {
                    width = 95
                }
                if (height == 0) {
                    height = 95
                }
                val startTimeMillis = System.currentTimeMillis()
                val animationDrawable = AnimationDrawable()
                // With no config for this faceId, drawable is null and nothing is posted, so the
                // view stays hidden.
                val configDice = BmFaceManager.getInstance().getFaceInfo(faceInfo.faceId)
                val drawable = configDice?.run {
                    val imgs = faceInfo.resultIndexes //点数结果
                    val start = animationIndexStart //动画开始index
                    val end = animationIndexEnd //动画结束index
                    // The per-frame duration spreads animationDuration over end - start steps, yet
                    // each round adds end - start + 1 frames. For example, duration 1000 with
                    // start 1 and end 11 gives 100 ms per frame and 11 frames, so 1100 ms per
                    // round.
                    val stepDuration = (animationDuration * 1.0f / (end - start)).toInt()
                    val count = repeatCount  // 骰子帧动画播放轮次
                    //创建骰子全程动画
                    val overlayNumbers = ArrayList<Int>()
                    // A repeatCount of 0 or less makes 1..count empty, so no rolling frames are
                    // added.
                    for (round in 1..count) {
                        for (aniNumber in start..end) {
                            overlayNumbers.clear()
                            // Each frame gets one entry per result, all the number image for
                            // aniNumber, so every die shows the same face while rolling. With null
                            // or empty resultIndexes, no numbers are overlaid.
                            if (null != imgs && imgs.size > 0) {
                                for (i in 0 until imgs.size) {
                                    overlayNumbers.add(FaceCoreUtils.getNumberDrawableRes(aniNumber))
                                }
                            }
                            if (width > 0 && height > 0) {
                                animationDrawable.addFrame(
                                    OverlayFaceDrawable(
                                        activity, overlayNumbers, width, height
                                    ), stepDuration
                                )
                            }
                        }
                    }
                    // With resultCount of 0 or less, a 10 ms transparent frame ends the roll and
                    // this drawable is played. Otherwise addFrames receives the config and the
                    // results. If it returns true, drawable is null and nothing is posted here; if
                    // it returns false, the rolling frames play alone.
                    if (resultCount <= 0) {
                        animationDrawable.addFrame(ColorDrawable(Color.TRANSPARENT), 10)
                        animationDrawable
                    } else if (AnimFaceFactory.addFrames(
                            activity, width, height, startTimeMillis, animationDrawable,
                            this, imgs
                        )
                    ) {
                        //结果帧动画创建成功
                        null
                    } else {
                        animationDrawable
                    }
                }
                if (null != drawable) {
                    // post defers the start to the view's message queue. This branch passes 0 as
                    // the last argument, and the 21/22 branch passes 1.
                    faceImageView.post(DrawableAnimationTask(faceImageView, drawable, 0))
                }
            }
            21, 22 -> {
                val activity = roomView.getContext()
                var width = faceImageView.width
                var height = faceImageView.height
                if (width == 0) {
                    width = 95
                }
                if (height == 0) {
                    height = 95
                }
                val startTimeMillis = System.currentTimeMillis()
                val animationDrawable = AnimationDrawable()
                val configDice = BmFaceManager.getInstance().getFaceInfo(faceInfo.faceId)
                val drawable = configDice?.run {
                    val imgs = faceInfo.resultIndexes //点数结果
                    val start = animationIndexStart //动画开始index
                    val end = animationIndexEnd //动画结束index
                    val stepDuration = (animationDuration * 1.0f / (end - start)).toInt()
                    val count = repeatCount  // 骰子帧动画播放轮次
                    //创建骰子全程动画
                    for (round in 1..count) {
                        for (aniNumber in start..end) {
                            // 按骰子类型取当前帧的图片资源
                            val frameRes = when (id) {
                                21 -> FaceCoreUtils.getPrefaceWheatDrawableRes(aniNumber)
                                22 -> FaceCoreUtils.getPokerDrawableRes(aniNumber)
                                23 -> FaceCoreUtils.getNumberDrawableRes(aniNumber)
                                24 -> when (aniNumber) {
                                    1 -> R_2.drawable.anim_dice_24_1
                                    2 -> R_2.drawable.anim_dice_24_2
                                    3 -> R_2.drawable.anim_dice_24_3
                                    4 -> R_2.drawable.anim_dice_24_4
                                    5 -> R_2.drawable.anim_dice_24_5
                                    else -> R_2.drawable.anim_dice_24_6
                                }
                                else -> 0
                            }
                            val frameDrawable = ResUtils.getDrawable(frameRes)
                            // No size check is needed here, because the 95 fallback keeps width
                            // and height above zero.
                            animationDrawable.addFrame(
                                OneFaceDrawable(
                                    activity, frameDrawable, width, height
                                ), stepDuration
                            )
                        }
                    }
                    // This ending matches branch 23: either a transparent 10 ms tail, or the
                    // result frames from addFrames with nothing posted when it returns true.
                    if (resultCount <= 0) {
                        animationDrawable.addFrame(ColorDrawable(Color.TRANSPARENT), 10)
                        animationDrawable
                    } else if (AnimFaceFactory.addFrames(
                            activity, width, height, startTimeMillis, animationDrawable,
                            this, imgs
                        )
                    ) {
                        //结果帧动画创建成功
                        null
                    } else {
                        animationDrawable
                    }
                }
                if (null != drawable) {
                    faceImageView.post(DrawableAnimationTask(faceImageView, drawable, 1))
                }
            }
            else -> {
                // Any other faceId plays the "dolphin" SVGA named by the id once, and
                // setPlayCompletedClear(true) clears it when it finishes. The view is made visible
                // even if no path resolves.
                faceImageView.setPlayCompletedClear(true)
                faceImageView.loops = 1
                faceImageView.stopAnimation()
                faceImageView.visibility = View.VISIBLE
                MicroFaceResourceManager.getInstance()
                    .resolveSvgaPath(faceInfo.faceId.toString(), "dolphin", null)
                    ?.run { ResourceLoaderUtils.loadSvga(faceImageView, this@run) }
            }
        }
    }
}
