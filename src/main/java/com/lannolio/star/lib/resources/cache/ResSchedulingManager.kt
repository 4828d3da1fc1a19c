/*
 * Checks the resource-version response from the server against locally stored versions, starts a
 * remote refresh for each cached resource that is missing or stale, then publishes the response.
 * RemoteSourceCallback receives the result and walks five managers in a fixed order: rank title,
 * face mic, medal, sensitive word and headline. Each one follows the same rule: a null local
 * version is seeded with the server version and refreshed, a larger server version is refreshed,
 * and anything else is left alone. Only after those refresh calls are started is the response data
 * emitted to the shared instance's dataFlow.
 */
package com.lannolio.star.lib.resources.cache

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.star.lib.resources.cache.base.ResourcesPreloadInterface
import com.lannolio.star.lib.resources.cache.entity.ResourcesEntity
import com.lannolio.star.lib.resources.cache.manager.BaseDataCacheLocalManager
import com.lannolio.star.lib.resources.cache.manager.BmHeadlineResourceManager
import com.lannolio.star.lib.resources.cache.manager.MedalResourceManager
import com.lannolio.star.lib.resources.cache.manager.MicroFaceResourceManager
import com.lannolio.star.lib.resources.cache.manager.SensitiveWordLocalManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ResSchedulingManager : ResourcesPreloadInterface {

    companion object {
        /**
         * Created on first access by the lazy delegate, which is synchronized by default, so every
         * caller shares one instance and one dataFlow.
         */
        val shared by lazy { ResSchedulingManager() }
    }

    /**
     * Holds the latest resource-version entity and is null until the first successful response.
     * Because it is a StateFlow, collectors get the current value on subscribe, and an emission
     * equal to the current value is not redelivered.
     */
    val dataFlow = MutableStateFlow<ResourcesEntity?>(null)

    /**
     * Takes the manager whose dataFlow receives the result; it is a nested class rather than an
     * inner one, so the instance must be passed in.
     */
    class RemoteSourceCallback(
        private val manager: ResSchedulingManager
    ) : ApiCallback<ApiServiceResult<ResourcesEntity>>() {
        override fun onSuccess(response: ApiServiceResult<ResourcesEntity>?) {
            val result = response as ApiServiceResult<ResourcesEntity>?
            if (result?.isSuccess == true) {

                val resData = result.data
                /**
                 * 如果本地缓存版本号为空，或者后台返回版本号大于本地缓存版本号，则直接请求
                 */
                if (resData != null) {
                    // 0.1 - 等级称号
                    val localRankTitleVersion = resData.rankTitleVersion ?: 0L
                    // A version missing from the response counts as 0. Example: with a stored
                    // version of 3, a response of 5 refreshes, while a response of 3 or lower does
                    // nothing. With a stored null and a response of 5, the code stores 5 first and
                    // then refreshes, so the first check after the local value is cleared always
                    // fetches.
                    BaseDataCacheLocalManager.instance.also { manager ->
                        when {
                            manager.rankTitleVersion == null -> {
                                manager.rankTitleVersion = localRankTitleVersion
                                manager.refreshFromRemote()
                            }

                            // The ?: 0L only satisfies the type, because the null case was already
                            // taken by the branch above.
                            localRankTitleVersion > (manager.rankTitleVersion ?: 0L) -> {
                                manager.refreshFromRemote()
                            }
                        }

                    }


                    // 1 - face mic
                    MicroFaceResourceManager.getInstance().also {
                        val localMicroFaceVersion = resData.faceMicVersion ?: 0L
                        when {
                            it.faceMicVersion == null -> {
                                it.faceMicVersion = localMicroFaceVersion
                                it.getRemoteSource()
                            }

                            localMicroFaceVersion > (it.faceMicVersion ?: 0L) -> {
                                it.getRemoteSource()
                            }

                            else -> {
                                it.localIntegrality?.let { }
                            }
                        }
                    }


                    // 2 - medal 徽章
                    MedalResourceManager.getInstance().also {
                        val medalVersion = resData.medalLevelVersion ?: 0L
                        // The medal and sensitive word managers also receive the server version in
                        // remoteVersion. It is written before the comparison, whatever the
                        // outcome; the rank title and face mic managers are not given it here.
                        it.remoteVersion = medalVersion
                        when {
                            it.localVersion == null -> {
                                it.localVersion = medalVersion
                                it.getRemoteSource()
                            }

                            medalVersion > (it.localVersion ?: 0L) -> {
                                it.getRemoteSource()
                            }
                        }
                    }

                    // 3 - 敏感词
                    SensitiveWordLocalManager.getInstance().also {
                        val sensitiveWordVersion = resData.sensitiveWordVersion ?: 0L
                        it.remoteVersion = sensitiveWordVersion
                        when {
                            it.localVersion == null -> {
                                it.localVersion = sensitiveWordVersion
                                // 请求网络接口
                                it.getRemoteSource()
                            }

                            sensitiveWordVersion > (it.localVersion ?: 0L) -> {
                                // 请求网络接口
                                it.getRemoteSource()
                            }
                        }
                    }


                    // 4.0 - 头条配置
                    /**
                     * 如果本地缓存版本号为空，或者后台返回版本号大于本地缓存版本号，则直接请求
                     */
                    BmHeadlineResourceManager.instance.also {
                        // 4.1 - 记录后台返回的版本号
                        val headlineVersion = resData.headlineVersion ?: 0L
                        // Recorded on every successful response, even when no refresh follows.
                        it.latestHeadlineVersion = headlineVersion
                        when {
                            it.headlineVersion == null -> {
                                // 如果本地缓存版本号为空，更新本地缓存版本号
                                it.headlineVersion = headlineVersion
                                it.refreshFromRemote()
                            }

                            // 4.1 如果远程版本号大于缓存版本号,则更新
                            headlineVersion > (it.headlineVersion ?: 0L) -> {
                                it.refreshFromRemote()
                            }
                        }

                    }
                }

                // 5 - 发送到数据流
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                    // Runs in the process-wide lifecycle scope on Main, so the emission happens
                    // after this callback has returned. result.data can be null when the response
                    // succeeded without data, and in that case dataFlow is set back to null.
                    manager.dataFlow.emit(result.data)
                }
            }


        }

        // Failures are ignored, so no manager is touched and dataFlow keeps its previous value.
        override fun onError(code: Int, error: Throwable?) {
        }
    }
}
