/*
 * Runs one of several room-background actions, chosen by the kind fixed at construction, on a
 * value passed in by the caller: submitting an image URL for checking, showing the apply price,
 * handling the upload result, showing previews, handling button action strings, toggling layouts
 * and loading a picked photo. Any other kind opens the wallet screen. Every branch reads or writes
 * the activity's view binding and its viewModel events. The crop action stores the saved file path
 * in cancelEvent, and the apply action later reads that path to upload, so the crop must come
 * first. Kinds 1, 6 and 7 cast or unwrap without a null check, so a value of the wrong type there
 * throws.
 */
package com.dorlavo.star.room

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.KSAAppBasicConfig
import com.lin.router.api.LinRouter
import com.dorlavo.star.room.bean.ChatSelectBgBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.vm.RoomBgBuyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import roomUI.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class RoomBgActionHandler(
    val activity: RoomAddBackgroundActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val url = value as? String
                // A null, empty or non-String value takes this branch. It only shows the load
                // failure, on the main thread, and never reaches the image check.
                if (url.isNullOrEmpty()) {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.showLoadFailure()
                    }
                } else {
                    val model = activity.viewModel
                    // The signed header map is reused as the request parameters, with url, origin
                    // "2" and the current room id added. The check result goes to
                    // RoomBgBuyCallback along with the same url and view model.
                    val params = RetrofitController.buildSignV1Header()
                    params["url"] = url
                    params["origin"] = "2"
                    params["roomId"] = AvRoomDataManager.getInstance().getRoomId()

                    model.apiService.getImageCheckResult(params).executeApi(
                        RoomBgBuyCallback(url, model)
                    )
                }
            }
            1 -> {
                val result = value as ApiServiceResult<String>
                // The hint is filled with the returned data and 30 on success. On failure it is
                // filled with 2000 and 30 instead, so the text is never left unset.
                if (result.isSuccess()) {
                    activity.mViewBinding.tvApply.text = String.format(
                        ResUtils.getString(R.string.room_apply_gold_hint), result.data,
                        30
                    )
                } else {
                    activity.mViewBinding.tvApply.text = String.format(
                        ResUtils.getString(R.string.room_apply_gold_hint), 2000, 30
                    )
                }
            }
            2 -> {
                // A nullable cast, so a null value skips straight to dismissing the loading dialog
                // below.
                val res = value as ApiServiceResult<*>?
                res?.let {
                    activity.supportFragmentManager.dismissLoadingDialog()
                    if (res.isSuccess()) {
                        MyToastUtils.show(com.tencent.qcloud.tuikit.tuichat.R.string.save_success)
                        RoomEventObserverManager.bgChangeEvent.call()
                        // The "apply" bean carries the current pathEvent value back through
                        // errorEvent before the activity closes.
                        activity.viewModel.errorEvent.value = ChatSelectBgBean("apply", 0, activity.viewModel.pathEvent.value)
                        activity.finish()
                    } else {
                        // Only code 2103 gets a dialog, which opens the wallet action of kind 1.
                        // Any other failure just closes the loading dialog.
                        if (res.code == 2103) {
                            DialogUtils.showBmCommonDialog1(
                                activity,
                                ResUtils.getString(R.string.charm_gold_tips),
                                ResUtils.getString(obrinex.R.string.task_go),
                                RoomAddBackgroundWalletAction(activity, 1)
                            )
                        }
                    }
                }
                activity.supportFragmentManager.dismissLoadingDialog()
            }
            3 -> {
                // The action stops when SystemUtils.checkIsSafe reports false for the activity.
                if (!SystemUtils.checkIsSafe(activity)) return
                val path = value as? String
                if (path.isNullOrEmpty()) {
                    activity.mViewBinding.ivRoomBgFile.setImageBitmap(null)
                } else {
                    val isPath =
                        !TextUtils.isEmpty(path)
                    // The apply layout is enabled only once a non-empty path has arrived.
                    activity.mViewBinding.layoutApply.isEnabled = isPath
                    val requestListener = ImageRequestListener(activity)
                    Glide.with(activity).asDrawable()
                        .centerCrop().load(path).listener(requestListener)
                        .into(activity.mViewBinding.ivRoomBgFile)
                }
            }
            4 -> {
                when (value as String?) {
                    "room_custom_back_ok" -> {
                        var dstPath = ""
                        val mCropImage = activity.mViewBinding.ivRoomBg
                        // Render the cropped, rotated area of the image into a new bitmap
                        val scaleX: Float = 1.0f / mCropImage.image.scale
                        // A copy is made so the mapping below does not change the view's own crop
                        // frame.
                        val cropRect = RectF(mCropImage.image.cropFrame)
                        val bitmap = if (cropRect.width() > 0) {
                            val m1 = Matrix()
                            m1.setRotate(mCropImage.image.rotation, cropRect.centerX(), cropRect.centerY())
                            // After rotating about its centre, mapRect replaces the rectangle with
                            // the axis-aligned bounds of the rotated frame.
                            m1.mapRect(cropRect)
                            val m2 = Matrix()
                            m2.setScale(scaleX, scaleX, cropRect.left, cropRect.top)
                            // Scaling about the top-left corner sets the output size. With scale
                            // 2, a 400×300 frame becomes 200×150, and the bitmap below is 200×150.
                            m2.mapRect(cropRect)
                            val width = Math.round(cropRect.width())
                            val height = Math.round(cropRect.height())
                            val dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(dstBitmap)
                            // Shifting by the frame's top-left corner puts the crop origin at the
                            // bitmap's (0,0). The matching scale draws the content at the reduced
                            // size.
                            canvas.translate(-cropRect.left, -cropRect.top)
                            canvas.scale(scaleX, scaleX, cropRect.left, cropRect.top)
                            mCropImage.drawContent(canvas)
                            dstBitmap
                        } else null
                        if (bitmap != null) {
                            // A random UUID name in the app cache directory keeps each crop from
                            // overwriting an earlier one.
                            dstPath = KSAAppBasicConfig.appContext!!.cacheDir.path + File.separator +
                                    UUID.randomUUID().toString() + ".jpg"
                            var stream: FileOutputStream? = null
                            try {
                                stream = FileOutputStream(dstPath)
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                                // Clearing the path makes the check below show the clip error
                                // instead of passing on a file that was never written.
                                dstPath = ""
                            } finally {
                                try {
                                    stream?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // An empty path means no bitmap was produced or it could not be saved.
                        if (CommonUtils.isEmpty(dstPath)) {
                            MyToastUtils.show(R.string.clip_error_hint2)
                        } else {
                            // The saved file path replaces the preview path and becomes the upload
                            // source read by "room_custom_back_apply".
                            activity.viewModel.pathEvent.value = null
                            activity.viewModel.cancelEvent.value = dstPath
                        }
                        // The loading flag is reset whether or not the save worked.
                        // "room_custom_back_preview" is what sets it true.
                        activity.viewModel.loadingEvent.value = false
                    }
                    "room_custom_back_preview" -> {
                        activity.viewModel.loadingEvent.value = true
                    }
                    "room_custom_back_re_upload" -> {
                        activity.showPickerDialog()
                    }
                    "room_custom_back_apply" -> activity.viewModel.let {
                        val path = it.cancelEvent.value
                        // With no saved crop path, only an error toast is shown. With an empty
                        // room id, nothing happens at all.
                        if (path.isNullOrEmpty()) {
                            MyToastUtils.show(R.string.photo_uri_error)
                        } else {
                            val roomId = activity.roomId
                            if (!roomId.isNullOrEmpty()) {
                                activity.supportFragmentManager.showLoadingDialog()
                                it.uploadRoomBackImage(path, roomId)
                            }
                        }
                    }
                    "room_custom_back_add" ->
                        if (activity.size > 100) {
                            // More than 100 existing backgrounds blocks adding another.
                            MyToastUtils.show(R.string.room_back_hint_1)
                            return
                        } else {
                            val wallet = WalletController.getInstance().getCurrentWallet()
                            if (wallet != null) {
                                val applyResult = activity.viewModel.applyResult.value
                                // The price in applyResult.data is compared to the wallet's gold.
                                // For example, data "2000" against 1500 gold opens the top-up
                                // dialog and stops here. The check is skipped when there is no
                                // current wallet or no apply result.
                                if (applyResult != null
                                    && CommonUtils.formatInt(applyResult.data ?: "") > wallet.goldNum
                                ) {
                                    DialogUtils.showBmCommonDialog1(
                                        activity,
                                        ResUtils.getString(R.string.room_background_hint_11),
                                        ResUtils.getString(obrinex.R.string.task_go),
                                        RoomAddBackgroundWalletAction(activity, 0)
                                    )
                                    return
                                }
                            }
                            val applyResult = activity.viewModel.applyResult.value
                            // The picker opens when there is no apply result, when it succeeded,
                            // or when it failed without a message. Otherwise the failure message
                            // is shown instead.
                            if (applyResult == null
                                || applyResult.isSuccess() || TextUtils.isEmpty(applyResult.message)
                            ) {
                                activity.showPickerDialog()
                            } else {
                                MyToastUtils.showShortText(applyResult.message)
                            }
                        }
                    else -> {
                    }
                }
            }
            5 -> {
                val path = value as? String
                // An empty or non-String path is ignored. Otherwise the image loads with a
                // placeholder drawable.
                if (!path.isNullOrEmpty()) {
                    ResourceLoaderUtils.loadWebpOtherCompressImage(
                        activity, activity.mViewBinding.ivRoomBgFile,
                        path, obrinex.R.drawable.ic_ph_rf_rf_shallow
                    )
                }
            }
            6 -> {
                val isShow = value as Boolean
                if (isShow) {
                    activity.mViewBinding.layoutEmpty.visibility = View.GONE
                    activity.mViewBinding.layoutPreview.visibility = View.VISIBLE
                } else {
                    activity.mViewBinding.layoutEmpty.visibility = View.VISIBLE
                    activity.mViewBinding.layoutPreview.visibility = View.GONE
                    activity.mViewBinding.layoutPreviewButton.visibility = View.VISIBLE
                    viewGone(activity.mViewBinding.tvCusTips)
                    activity.mViewBinding.layoutApply.isEnabled = true
                }
            }
            7 -> {
                val photoPath = value as String?
                viewGone(activity.mViewBinding.ivAdd)
                // DiskCacheStrategy.DATA caches the source file's data rather than the decoded
                // result.
                Glide.with(activity).load(File(photoPath!!))
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(activity.mViewBinding.ivShowPicture)
            }
            else -> {
                // Every kind outside 0–7 routes to the wallet screen, using the activity as the
                // navigation context.
                val request = LinRouter.createRequest("wallet/WalletActivity").apply {
                    context = activity
                }
                request.navigate(null)
            }
        }
    }
}
