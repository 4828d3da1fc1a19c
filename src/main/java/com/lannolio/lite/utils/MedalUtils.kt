package com.lannolio.lite.utils

/** A user's medals, as the profile sends them: the medal pictures in one comma-separated string. */
object MedalUtils {

    /** The medal pictures in [medalImgStr], blanks left out; none for a null or empty string. */
    @JvmStatic
    fun getMedalList(medalImgStr: String?): List<String> =
        medalImgStr?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
}
