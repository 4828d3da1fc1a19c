/*
 * Renders an image or face message on the room screen, uploads it when needed and reflects the
 * upload state. setData binds an ImageMessageBean, sizes and loads the picture, then either starts
 * sendImage when the bean's from is positive or shows the state already held in its status.
 * ConsumeHandler receives the upload result, writes status and suggestion into the bean and
 * notifies the bean's change listener on the main thread. That listener is InnerOnChange; the bean
 * keeps only a weak reference to it and it keeps only a weak reference to the view, so a pending
 * upload keeps neither the view nor the listener alive.
 */
package com.dorlavo.star.room.screenmsg.v

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.runOnMain
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ActivityStackManager
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.view.CustomRoundAngleImageView
import com.lannolio.lite.data.ImageMessageBean
import com.lannolio.lite.dialog.SmartPopupWindow
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.ui.message.MessageLongClickListener
import com.lannolio.lite.utils.UIUtils
import com.lannolio.lite.utils.UploadUtils
import com.rentelix.lib.api.ServiceResult
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.ws.att.ImageMsgAttachment
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import obrinex.R as CommonRes
import java.io.File
import java.lang.ref.WeakReference
import java.util.function.Consumer
import roomUI.R as RUir
import roomUI.databinding.ImageMessageViewBinding
import roomUI.databinding.PopupWindowOptFaceBinding

class ImageMsgView : RelativeLayout {

    internal var optFaceBinding: PopupWindowOptFaceBinding? = null
    internal var popupWindow: SmartPopupWindow? = null


