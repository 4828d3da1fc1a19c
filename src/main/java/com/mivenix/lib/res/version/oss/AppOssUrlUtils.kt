package com.mivenix.lib.res.version.oss

/**
 * Empty singleton object with no members or state.
 */
object AppOssUrlUtils{

}
