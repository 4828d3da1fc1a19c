/*
 * Backs an emoji panel with two data sets: official sticker packages and the user's collection of
 * custom images, both read and changed through a lazily created API service. Each public method
 * launches a coroutine in viewModelScope and wraps one service call with toResult. It then
 * collects the ApiResult stream, sends errors to ErrorTipUtil and pushes data or outcomes into
 * flows. StateFlows hold the latest loaded data, with null meaning not loaded or failed, while
 * SharedFlows report per-item outcomes as key-to-success pairs. Custom-image edits only patch
 * customFaceList locally after loadCustomFaceList has filled it, so that load should run first.
 */
package com.dorlavo.star.room.inputFunction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ErrorTipUtil
import com.lannolio.lite.utils.UploadUtils
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import com.dorlavo.star.room.game_fragment.ValueProviderFunction
import com.dorlavo.star.room.inputFunction.bean.FaceBean
import com.dorlavo.star.room.inputFunction.bean.FaceInfoBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File

class FaceViewModel : ViewModel() {

    /**
     * The provider is cast unchecked to a factory of IFaceApiService, and lazy delays building the
     * service until the first read of apiService.value.
     */
    @Suppress("UNCHECKED_CAST")
    private val apiService = lazy(ValueProviderFunction(5) as () -> IFaceApiService)

    val officialFaceList = MutableStateFlow<List<FaceBean>?>(null)
    val officialFaceInfo = MutableStateFlow<FaceInfoBean?>(null)
    /**
     * These SharedFlows have no replay, so an outcome reaches only collectors already subscribed
     * when it is emitted; a screen must collect before triggering the call.
     */
    val addOfficialFaceResult = MutableSharedFlow<Pair<Long, Boolean>>()
    val removeOfficialFaceResult = MutableSharedFlow<Pair<Long, Boolean>>()

    val customFaceList = MutableStateFlow<List<String>?>(null)
    /**
     * The element is nullable because uploadImageAndAddCustomFace emits null when no URL comes
     * back from the upload, which differs from url-to-false for a failed add request.
     */
    val addCustomFaceResult = MutableSharedFlow<Pair<String, Boolean>?>()
    val removeCustomFaceResult = MutableSharedFlow<Pair<String, Boolean>>()
    val moveToFrontCustomFaceResult = MutableSharedFlow<Pair<String, Boolean>>()

