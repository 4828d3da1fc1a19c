package com.lannolio.lite.commom.utils

import com.rentelix.lib.api.utils.JsonFileCacheUtil

/** A JSON file saved by the resource caches, read back as [cls]; null when missing or unreadable. */
fun <T> localDataContainerEntity(path: String, cls: Class<T>): T? =
    JsonFileCacheUtil.localDataContainerEntity(path, cls)
