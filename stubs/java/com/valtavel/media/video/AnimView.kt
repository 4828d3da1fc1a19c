// Stand-in for the app's renamed copy of the VAP player view (com.valtavel.media.video.AnimView): the VAP stand-in view under this name.
package com.valtavel.media.video

import android.content.Context
import android.util.AttributeSet

open class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    com.tencent.qgame.animplayer.AnimView(context, attrs, defStyleAttr)