    /**
     * 加载官方表情包
     */
    fun loadOfficialFaceList() {
        viewModelScope.launch {
            toResult {
                apiService.value.getPackages(LinkedHashMap<String, Any>().apply {
                    put("uid", OutlinedAppHelpers.c(KSAUserInfoController))
                })
            }.collectLatest {
                // Only Error and Success are acted on; any other ApiResult variant falls through
                // to the empty else branch.
                when (it) {
                    is ApiResult.Error -> {
                        // Emitting null on error replaces any earlier list, so observers treat a
                        // failed load as no data rather than keeping stale packages.
                        officialFaceList.emit(null)
                        ErrorTipUtil.show(it.exception)
                    }

                    is ApiResult.Success -> {
                        officialFaceList.emit(it.data)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 加载官方表情包详情
     */
    fun loadOfficialFaceInfo(packageId: Long) {
        viewModelScope.launch {
            toResult {
                apiService.value.getPackageDetail(LinkedHashMap<String, Any>().apply {
                    put("packageId", packageId)
                })
            }.collectLatest {
                when (it) {
                    is ApiResult.Error -> {
                        officialFaceInfo.emit(null)
                        ErrorTipUtil.show(it.exception)
                    }

                    is ApiResult.Success -> {
                        officialFaceInfo.emit(it.data)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 添加官方表情包
     */
    fun addOfficialFaceInfo(packageId: Long) {
        viewModelScope.launch {
            toResult {
                apiService.value.addPackage(LinkedHashMap<String, Any>().apply {
                    put("packageId", packageId)
                })
            }.collectLatest {
                when (it) {
                    is ApiResult.Error -> {
                        // The pair carries packageId so a collector can match the outcome to the
                        // package it was waiting on.
                        addOfficialFaceResult.emit(packageId to false)
                        ErrorTipUtil.show(it.exception)
                    }

                    is ApiResult.Success -> {
                        addOfficialFaceResult.emit(packageId to true)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 移除官方表情包
     */
    fun removeOfficialFaceInfo(packageId: Long) {
        viewModelScope.launch {
            toResult {
                apiService.value.removePackage(LinkedHashMap<String, Any>().apply {
                    put("packageId", packageId)
                })
            }.collectLatest {
                when (it) {
                    is ApiResult.Error -> {
                        removeOfficialFaceResult.emit(packageId to false)
                        ErrorTipUtil.show(it.exception)
                    }

                    is ApiResult.Success -> {
                        removeOfficialFaceResult.emit(packageId to true)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 添加自定义图片
     */
    fun addCustomFace(url: String) {
        viewModelScope.launch {
            toResult {
                apiService.value.addCollection(LinkedHashMap<String, Any>().apply {
                    put("emojiUrl", url)
                })
            }.collectLatest {
                when (it) {
                    is ApiResult.Error -> {
                        addCustomFaceResult.emit(url to false)
                        ErrorTipUtil.show(it.exception)
                    }

                    is ApiResult.Success -> {
                        MyToastUtils.show(it.message)
                        // If customFaceList is still null, because it was never loaded or the last
                        // load failed, the chain stops and nothing is emitted. Otherwise a copy
                        // gets the URL at the front: ["a","b"] plus "c" gives ["c","a","b"]. A new
                        // list is built because the held one is read-only and StateFlow needs a
                        // new value.
                        customFaceList.value?.toMutableList()?.apply { add(0, url) }?.let { newList ->
                            customFaceList.emit(newList)
                        }
                        // The outcome is emitted after the list update, so a collector reacting to
                        // success already sees the new list.
                        addCustomFaceResult.emit(url to true)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 移除自定义图片
     */
    fun removeCustomFace(url: String) {
        viewModelScope.launch {
            toResult {
                apiService.value.removeCollection(LinkedHashMap<String, Any>().apply {
                    put("emojiUrl", url)
                })
            }.collectLatest {
                when (it) {
                    is ApiResult.Error -> {
                        removeCustomFaceResult.emit(url to false)
                        ErrorTipUtil.show(it.exception)
                    }

                    is ApiResult.Success -> {
                        // remove drops only the first equal entry. If url is absent, the copy
                        // equals the old list, and StateFlow's equality check means collectors get
                        // no new value.
                        customFaceList.value?.toMutableList()?.apply { remove(url) }?.let { newList ->
                            customFaceList.emit(newList)
                        }
                        removeCustomFaceResult.emit(url to true)
                        MyToastUtils.show(it.message)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 置顶自定义图片
     */
    fun moveToFrontCustomFace(url: String) {
        viewModelScope.launch {
            toResult {
                // Unlike the other custom-image calls, this request also sends the value under
                // "uid" along with emojiUrl.
                apiService.value.resetCollection(LinkedHashMap<String, Any>().apply {
                    put("emojiUrl", url)
                    put("uid", OutlinedAppHelpers.c(KSAUserInfoController))
                })
            }.collectLatest {
                when (it) {
                    is ApiResult.Error -> {
                        moveToFrontCustomFaceResult.emit(url to false)
                        ErrorTipUtil.show(it.exception)
                    }

                    is ApiResult.Success -> {
                        // The URL is taken out and reinserted at index 0: ["a","b","c"] with "c"
                        // becomes ["c","a","b"]. If the URL was not in the list, it is still added
                        // at the front.
                        customFaceList.value?.toMutableList()?.apply {
                            remove(url)
                            add(0, url)
                        }?.let { newList ->
                            customFaceList.emit(newList)
                        }
                        moveToFrontCustomFaceResult.emit(url to true)
                        MyToastUtils.show(it.message)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 加载自定义图片
     */
    fun loadCustomFaceList() {
        viewModelScope.launch {
            toResult {
                apiService.value.getCollectionList(LinkedHashMap<String, Any>().apply {
                    put("uid", OutlinedAppHelpers.c(KSAUserInfoController))
                })
            }.collectLatest {
                when (it) {
                    is ApiResult.Error -> {
                        customFaceList.emit(null)
                        ErrorTipUtil.show(it.exception)
                    }

                    is ApiResult.Success -> {
                        // Success with null data becomes an empty list, so a successful load never
                        // leaves customFaceList null. Only empty strings are filtered out.
                        customFaceList.emit(it.data?.filter { url ->
                            url.isNotEmpty()
                        } ?: emptyList())
                    }

                    else -> {}
                }
            }

        }
    }

    /**
     * 上传本地图片并添加为自定义表情
     */
    fun uploadImageAndAddCustomFace(file: File) {
        viewModelScope.launch {
            // The file and the number 4 are passed straight to uploadAndCheckImage; a null return
            // means no usable URL came back.
            val url = UploadUtils.instance.uploadAndCheckImage(file, 4)
            if (url != null) {
                // addCustomFace launches its own coroutine, so this one finishes at once. The
                // final outcome arrives later through addCustomFaceResult.
                addCustomFace(url)
            } else {
                addCustomFaceResult.emit(null)
            }
        }
    }

}
