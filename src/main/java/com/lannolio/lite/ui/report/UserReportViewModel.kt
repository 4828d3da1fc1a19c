/*
 * Holds the state of a user report screen: a fixed set of report types with one selectable at a
 * time, the attached pictures, and the submit call. uploadImage shows a local path at once through
 * picList and fills in its url when the upload returns. submitReport reads the selected type and
 * the uploaded urls, so a type must be chosen through selectorReportTypes first or nothing is
 * sent. The outcome arrives through reportSuccess, and errors arrive as toasts.
 */
package com.lannolio.lite.ui.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.ui.report.bean.UserReportPic
import com.lannolio.lite.ui.report.bean.UserReportType
import com.lannolio.lite.utils.uploadFile
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.getStringById
import obrinex.CommonRes
import java.io.File

class UserReportViewModel : BaseViewModel() {

    private val service by lazy {
        RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
    }

    /**
     * The display order of the types follows this list. isSelect is changed in place on these same
     * objects, and both selectedReportType and reportTypes read this one list.
     */
    private val _types = mutableListOf(
        UserReportType(
            1,
            getStringById(CommonRes.string.report_tips_04)
        ),
        UserReportType(
            2,
            getStringById(CommonRes.string.report_tips_02)
        ),
        UserReportType(
            3,
            getStringById(CommonRes.string.report_tips_03)
        ),
        UserReportType(
            4,
            getStringById(CommonRes.string.report_tips_05)
        ),
        UserReportType(
            9,
            getStringById(CommonRes.string.report_tips_06)
        ),
        UserReportType(
            8,
            getStringById(CommonRes.string.report_tips_07)
        ),
    )

    /**
     * Upload, delete and submit all share this list, and picList emits this same instance, so
     * observers see later in-place changes.
     */
    private val pics = ArrayList<UserReportPic>()

    private val _picList = SingleLiveEvent<ArrayList<UserReportPic>>()

    private val _reportTypes = MutableLiveData<List<UserReportType>>(_types)

    private val _reportSuccess = SingleLiveEvent<Boolean>()

    /**
     * 删除图片
     */
    fun delPic(path: String = "") {
        if (pics.isEmpty()) {
            return
        }
        // Removes every entry whose path matches, so the default empty path removes only entries
        // that have an empty path.
        pics.removeIf { it.path == path }
        _picList.postValue(pics)
    }

    /**
     * 图片列表
     */
    val picList: LiveData<ArrayList<UserReportPic>>
        get() = _picList

    /**
     * Only pictures whose upload has finished carry a url, so ones still uploading are skipped.
     */
    val picUrls: List<String> get() {
        val paths = mutableListOf<String>()
        pics.forEach {
            if (it.url.isNotEmpty()) {
                paths.add(it.url)
            }
        }
        return paths
    }

    /**
     * 举报提交成功
     */
    val reportSuccess: LiveData<Boolean>
        get() = _reportSuccess

    /**
     * 举报类型
     */
    val reportTypes: LiveData<List<UserReportType>>
        get() = _reportTypes

    /**
     * 获取当前选择的举报类型
     */
    val selectedReportType: UserReportType?
        get() = _types.find { it.isSelect }

    /**
     * 选择举报类型
     */
    fun selectorReportTypes(id: Int) {
        // Marks the matching id and clears all the others, so with distinct ids at most one type
        // is selected; an unknown id clears every selection.
        _types.forEach { it.isSelect = it.id == id }
        // This uses value rather than postValue, so it must run on the main thread.
        _reportTypes.value = _types
    }

    /**
     * 提交用户举报
     * @param uid 被举报人用户id
     * @param reportContent 内容
     */
    fun submitReport(uid: Long, reportContent: String) {
        // For example, urls a and b plus one pending upload give a;b, and with nothing uploaded
        // the value is an empty string.
        val urls = pics.map { it.url }.filter { it.isNotEmpty() }.joinToString(";")
        val params = mutableMapOf<String, String>()
        params["reportUid"] =
            KSAUserInfoController.getInstance().getCurrentUid().toString()
        params["uid"] = uid.toString()
        // Nothing is submitted while no report type is selected
        selectedReportType?.id?.toString()?.let {
            params["reportType"] = it
            params["content"] = reportContent
            params["imgArray"] = urls
            setLoading(true)
            service?.saveUserReport(params)?.executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
                override fun onError(error: Int, throwable: Throwable?) {
                    setLoading(false)
                    showToast(throwable?.message)
                }

                override fun onSuccess(result: ApiServiceResult<Any>?) {
                    setLoading(false)
                    // A response that arrives but is not marked successful is shown as a toast,
                    // and reportSuccess is not emitted.
                    if (result != null && result.isSuccess) {
                        _reportSuccess.postValue(true)
                    } else {
                        showToast(result?.message ?: "")
                    }
                }
            })
        }

    }

    /**
     * 上传图片
     * @param path 图片路径
     */
    fun uploadImage(path: String) {
        val file = File(path)
        if (!file.exists()) {
            return
        }
        // Drops the last entry before adding, so from an empty list each new picture replaces the
        // previous one and pics holds one entry at a time through this method.
        if (pics.isNotEmpty()) {
            pics.removeLastOrNull()
        }
        pics.add(UserReportPic(path))
        _picList.postValue(pics)
        setLoading(true)
        uploadFile(file) { url, msg ->
            setLoading(false)
            // A non-empty message means the upload failed, so the local entry is removed again.
            if (msg != null && msg.isNotEmpty()) {
                setLoading(false)
                showToast(msg)
                delPic(path)
                return@uploadFile
            }
            url?.let {
                if (it.isNotEmpty()) {
                    // The entry may have been replaced or deleted while the upload ran, and then
                    // the url is discarded.
                    val pic = pics.firstOrNull { it.path == path } ?: return@uploadFile
                    pic.url = it
                    _picList.postValue(pics)
                }
            }
        }
    }

}
