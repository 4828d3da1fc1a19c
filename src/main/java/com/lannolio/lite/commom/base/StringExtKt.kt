package com.lannolio.lite.commom.base

import android.text.TextUtils
import com.lannolio.lite.commom.utils.MultiLanguageUtils

/**
 * The receiver is the fallback. "zh" always returns it, even when null. "ar" prefers a non-empty
 * Arabic default. Every other language prefers a non-empty English default.
 */
fun String?.fetchTextByLanguage(defaultEnText: String?, defaultArText: String?): String? =
    when (MultiLanguageUtils.fetchLanguageType()) {
        "zh" -> {
            this
        }

        "ar" -> {
            if (!TextUtils.isEmpty(defaultArText)) {
                defaultArText
            } else {
                this
            }
        }
        else -> {
            if (!TextUtils.isEmpty(defaultEnText)) {
                defaultEnText
            } else {
                this
            }
        }
    }

/** A GIF by MIME type ("image/gif") or file name. */
fun String?.isGif(): Boolean =
    !isNullOrEmpty() && (equals("image/gif", true) || lowercase().endsWith(".gif"))

/** A video by MIME type ("video/...") or a common video file name. */
fun String?.isVideo(): Boolean =
    !isNullOrEmpty() && (startsWith("video/", true) ||
        listOf(".mp4", ".3gp", ".mkv", ".webm", ".mov", ".avi").any { lowercase().endsWith(it) })

/** A GIF by the MIME type the content resolver gives uri, or by its path. */
fun isGif(uri: android.net.Uri?, context: android.content.Context?): Boolean =
    uri != null && (context?.contentResolver?.getType(uri).isGif() || uri.path.isGif())

/** A video by the MIME type the content resolver gives uri, or by its path. */
fun isVideo(uri: android.net.Uri?, context: android.content.Context?): Boolean =
    uri != null && (context?.contentResolver?.getType(uri).isVideo() || uri.path.isVideo())
