package com.dorlavo.star.room.screenmsg.v

import android.view.View

/** Hands the face popup of an image message its content: the view's inflated popup layout (kind 1). */
class ImageMsgAction(private val msgView: ImageMsgView, private val kind: Int) : () -> View {
    override fun invoke(): View = msgView.optFaceBinding!!.root
}
