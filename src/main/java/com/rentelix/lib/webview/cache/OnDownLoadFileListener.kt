package com.rentelix.lib.webview.cache

/**
 * 用于接收资源包（ZIP）下载完成后的解压结果回调
 */
open interface OnDownLoadFileListener {

    /**
     * 当资源包下载并解压完成时触发此回调
     * @param packageName 资源包唯一标识
     * @param localRootPath 资源包解压后的本地路径
     * @param fileUpdateTime 文件更新时间戳
     */
    fun onPackageSuccess(packageName: String, localRootPath: String, fileUpdateTime: Long)

    /**
     * 资源包下载或解压失败时触发此回调
     * @param e 异常信息
     */
    fun onPackageError(e: Exception)
}
