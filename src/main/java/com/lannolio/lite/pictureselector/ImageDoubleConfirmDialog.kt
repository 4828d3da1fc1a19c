/*
 * Full-screen dialog asking the user to confirm sending an image, configured through its public
 * fields, which onCreate reads when the dialog is first created, so they must be set before it is
 * shown. When localPath is set the image is loaded into view and a tap opens it in a viewer.
 * Confirm dismisses and then calls listener; the cancel button or the root area dismisses and then
 * calls cancelListener.
 */
package com.lannolio.lite.pictureselector

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.dialog.BaseCenterDialog
import com.lannolio.lite.utils.MyImageUtils
import com.rentelix.lib.img.load.HxhLoadImgUtils
import obrinex.R

/**
 * 二次确认发送图片弹框
 */
class ImageDoubleConfirmDialog(context: Context?) : BaseCenterDialog(context!!) {

    var listener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null
    /**
     * Null leaves the image view with the layout's default visibility and no tap handler.
     */
    var localPath: String? = null
    var confirmText: String? = null
    var cancelText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_image_double_confirm)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val ivImage = findViewById<ImageView>(R.id.ivImage)
        // Null keeps the text from the layout.
        confirmText?.let { tvConfirm?.text = it }
        // Transparent, screen-filling window so layoutRoot spans the screen and taps outside the
        // content reach its handler.
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))  // 透明
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            it.setGravity(Gravity.CENTER)
        }

        localPath?.let {
            viewVisible(ivImage)
            HxhLoadImgUtils.loadImgUrl(ivImage?.context, ivImage, it)
            ivImage.setOnDoubleClickListener {
                // Reads the field at tap time, not the value captured when the dialog was created.
                MyImageUtils.showImage(ivImage!!.context, localPath)
            }
        }
        tvConfirm?.setOnDoubleClickListener {
            // Dismissed before the callback, so the listener runs with the dialog already closed.
            dismiss()
            listener?.invoke()
        }
        //layoutRoot
        findViewById<View>(R.id.layoutRoot).setOnDoubleClickListener {  // id 需与布局匹配
            // The isShowing check keeps a tap on a dismissed dialog from firing cancelListener.
            if (isShowing) {
                dismiss()
                cancelListener?.invoke()  // 触发取消监听
            }
        }

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        cancelText?.let { tvCancel?.text = it }
        tvCancel?.setOnDoubleClickListener {  // id 需与布局匹配
            if (isShowing) {
                dismiss()
                cancelListener?.invoke()  // 触发取消监听
            }
        }
    }
}
