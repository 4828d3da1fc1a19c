package com.dorlavo.star.room.bottom

import android.view.View

/** Flashes the view once (fades out and back in), then runs [onEnd]. */
fun View.playShanShuoOnce(onEnd: () -> Unit) {
    animate().cancel()
    animate().alpha(0.2f).setDuration(150L).withEndAction {
        animate().alpha(1f).setDuration(150L).withEndAction(onEnd).start()
    }.start()
}
