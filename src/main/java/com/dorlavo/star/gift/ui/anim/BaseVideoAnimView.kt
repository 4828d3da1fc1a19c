/*
 * Hosts one child animation view, chosen by the type code passed to initVideoView: 3 builds an
 * AlphaGiftView, and any other value builds a VideoAnimView. The shared listener and the
 * keepViewOnComplete flag are forwarded to whichever child exists. initVideoView must run before
 * start, because start reports onError when neither child exists. start checks the gift bean's URL
 * and resolves it to a local file inside the view tree's lifecycle coroutine. It then rewrites
 * bean.url to that file path and hands playback to the child matching animType.
 */
package com.dorlavo.star.gift.ui.anim

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.alpha_player.AnimViewListener
import com.android.alpha_player.model.DataSource
import com.android.alpha_player.model.ScaleType as AlphaScaleType
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.rentelix.lib.api.utils.MPThreadManager
import com.tencent.qgame.animplayer.util.ScaleType
import com.dorlavo.star.gift.ui.anim.alpha.AlphaGiftView
import com.dorlavo.star.gift.ui.anim.tc.VideoAnimView
import com.dorlavo.star.gift.ui.model.GiftBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 动画加载与视频播放，支持AlphaGiftView与腾讯VideoAnimView，二选一。
 *
 */
class BaseVideoAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val TAG = "BaseVideoAnimView"
    /**
     * Only 3 is tested for the alpha path; every other value, including this initial 2, takes the
     * VideoAnimView path in both initVideoView and start.
     */
    private var animType = 2 //设置动画类型 2: VideoAnimView, 3: AlphaGiftView
    var animViewListener: AnimViewListener? = null //动画播放结果回调

    internal var alphaGiftView: AlphaGiftView? = null //视频渲染组件
    internal var videoAnimView: VideoAnimView? = null //视频渲染组件

    /**
     * When true, each start installs a click listener that ends the current animation early: it
     * stops the VideoAnimView's player or detaches the alpha player's view.
     */
    var clickNext = false
    /**
     * The setter pushes the value into any child that already exists, and initVideoView copies the
     * current value into a newly built child, so the order of setting and initialising does not
     * matter.
     */
    var keepViewOnComplete = false
        set(value) {
            field = value
            videoAnimView?.keepViewOnComplete = value
            alphaGiftView?.keepViewOnComplete = value
        }

    /**
     * Hides and releases the players but keeps both child references, so a later initVideoView
     * with the same type takes the reuse branch instead of building a new view.
     */
    fun clear() {
        videoAnimView?.let {
            it.mBinding.vAnimVideo.clearCompletedView()
            it.mBinding.vAnimVideo.visibility = View.GONE
            it.mBinding.vTextureVideo.releasePlayer()
            it.mBinding.vTextureVideo.visibility = View.GONE
            it.visibility = View.GONE
        }
        alphaGiftView?.let {
            it.playerController?.detachView(it.mVideoContainer)
            it.mVideoContainer.visibility = View.GONE
        }
    }

    /**
     * Reuses the existing child only when it matches the requested type; for example, type 2 while
     * only alphaGiftView exists falls through to a full rebuild.
     */
    fun initVideoView(type: Int, listener: AnimViewListener, afterListener: () -> Unit) {
        animType = type
        this.animViewListener = listener

        if ((animType == 2 && videoAnimView != null) || (animType == 3 && alphaGiftView != null)) {
            videoAnimView?.animViewListener = listener
            alphaGiftView?.animListener = listener
            alphaGiftView?.playerController?.animViewListener = listener
            // With a lifecycle owner, the 250 ms delayed callback is tied to that owner's scope.
            // Without one, it is posted to the main thread through MPThreadManager.
            val lifecycleOwner: LifecycleOwner? = findViewTreeLifecycleOwner()
            if (lifecycleOwner != null) {
                lifecycleOwner.lifecycleScope.launch {
                    delay(250)
                    afterListener()
                }
            } else {
                MPThreadManager.runMainThread({ afterListener() }, 250)
            }
            // On the reuse path afterListener runs about 250 ms later, while the rebuild path
            // below calls it synchronously.
            return
        }

        //先销毁上一次的动画view
        videoAnimView?.stopAndHide()
        // The old listener is detached before the reference is dropped.
        videoAnimView?.animViewListener = null
        videoAnimView = null
        alphaGiftView?.release()
        alphaGiftView = null

        // Removes the previous child from this layout so that only the newly created view is
        // attached.
        removeAllViews()
        //根据type创建动画view
        context?.let {
            if (type == 3) {
                alphaGiftView = AlphaGiftView(it)
                // When the context is an AppCompatActivity it is passed in both leading arguments;
                // otherwise null takes the second place.
                if (it is AppCompatActivity) {
                    alphaGiftView?.initPlayer(it, it, listener)
                } else {
                    alphaGiftView?.initPlayer(it, null, listener)
                }
                alphaGiftView?.keepViewOnComplete = keepViewOnComplete
                videoAnimView = null
            } else {
                videoAnimView = VideoAnimView(it)
                videoAnimView?.animViewListener = listener
                videoAnimView?.keepViewOnComplete = keepViewOnComplete
                alphaGiftView = null
            }
            videoAnimView?.let { view -> addView(view) }
            alphaGiftView?.let { view -> addView(view) }
        }
        afterListener()
    }

    //播放动画
    fun start(bean: GiftBean) {
        // Precondition: initVideoView must have created a child, otherwise the listener gets
        // onError and nothing plays.
        if (videoAnimView == null && alphaGiftView == null) {//动画view为空，动画无法播放，回调错误
            animViewListener?.onError()
            return
        }
        HxhlLog.i(TAG, "start bean：$bean")

        val url = bean.url
        //动画链接为空 或者 非网络链接 回调错误
        if (url.isNullOrEmpty()) {
            animViewListener?.onError()
            return
        }
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            HxhlLog.i(TAG, "动效链接有问题:$url")
            animViewListener?.onError()
            return
        }
        // If the view is not attached to a tree with a lifecycle owner, start returns silently and
        // the listener receives no callback.
        val observer = findViewTreeLifecycleOwner()
        if (observer != null) {
            observer.lifecycleScope.launch {
                //加载本地资源
                val file = ResourceLoaderUtils.getFile(url)
                // A null file from ResourceLoaderUtils.getFile ends the request with onError.
                if (file == null) {
                    animViewListener?.onError()
                } else {
                    if (clickNext) {
                        //点击结束当前动画
                        videoAnimView?.let { view ->
                            view.setOnClickListener { view.mBinding.vAnimVideo.stopPlay() }
                        }
                        alphaGiftView?.let { alphaView ->
                            alphaView.playerController?.let {
                                it.view.setOnClickListener {
                                    alphaView.playerController?.detachView(alphaView.mVideoContainer)
                                }
                            }
                        }
                    }
                    // The caller's bean is modified, so a later start with the same bean sees a
                    // file path and fails the http check above.
                    bean.url = file.absolutePath
                    // The branch follows animType from the last initVideoView call, not whichever
                    // child happens to be non-null; a missing child of that type reports onError.
                    if (animType == 3) {
                        val alphaView = alphaGiftView
                        if (alphaView != null) {
                            val filePath = file.absolutePath
                            if (!TextUtils.isEmpty(filePath)) {
                                val dataSource = DataSource()
                                dataSource.path = filePath
                                dataSource.mScaleType = AlphaScaleType.ScaleAspectFill
                                val container = alphaView.mVideoContainer
                                // Only logs; playback still proceeds with the data source as
                                // built.
                                if (TextUtils.isEmpty(dataSource.path) || dataSource.mScaleType == null) {
                                    Log.e("VideoGiftView", "startDataSource: dataSource is invalid.")
                                }
                                alphaView.mVideoContainer.visibility = View.VISIBLE
                                alphaView.playerController?.start(dataSource, container)
                            }
                        } else {
                            animViewListener?.onError()
                        }
                    } else {
                        val view = videoAnimView
                        if (view != null) {
                            // Clears any previous fetch resource before this play is configured.
                            view.mBinding.vAnimVideo.setFetchResource(null)
                            // Avatar mode fills named placeholders in the animation. Each key is
                            // sent both plain and with the "binmo_" prefix, text1 fills every
                            // textId1/textName1 variant, and text2 fills every textId2/textName2
                            // variant.
                            if (bean.isShowAvatar) {
                                val videoAnimUrl = bean.url
                                view.clear()
                                val mAnimImageInfoList = ArrayList<Pair<String, String>>()
                                // 处理礼物图片的CP头像替换, 如果部分礼物没有CP头像, 会使用礼物图片
                                if (TextUtils.isEmpty(bean.avatar1)) {
                                    mAnimImageInfoList.add(Pair("avatar1", bean.imageUrl))
                                    mAnimImageInfoList.add(Pair("binmo_avatar1", bean.imageUrl))
                                } else {
                                    mAnimImageInfoList.add(Pair("avatar1", bean.avatar1))
                                    mAnimImageInfoList.add(Pair("binmo_avatar1", bean.avatar1))
                                }
                                mAnimImageInfoList.add(Pair("avatar2", bean.avatar2))
                                mAnimImageInfoList.add(Pair("binmo_avatar2", bean.avatar2))
                                val textList = ArrayList<Pair<String, String>>()
                                textList.add(Pair("textId1", bean.text1))
                                textList.add(Pair("textId2", bean.text2))
                                textList.add(Pair("binmo_textId1", bean.text1))
                                textList.add(Pair("binmo_textId2", bean.text2))
                                textList.add(Pair("textName1", bean.text1))
                                textList.add(Pair("textName2", bean.text2))
                                textList.add(Pair("binmo_textName1", bean.text1))
                                textList.add(Pair("binmo_textName2", bean.text2))
                                // In this branch the fetch data is set before playVideo; the plain
                                // branch below plays first and then clears the fetch data with
                                // nulls.
                                AnimPlayUtils.setAnimFetch(view.mBinding.vAnimVideo, mAnimImageInfoList, textList)
                                AnimPlayUtils.playVideo(view.mBinding.vAnimVideo, videoAnimUrl)
                                // The listener is generated from the local file path, because
                                // videoAnimUrl was read after bean.url was rewritten.
                                view.mBinding.vAnimVideo.setAnimListener(view.generateIAnimListener(videoAnimUrl))
                            } else {
                                val videoAnimUrl = bean.url
                                view.clear()
                                AnimPlayUtils.playVideo(view.mBinding.vAnimVideo, videoAnimUrl)
                                AnimPlayUtils.setAnimFetch(view.mBinding.vAnimVideo, null, null)
                                view.mBinding.vAnimVideo.setAnimListener(view.generateIAnimListener(videoAnimUrl))
                            }
                        } else {
                            animViewListener?.onError()
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据视频尺寸设置画面样式
     */
    fun setTextureSize(videoWidth: Int, videoHeight: Int) {
        // A zero or negative dimension leaves the current scaling untouched, so the inner check
        // below always passes; only the VideoAnimView is affected.
        if (videoWidth <= 0 || videoHeight <= 0) {
            return
        }
        //videoView设置画面样式
        videoAnimView?.apply {
            if (videoWidth > 0 && videoHeight > 0) {
                // CENTER_CROP scales the frame until it covers the view and crops whatever
                // overflows, so a tall video in a wide view loses its top and bottom edges.
                mBinding.vAnimVideo.setScaleType(ScaleType.CENTER_CROP) //动画画面展示样式，首先进行缩放，然后 cropping
                mBinding.vAnimVideo.setInnerTextureViewSize(videoWidth, videoHeight) //外部获取动画画面宽高传入
            }
        }
    }
}
