/*
 * Implements the family module's provider: network calls through a lazily created ApiForFamily
 * service, plus screen launches for family detail, the life album and the member picker.
 * familyBaseInfoList keys each request by its familyIds string. While a request is in
 * pendingRequests, a repeat call gets an immediate null result instead of a second request.
 * Results are delivered only while the fragment's view is still valid, and every outcome other
 * than success with data reports null.
 */
package com.dorlavo.star.family.provider

import com.rentelix.lib.api.entity.ApiServiceResult
import com.lannolio.lite.data.FamilyLifePicBean
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.module.provider.child.BaseFamilyModuleProvider
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.detail.FamilyDetailNewActivity
import com.dorlavo.star.family.detail.FamilyServiceProvider
import com.dorlavo.star.family.life_photo.FamilyLifeAlbumActivity
import com.dorlavo.star.family.manger.FamilyAllMemberDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FamilyModuleProvider : BaseFamilyModuleProvider {
    /** 网络请求接口调用 */
    val apiLazy = lazy(FamilyServiceProvider(27))
    // 每个 family 的 Job 缓存
    val pendingRequests = mutableMapOf<String, Job>()

    /**
     * 根据家族id获取家庭基础信息
     * @param fragment Fragment 用于获取合适的 CoroutineScope
     */
    override fun familyBaseInfoList(
        fragment: Fragment?,
        familyIds: String,
        onSuccess: (List<Pair<String?, Int?>>?) -> Unit
    ) {
        // ✅ 快速判断：如果该 family 请求已存在且仍在执行，则直接返回失败
        if (pendingRequests.containsKey(familyIds)) {
            // Duplicate request: the caller gets null now, and only the running job can deliver
            // data.
            HxhlLog.d("FamilyModuleProvider --- 请求已在进行中: $familyIds")
            if (SystemUtils.isFragmentSafeAndViewCreated(fragment)) {
                onSuccess(null)
            }
            return
        }

        // 验证 Fragment 是否安全
        if (!SystemUtils.isFragmentSafeAndViewCreated(fragment)) {
            // An unsafe fragment returns with no callback at all, so callers must not wait on one
            // here.
            return
        }
        // The view lifecycle scope cancels the request when the fragment's view is destroyed.
        val scope = fragment?.viewLifecycleOwner?.lifecycleScope
        if (scope == null) {
            HxhlLog.d("FamilyModuleProvider --- view.findViewTreeLifecycleOwner() == null")
            if (SystemUtils.isFragmentSafeAndViewCreated(fragment)) {
                onSuccess(null)
            }
            return
        }
            // The job is stored only after launch returns. Both the finally block and the
            // completion handler clear the key, and the handler's remove(key, job) drops the entry
            // only if it still maps to this job.
            val job = scope.launch {
                try {
                    val params = mutableMapOf<String, String>()
                    params["uid"] =  UserInfoUtils.getCurrentId()
                    params["familyIds"] = familyIds
                    // 调用 suspend 函数
                    val result = (apiLazy.value as ApiForFamily).getFamilyBaseBatch(params)
                    if (result.isSuccess) {
                        result.data?.let { map ->
                            // Fragment 仍有效时才回调
                            if (SystemUtils.isFragmentSafeAndViewCreated(fragment)) {
                                // Each map entry becomes a pair of its key and familyType, e.g.
                                // key "12" with familyType 2 gives ("12", 2).
                                val resultList = map.entries.map { (key, value) ->
                                    Pair(key, value.familyType)
                                }
                                onSuccess(resultList)
                            } else {
                                HxhlLog.d("familyBaseInfoList ==  Fragment 已销毁，放弃回调 onSuccess")
                            }
                        } ?: run {
                            // Reached only when data is null, because the let block always yields
                            // Unit.
                            if (SystemUtils.isFragmentSafeAndViewCreated(fragment)) {
                                onSuccess(null)
                            }
                        }
                    } else {
                        if (SystemUtils.isFragmentSafeAndViewCreated(fragment)) {
                            onSuccess(null)
                        }
                    }

                } catch (e: Exception) {
                    // 捕获任何异常，防止崩溃
                    if (SystemUtils.isFragmentSafeAndViewCreated(fragment)) {
                        // The failure is reported as null rather than thrown, and the log keeps
                        // the message.
                        onSuccess(null)
                    }
                    HxhlLog.d("FamilyModuleProvider --- familyBaseInfoList e:=${e.localizedMessage}")
                }finally {
                    // 请求完成（无论成功、失败、异常），移除缓存
                    pendingRequests.remove(familyIds)
                }
            }
        // 监听 Job 的结束事件来自动清理
        job.invokeOnCompletion {
            // 即使出错、取消、完成，都移除
            pendingRequests.remove(familyIds, job)
        }
        // 存入 Map：key -> Job
        pendingRequests[familyIds] = job
    }

    /**
     * 获取家庭生活图片
     */
    override suspend fun getFamilyLifeAlbum(
        owner: LifecycleOwner, familyId: Long, pageNum: Int, pageSize: Int
    ): ApiServiceResult<List<FamilyLifePicBean>?> {
        // The uid comes from the current user, not from the caller, and paging values are sent as
        // given.
        val params = mutableMapOf<String, Any>()
        params["uid"] =  UserInfoUtils.getCurrentId()
        params["familyId"] = familyId
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        // The service result is cast without a check to the list type the interface declares.
        @Suppress("UNCHECKED_CAST")
        return (apiLazy.value as ApiForFamily).getFamilyPicList(params) as ApiServiceResult<List<FamilyLifePicBean>?>
    }
    /**
     * 打开家庭详情
     */
    override fun openFamilyDetail(context: Context, familyId: Long, applyId: Long) {
        FamilyDetailNewActivity.run {
            // Both ids go to the detail screen as Long extras named familyId and applyId.
            context.startActivity(Intent(context,FamilyDetailNewActivity::class.java).apply {
                putExtra("familyId",familyId)
                putExtra("applyId",applyId)
            })
        }
    }
    /**
     * 打开家庭生活图片
     */
    override fun openFamilyLifeAlbum(it: Context, familyId: Long) {
        it.startActivity(Intent(it,FamilyLifeAlbumActivity::class.java).apply {
            putExtra("familyId",familyId)
        })
    }

    /**
     * 打开对方的家庭成员弹窗
     */
    override fun openFamilyMemberDialog(fragment: Fragment,uid: Long,onCallBack: (uid:Long,avatar:String,nick:String) -> Unit) {

        // The uid reaches the dialog through its arguments bundle.
        val mBundle=Bundle().apply {
            putLong("uid",uid)
        }
        FamilyAllMemberDialog().apply {
            arguments=mBundle
            // The callback is set before show, so the dialog's row click in
            // FamilyMemberClickListener can call it once and then clear it.
            pickListener=onCallBack
             show(fragment)
        }

    }
}
