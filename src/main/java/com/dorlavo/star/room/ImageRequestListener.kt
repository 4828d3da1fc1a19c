/*
 * Takes over the result of a Glide image load for RoomAddBackgroundActivity, so Glide does not put
 * the loaded drawable on its target itself. When the image arrives, it is shown at once in
 * ivRoomBgFile under a loading dialog. It is then turned into a bitmap off the main thread and put
 * into ivRoomBg. After a half-second wait, the dialog is dismissed, ivRoomBg is switched to a
 * fixed, full-screen clip mode and ivRoomBgFile is hidden. Every coroutine runs in the activity's
 * lifecycleScope and is cancelled along with it.
 */
package com.dorlavo.star.room

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.dorlavo.star.room.widet.editView.RectRoundImageView
import com.dorlavo.star.room.widet.editView.core.IMGMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageRequestListener(val activity : RoomAddBackgroundActivity) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide carry on with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning true here still consumes the resource, so nothing is drawn when the activity
        // check fails.
        if (!SystemUtils.checkIsSafe(activity)) return true
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.mViewBinding.ivRoomBgFile.setImageDrawable(resource)
            showLoadingDialog(activity.supportFragmentManager)

            // The drawable-to-bitmap conversion runs on Dispatchers.Default, and the view updates
            // below switch back to Main.
            activity.lifecycleScope.launch(Dispatchers.Default)  {
                val bgBitMap =
                    RectRoundImageView.drawableToBitmap(resource)
                activity.lifecycleScope.launch(Dispatchers.Main){
                    activity.mViewBinding.ivRoomBg.setImageBitmap(bgBitMap)
                }
                activity.lifecycleScope.launch(Dispatchers.Default)  {
                    // This coroutine runs beside the Main launch above rather than after it, and
                    // this 500 ms delay is the only ordering between them.
                    delay(500)
                    withContext(Dispatchers.Main){
                        dismissLoadingDialog(activity.supportFragmentManager)
                        activity.mViewBinding.ivRoomBg.mode = IMGMode.CLIP
                        activity.mViewBinding.ivRoomBg.clipWinCanMove = false
                        activity.mViewBinding.ivRoomBg.clipFullScreen = true
                        activity.mViewBinding.ivRoomBgFile.visibility = View.GONE
                    }
                }
            }
        }
        // True tells Glide the resource was handled here, so Glide does not set it on the target.
        return true
    }

}
