package com.lannolio.lite.commom.base

import com.lannolio.lite.commom.utils.WindowUtils

/** dp to px, rounded to nearest: 10.dp at density 2.75 is 28. */
val Int.dp: Int
    get() = WindowUtils.dp2px(this)

val Int.dpToPx: Int
    get() = WindowUtils.dp2px(this)

val Float.dpToPx: Int
    get() = WindowUtils.dp2px(this)
