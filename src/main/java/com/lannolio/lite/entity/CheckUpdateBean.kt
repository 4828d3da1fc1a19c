/*
 * Serializable update-check result. Every field defaults to an empty string or zero, so a missing
 * value reads as empty rather than null. Each description comes in a plain, Ar and En form.
 */
package com.lannolio.lite.entity

import java.io.Serializable

class CheckUpdateBean(
    val downloadUrl:String = "",
    val kickWaiting: Int = 0,
    val newestVersion: Int = 0,
    val os: String = "",
    val status: Int = 0,
    val updateVersion:String= "",
    val updateVersionDesc:String= "",
    val updateVersionDescAr:String= "",
    val updateVersionDescEn:String = "",
    val version:String = "",
    val versionDesc:String = "",
    val versionDescAr:String = "",
    val versionDescEn:String= ""
) : Serializable
