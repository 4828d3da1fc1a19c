package com.lannolio.lite.commom.utils

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

object VibrateUtils {
    /** A short haptic tap of [millis]; silent where there is no vibrator. */
    @JvmStatic
    fun vibrate(context: Context?, millis: Long) {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
