/*
 * Shows a centered confirm dialog with an avatar image, a message, and confirm and cancel buttons.
 * Callers set the public properties and then show the dialog. onCreate reads them once to fill the
 * views, so later changes do not reach views that are already built. Each button dismisses the
 * dialog first and then runs its callback.
 */
package com.lannolio.lite.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.rentelix.lib.img.load.HxhLoadImgUtils
import obrinex.R as CommonRes

/**
 * The context must be non-null, because !! throws on null before the base dialog is built.
 */
class AvatarCommonDialog(context: Context?) : BaseCenterDialog(context!!) {
    var confirmText: String? = null
    var cancelText: String? = null
    var listener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null
    var content: String? = null
    var avatar: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(CommonRes.layout.dialog_avatar_common)
        val mTv_confirm = findViewById<TextView>(CommonRes.id.tvConfirm)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            this.setGravity(Gravity.CENTER)
        }

        val mTv_content = findViewById<TextView>(CommonRes.id.tvContent)
        mTv_content?.text = content
        val mIv_avatar = findViewById<ShapeableImageView>(CommonRes.id.userAvatar)
        // The same value, 88 converted by getDpToPx, is passed for both of the last two size
        // arguments.
        HxhLoadImgUtils.loadAvatarImg(context, mIv_avatar, avatar, false, 0, 0, 88.getDpToPx(), 88.getDpToPx())

        // A null or empty text leaves the button label from the layout in place.
        if (!confirmText.isNullOrEmpty()) {
            mTv_confirm?.text = confirmText
        }

        if (!cancelText.isNullOrEmpty()) {
            val mTvCancel = findViewById<TextView>(CommonRes.id.tvCancel)
            mTvCancel?.text = cancelText
        }

        mTv_confirm?.setOnDoubleClickListener {
            dismiss()
            listener?.invoke()
        }

        val mTvCancel = findViewById<TextView>(CommonRes.id.tvCancel)
        // The cancel action only runs while the dialog is showing, so a click after dismissal does
        // nothing; confirm has no such check.
        mTvCancel?.setOnDoubleClickListener {
            if (isShowing) {
                dismiss()
                cancelListener?.invoke()
            }
        }
    }
}