    /**
     * Bean currently bound; the preview, the retry icon and sendImage all read it.
     */
    @JvmField
    internal var imageMessage: ImageMessageBean? = null
    /**
     * Held as a field so the weak reference the bean holds stays valid as long as the view lives;
     * the same instance is registered on every bean bound to this view.
     */
    private val onChangeListener: InnerOnChange = InnerOnChange(WeakReference(this))
    /**
     * Target width for landscape and square images, 54% of the screen plus one pixel: a 1080-pixel
     * screen gives 583 + 1 = 584.
     */
    private val wideSize = (UIUtils.getScreenWidth() * 0.54f).toInt() + 1
    /**
     * Target width for portrait images, 30% of the screen plus one pixel: 1080 gives 324 + 1 =
     * 325.
     */
    private val narrowSize = (UIUtils.getScreenWidth() * 0.3f).toInt() + 1
    /**
     * Last size chosen by resizeImage; loadRoundedCorners uses it for local files.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    lateinit var mBinding: ImageMessageViewBinding
    /**
     * Taken from the attachment's first value, -1 until setData binds one; 107 enables the 120 dp
     * cap in resizeImage.
     */
    @JvmField
    internal var msgType = -1


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        mBinding = ImageMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
        initListener(context)
    }

    private fun initListener(context: Context) {
        // Opens the preview for the bound bean's url; does nothing if no bean is bound or it has
        // no url.
        mBinding.image.setOnDoubleClickListener {
            imageMessage?.url?.let { url -> ImagePreviewActivity.start(context, url) }
        }
        // A long click on a face (type 107) offers to add it to or remove it from the custom faces.
        mBinding.image.setOnLongClickListener(MessageLongClickListener(this, 3))
        // Retry hides the retry icon first; sendImage then replaces it with the loading
        // state.
        mBinding.failIcon.setOnDoubleClickListener {
            setErrorState(false)
            if (imageMessage != null) {
                sendImage(imageMessage!!)
            }
        }
    }

    /**
     * Picks a fixed box from the orientation alone, ignoring the exact ratio. Portrait uses
     * narrowSize with height width / 0.7 + 1 (325 gives 465 on a 1080-pixel screen); otherwise
     * wideSize with height width / 1.6 + 1 (584 gives 366). Equal sides take the wide branch.
     */
    fun resizeImage(realHeight: Int, realWidth: Int) {
        var width: Int
        var height: Int

        if (realHeight > realWidth) {
            width = narrowSize
            height = (width / 0.7f).toInt() + 1
        } else {
            width = wideSize
            height = (width / 1.6f).toInt() + 1
        }

        // Each side is capped at 120 dp on its own, so the box's ratio can change: a 584 by 366
        // box becomes 120 dp on both sides wherever 120 dp is below 366 pixels.
        if (msgType == 107) {
            width = if (width > dpToPx(120f)) dpToPx(120f) else width
            height = if (height > dpToPx(120f)) dpToPx(120f) else height
        }

        viewWidth = width
        viewHeight = height

        // Changes the existing layout params in place instead of assigning new ones.
        val params = mBinding.image.layoutParams
        params.width = width
        params.height = height
        if (measuredHeight != 0) {
            // This only runs once the view has been measured.
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
    }


    /**
     * Ends the loading state: applies the dim overlay, hides the spinner and shows the retry icon
     * only when needResend is true.
     */
    fun setErrorState(needResend: Boolean) {
        mBinding.image.colorFilter =
            PorterDuffColorFilter(0x191515, PorterDuff.Mode.SRC_OVER)
        mBinding.loading.visibility = View.GONE
        if (needResend) {
            mBinding.failIcon.visibility = View.VISIBLE
        } else {
            mBinding.failIcon.visibility = View.GONE
        }
    }

    /**
     * Uploading state: a different overlay colour, spinner shown, retry icon hidden.
     */
    fun showLoading() {
        mBinding.image.colorFilter =
            PorterDuffColorFilter(-0x7FE6EAEB, PorterDuff.Mode.SRC_OVER)

        mBinding.loading.visibility = View.VISIBLE
        mBinding.failIcon.visibility = View.GONE
    }

    /**
     * Used for status 3. It sizes to the wide box (120 is below 192), hides spinner and retry icon
     * and shows the description and the error image. The last filter set, the same one showLoading
     * uses, is the one left applied.
     */
    fun showError() {
        resizeImage(120, 192)
        setErrorState(false)

        mBinding.image.colorFilter =
            PorterDuffColorFilter(0x191515, PorterDuff.Mode.SRC_OVER)
        mBinding.loading.visibility = View.GONE
        mBinding.description.visibility = View.VISIBLE

        mBinding.image.colorFilter =
            PorterDuffColorFilter(-0x7FE6EAEB, PorterDuff.Mode.SRC_OVER)
        mBinding.image.setImageResource(RUir.mipmap.ic_msg_image_error)
    }

    /**
     * Setting from to -2 makes a later setData on this bean show its status instead of uploading
     * again. With no room info it stops after showing the spinner, leaving status unchanged and no
     * callback pending.
     */
    fun sendImage(content: ImageMessageBean) {
        content.from = -2
        //未上传
        showLoading()
        if (AvRoomDataManager.getInstance().roomInfo == null) {
            return
        }
        // Marked uploading before the request, so a rebind during the upload shows the spinner.
        content.status = 1 //uploading
        val width = content.width.toString()
        val height = content.high.toString()

        // Uploads the file at the bean's url path, or an empty path when url is null, with the
        // current user, room, size as strings and message id; the result goes to ConsumeHandler.
        UploadUtils.instance.sendImageMessage(
            File(content.url ?: ""),
            KSAUserInfoController.getInstance().currentUid.toString(),
            AvRoomDataManager.getInstance().roomId,
            width,
            height,
            content.messageId,
            ConsumeHandler(content, WeakReference<Activity>(ActivityStackManager.fetchLastFragmentActivity()))
        )
    }

    /**
     * Maps an upload result onto the bean, checking branches in order, so the two listed codes win
     * even on a successful response. A null or failed response gives 2, those codes or a Block
     * suggestion give 3, and a Pass or Review success gives 0. A success with any other suggestion
     * leaves status at 1.
     */
    class ConsumeHandler(
        private val data: ImageMessageBean,
        private val activityRef: WeakReference<Activity>? = null
    ) : Consumer<ServiceResult<ImageMessageBean>?> {

        override fun accept(r: ServiceResult<ImageMessageBean>?) {
            val response = r as ServiceResult<ImageMessageBean?>?
            HxhlLog.i("sendImageMessage response：${response?.data?.status} ")
            if (response == null) {
                data.status = 2
            } else if (response.code == 8242 || response.code == 8243) {
                data.status = 3
                // Shows the server message only while the activity captured at send time is still
                // referenced and not finishing.
                activityRef?.get()?.let { activity ->
                    runOnMain {
                        if (!activity.isFinishing) {
                            MyToastUtils.show(response.message)
                        }
                    }
                }
            } else if (response.isSuccess && "Block".equals(response.data?.suggestion, ignoreCase = true)) {
                data.status = 3
                data.label =
                    (response.data?.label)
            } else if (response.isSuccess && ("Pass".equals(
                    response.data?.suggestion, ignoreCase = true
                ) || "Review".equals(response.data?.suggestion, ignoreCase = true))
            ) {
                data.status = 0
                MyToastUtils.show(CommonRes.string.sent_successfully)
            } else if (!response.isSuccess) {
                data.status = 2
            }

            // Stored for every outcome; empty when the response or its data is missing.
            data.suggestion = response?.data?.suggestion ?: ""

            // Notifies on the main thread, and only while the bean still holds a live listener.
            if (data.onChangeWeakRef != null) {
                val lis = (data.onChangeWeakRef).get()
                (lis)?.let { listener ->
                    runOnMain { listener.change(data) }
                }

            }
        }
    }

    class InnerOnChange(
        val viewRef: WeakReference<ImageMsgView>
    ) : ImageMessageBean.onChange {

        /**
         * Status 2 shows the retry icon and 0 the plain image; any other value, including 1 and 3,
         * shows the error image.
         */
        override fun change(bean: ImageMessageBean) {
            val v = viewRef.get() ?: return
            if (bean.status == 2) {
                v.setErrorState(true)
            } else if (bean.status == 0) {
                v.setErrorState(false)
            } else {
                v.showError()
            }
        }
    }

    /**
     * Hidden first and shown only at the end, so a null or unsupported attachment, or one without
     * an image message, leaves the view gone.
     */
    fun setData(attachment: IMCustomAttachment?) {
        viewGone()
        if (attachment == null || attachment !is ImageMsgAttachment) {
            return
        }
        msgType = attachment.first
        attachment.second
        val imageMessage = attachment.imageMessage ?: return
        this.imageMessage = imageMessage
        // Registered before any upload starts so ConsumeHandler can reach this view.
        imageMessage.setOnChangeWeakRef(WeakReference(onChangeListener))
        //图片加载
        val url = imageMessage.url ?: ""

        // Any url containing http is loaded as remote and sized from the decoded image once it
        // arrives. Anything else is loaded as a local file, sized from the bean's stored
        // dimensions.
        if (url.contains("https") || url.contains("http")) {
            ResourceLoaderUtils.loadImageForCallBack(context, url, object :
                CustomViewTarget<CustomRoundAngleImageView,
                        Drawable>(mBinding.image) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    mBinding.image.setImageResource(CommonRes.drawable.ic_ph_rf_rf_deep)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    mBinding.image.setImageResource(CommonRes.drawable.ic_ph_rf_rf_deep)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    mBinding.image.setImageDrawable(resource)
                    if (resource is GifDrawable) {
                        // Animated images are set to loop indefinitely and started explicitly.
                        resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                        resource.start()
                    }
                    resizeImage(resource.intrinsicHeight, resource.intrinsicWidth)

                }
            })
        } else {
            // Must run before the load call, which reads viewWidth and viewHeight.
            resizeImage(imageMessage.high, imageMessage.width)
            ResourceLoaderUtils.loadRoundedCorners(
                mBinding.image.context,
                url,
                CommonRes.drawable.ic_ph_rf_rf_deep,
                viewWidth,
                viewHeight,
                mBinding.image,
                true
            )
        }
        mBinding.description.visibility = View.GONE
        //发送
        if (imageMessage.from > 0) {
            sendImage(imageMessage)
        } else {
            //更新UI
            when (imageMessage.status) {
                // Status values outside 0 to 3 keep whatever overlay state the view already had.
                0 -> {
                    setErrorState(false)
                }

                1 -> {
                    showLoading()
                }

                2 -> {
                    setErrorState(true)
                }

                3 -> {
                    showError()
                }
            }
        }
        viewVisible()
    }
}
