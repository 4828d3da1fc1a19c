package com.rentelix.lib.img.load.glide.ninepatch

import android.graphics.Rect
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The parts of a compiled nine-patch chunk (Bitmap.getNinePatchChunk) that NinePatchDrawable
 * needs besides the chunk itself: the stretch divisions and the content paddings.
 */
class NinePatchChunk private constructor(
    val mDivX: IntArray,
    val mDivY: IntArray,
    val mColor: IntArray,
    val mPaddings: Rect
) {
    companion object {
        /**
         * Reads the chunk's header (flag, x/y division and colour counts, two skipped offsets, the
         * paddings left/right/top/bottom, one more offset) and then its arrays, in native byte
         * order. Returns null when the chunk is not a serialized nine-patch.
         */
        @JvmStatic
        fun deserialize(data: ByteArray): NinePatchChunk? {
            val buf = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder())
            if (buf.get().toInt() == 0) return null
            val divX = IntArray(buf.get().toInt())
            val divY = IntArray(buf.get().toInt())
            val color = IntArray(buf.get().toInt())
            buf.getInt()
            buf.getInt()
            val paddings = Rect()
            paddings.left = buf.getInt()
            paddings.right = buf.getInt()
            paddings.top = buf.getInt()
            paddings.bottom = buf.getInt()
            buf.getInt()
            for (i in divX.indices) divX[i] = buf.getInt()
            for (i in divY.indices) divY[i] = buf.getInt()
            for (i in color.indices) color[i] = buf.getInt()
            return NinePatchChunk(divX, divY, color, paddings)
        }
    }
}
