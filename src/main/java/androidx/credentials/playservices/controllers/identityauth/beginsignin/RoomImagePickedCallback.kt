package androidx.credentials.playservices.controllers.identityauth.beginsignin

import android.graphics.BitmapFactory
import com.lannolio.lite.data.ImageMessageBean
import com.dorlavo.star.room.msg.MessageImUtils
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import java.io.File

/**
 * A room's picked photo (kind 16 the chat room, 18 the game room; delegate is that room's fragment
 * delegate): the first file goes to the public screen as this user's image message with its pixel
 * size, and its view then uploads and sends it (from 1).
 */
class RoomImagePickedCallback(private val delegate: Any, private val kind: Int) : (Int, List<File>?) -> Unit {
    override fun invoke(code: Int, files: List<File>?) {
        when (kind) {
            16, 18 -> {
                val file = files?.firstOrNull() ?: return
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.path, bounds)
                val imageMessage = ImageMessageBean().apply {
                    url = file.path
                    width = bounds.outWidth
                    high = bounds.outHeight
                    messageId = MessageImUtils.createRandomId()
                    from = 1
                    status = 1
                }
                SocketHandleMsgManager.getInstance().sendImageMessage(imageMessage)
            }
        }
    }
}
