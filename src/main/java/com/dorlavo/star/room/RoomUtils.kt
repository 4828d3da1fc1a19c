/*
 * Collects static room helpers callable from Java through @JvmStatic: two network requests, cover
 * image loading and navigation. Forwarding and subscribing each build a LinkedHashMap of string
 * parameters, obtain ApiRoomService from RetrofitClientManager, run the returned observable with
 * executeApi, and report back through the listener interfaces declared at the top of the object.
 * openCustomBackground delegates to openRoomDetails for one type and shows tips otherwise.
 */
package com.dorlavo.star.room

import android.content.Context
import android.widget.ImageView
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.runOnMain
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.me.account.DispatchFunction
import com.lannolio.lite.utils.ToastUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.getStringById
import com.lin.router.api.LinRouter
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.room_activity.release.ChoosePoster2Adapter
import roomUI.R as RoomUiResources

object RoomUtils {
    interface OnNextListener {
        fun onNext()
    }

    interface OnSubscriptListener {
        fun onSubscriptSuccess()
        fun onSubscriptFailed()
    }

    interface OnRoomListener {
        fun onForwardSuccess()
    }

    interface OnRoomPositionListener


    /**
     * 转发房间
     * @param uid 被转发者用户ID
     * @param aid 家id
     * @param listener 监听
     */
    @JvmStatic
    fun forwardRoomNetwork(uid: String, aid: String, listener: OnRoomListener) {
        // The caller's listener is wrapped, and it is the wrapper's onNext that a successful
        // forward triggers.
        val bannerListener: RoomBannerClickListener = RoomBannerClickListener(listener)
        val params: MutableMap<String, String> = LinkedHashMap<String, String>()
        params["id"] = aid
        params["uid"] = uid
        val service: ApiRoomService? = RetrofitClientManager.getInstance()
            .buildService<ApiRoomService?>(ApiRoomService::class.java)
        // A null service or null observable ends the call silently, with no toast and no listener
        // callback.
        if (service != null) {
            val observable = service.forwardRoomActivity(params)
            if (observable != null) {
                observable.executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
                    override fun onSuccess(data: ApiServiceResult<Any>?) {
                        val result: ApiServiceResult<*>? =
                            data as ApiServiceResult<*>?
                        if (result != null && result.isSuccess()) {
                            if (bannerListener != null) {
                                bannerListener!!.onNext()
                            }
                        } else if (result != null) {
                            val resultMsg: String? =
                                result.message
                            if (resultMsg != null) {
                                ToastUtils.showLengthShortToast(resultMsg)
                            }
                        }
                    }

                    override fun onError(httpCode: Int, message: Throwable?) {
                        // Network errors only show the throwable's message; the listener is not
                        // notified.
                        ToastUtils.showLengthShortToast(message?.message)
                    }
                })
            }
        }
    }

    @JvmStatic
    fun loadRoomCover(ivImage: ImageView, coverUrl: String?, bgColor: String?, width: Int, height: Int) {
        // A non-empty cover URL wins; otherwise the background color is used, with "green" taking
        // its place when bgColor is empty.
        if (!CommonUtils.isEmpty(coverUrl)) {
            ResourceLoaderUtils.loadBannerCropImage(ivImage.context, ivImage, coverUrl, width, height)
        } else {
            val mBgColor = if (CommonUtils.isEmpty(bgColor)) "green" else bgColor
            if (mBgColor != null) {
                ChoosePoster2Adapter.initCoverBg(ivImage, mBgColor)
            }
        }
    }

    //打开房间详情
    @JvmStatic
    fun openRoomDetails(ctx: Context?, aid: Long) {
        // A null context or an id of zero or less makes this a no-op.
        if (ctx != null && aid > 0) {
            LinRouter.createRequest("room/RoomActivityDetailsActivity")
                .apply {
                    context = ctx
                    putLong(aid, "aid")
                    navigate(null)
                }
        }
    }

    /**
     * @param context
     * @param type  2 时打开房间详情，其余显示提示
     * @param aid
     */
    @JvmStatic
    fun openCustomBackground(context: Context?, type: Int, aid: Long) {
        // Any type other than 1 or 2, including 0 and negatives, shows the second tip.
        if (type == 2) {
            openRoomDetails(context, aid)
        } else if (type == 1) {
            ToastUtils.showLengthShortToast(getStringById(RoomUiResources.string.room_bg_cus_tips_01))
        } else {
            ToastUtils.showLengthShortToast(getStringById(RoomUiResources.string.room_bg_cus_tips_02))
        }
    }

    /**
     * 房间订阅
     * @param aid  房间ID
     * @param type  订阅类型
     * @param listener  监听订阅回调
     */
    @JvmStatic
    fun subscribeRoom(aid: Long, type: Int, listener: OnSubscriptListener) {
        val map: MutableMap<String, String> = LinkedHashMap<String, String>()
        // Every parameter is sent as a string, and uid is read from the user info controller at
        // call time rather than passed in.
        map["uid"] = KSAUserInfoController.getInstance().getCurrentUid().toString()
        map["aid"] = aid.toString()
        map["type"] = type.toString()
        val service: ApiRoomService? = RetrofitClientManager.getInstance()
            .buildService<ApiRoomService?>(ApiRoomService::class.java)
        // As in forwardRoomNetwork, a null service or observable means neither listener method is
        // ever called.
        if (service != null) {
            val observable = service.subscribeRoomActivity(map)
            if (observable != null) {
                observable.executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
                    override fun onError(httpCode: Int, message: Throwable?) {
                        // Both callbacks switch to the main thread before toasting or notifying
                        // the listener.
                        runOnMain {
                            ToastUtils.showLengthShortToast(message?.message)
                            listener.onSubscriptFailed()
                        }
                    }

                    override fun onSuccess(data: ApiServiceResult<Any>?) {
                        val result: ApiServiceResult<*>? =
                            data as ApiServiceResult<*>?
                        runOnMain {
                            // Success handling, including any check of the result, is left to
                            // DispatchFunction, which gets the subscription type, the raw result,
                            // the constant 1 and the listener.
                            DispatchFunction(
                                type,
                                result,
                                1,
                                listener
                            ).invoke()
                        }
                    }
                })
            }
        }
    }
}
