/*
 * Gathers user helpers: jumps to a user's profile, follow or unfollow requests, user id checks and
 * yyyy-MM-dd date formatting. Following has two paths. attentionOrCancelUser checks the id and
 * login state, calls praiseUser and reports through optional callbacks and toasts.
 * attentionOrCancelUserBySuspend calls likeUser on the IO dispatcher and returns a Result to the
 * caller.
 */
package com.lannolio.lite.utils

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.gson.JsonElement
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.toast.SingleToastUtil
import com.lannolio.lite.ui.social.SocialApiService
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ext.apiToResult
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import obrinex.CommonRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

object UserUtils {
    const val HAWA_TOP_TYPE = "type"
    const val USER_ID_KEY = "userId"
    const val WHICH_IN_USER_INFO = "whichIn"
    const val USER_ATTENTION = "user_attention"

    /**
     * 跳转到用户详情
     */
    fun View?.setUserInfoJumpClick(skipId: Long?, whichIn: String? = null) {
        // The double-click listener is attached only for a non-null view and a positive id;
        // otherwise the view is left as it was.
        if(this!=null && skipId!=null && skipId>0){
            this.setOnDoubleClickListener {
                showUserInfoActivity(this.context, skipId,whichIn)
            }
        }
    }

    fun showUserInfoActivity(context: Context?, skipId: String?) {
        // skipId must be a decimal number, since toLong throws on any other text; ids of 0 or
        // below are ignored.
        if (skipId != null && skipId.toLong() > 0) {
            showUserInfoActivity(context,skipId.toLong())
        }
    }

    fun showUserInfoActivity(context: Context?, skipId: Long?) {
        showUserInfoActivity(context, skipId, null)
    }

    /**
     * 查看用户个人信息
     */
    fun showUserInfoActivity(context: Context?, skipId: Long?,whichIn: String? = null) {
    }

    /**
     * 查看相册
     */
    fun showUserPhotoList(activity: Activity?, uid: Long, isSelf: Boolean) {
    }

    /**
     * 关注或者取消关注接口请求
     * likedUid 被关注的用户uid
     * type 1关注
     * type 2 取消关注
     */
    fun attentionOrCancelUser(
        likedUid: Long?,
        type: Int, // 1关注 2取消关注
        doAttentionSuccess: ((Long)->Unit)? = null,
        doAttentionFail: (()->Unit)? = null,
        showToast: Boolean = true,
    ) {
        // A null likedUid returns without calling either callback.
        if (likedUid != null) {
            if (likedUid <= 0) {
                doAttentionFail?.invoke()
                return
            }
            // 判断是否登录
            if (UserInfoUtils.getCurrentId().isEmpty()) {
              doAttentionFail?.invoke()
                return
            }
            val api =  RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)
            // If buildService returns null, no request is sent and neither callback runs.
            api?.praiseUser(
                mapOf(
                    "type" to type.toString(),
                    "likedUid" to likedUid.toString()
                )
            )?.executeApi(
                object : ApiCallback<ApiServiceResult<Any>>() {
                    override fun onError(code: Int, th: Throwable?) {
                        MyToastUtils.show(th?.message)
                        doAttentionFail?.invoke()
                    }

                    override fun onSuccess(data: ApiServiceResult<Any>?) {
                        // A null result invokes no callback. A result with isSuccess false shows
                        // the server message but does not call doAttentionFail.
                        if(data != null){
                            if(data.isSuccess){
                                if (type == 1) {
                                    SingleToastUtil.showToast(
                                        ResUtils.getString(
                                            CommonRes.string.user_follow_success_tips
                                        )
                                    )
                                } else {
                                    SingleToastUtil.showToast(
                                        ResUtils.getString(
                                            CommonRes.string.user_follow_success_tips
                                        )
                                    )
                                }
                                // 触发关注回调
                                doAttentionSuccess?.invoke(likedUid)
                            }else{
                                MyToastUtils.show(data.message)
                            }
                        }
                    }
                }
            )
        }
    }

    suspend fun attentionOrCancelUserBySuspend(
        likedUid: Long?,
        type: Int,  // 1关注 2取消关注
    ): Result<ApiServiceResult<JsonElement>?> {
        return withContext(Dispatchers.IO) {
            apiToResult {
                // No id or login check happens here; the call runs on Dispatchers.IO and
                // apiToResult wraps it as a Result.
                RetrofitClientManager.getInstance().buildService(SocialApiService::class.java).likeUser(
                    mapOf(
                        "type" to type.toString(),
                        "likedUid" to likedUid.toString()
                    )
                )
            }
        }
    }
    /**
     * 校验uid是否合法
     */
    fun checkUidValid(id: Any?): Boolean {
        // Only Long, Int and String get range checks. For example 0L, -3, "" and "0" give false,
        // while "abc" or a Double 0.0 give true.
        if (id == null) {
            return false
        }
        if (id is Long && id <= 0) {
            return false
        }
        if (id is Int && id <= 0) {
            return false
        }
        if (id is String && (id.isEmpty() || id == "0")) {
            return false
        }
        return true
    }

    fun Date?.getDateString(): String {
        if (this == null) {
            return ""
        }
        // Date getters count the year from 1900 and the month from 0, so year 100, month 0, date 7
        // gives "2000-01-07".
        var m = (month + 1).toString()
        var y = (year + 1900).toString()
        var d = date.toString()
        // Month and day are padded to two digits, while the year is written as is.
        if (month + 1 < 10) m ="0$m"
        if (date < 10) d ="0$d"

        return "$y-$m-$d"
    }

    fun Context?.toTalk(id: Long?) {
        // Nothing happens unless both the context and the id are non-null.
        if (id != null && this != null) {
            UserInfoUtils.isLoginUser(id.toString())
        }
    }

    // 打赏
    fun Context?.toTalkGift(id: Long?) {
        if (this != null && id != null) {
            UserInfoUtils.isLoginUser(id.toString())
        }
    }

    // 客服
    fun Context.toTalkService(id: Long) {
        UserInfoUtils.isLoginUser(id.toString())
    }

    fun toP2PChat(
        context: Activity?,
        otherUserId: String,
        onYes: (() -> Unit)?
    ) {
        // A null activity returns at once, before the current user id is read.
        if (context == null) return
        UserInfoUtils.getCurrentId()
    }
}
