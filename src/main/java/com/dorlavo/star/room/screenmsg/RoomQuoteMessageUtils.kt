/*
 * Builds the text and image shown when a room message is quoted, and decides which messages may be
 * quoted. Both depend on message.priority: priorities 3, 14, 84, 17 and 18 are quotable, and
 * preview text has special cases for 84, 18 and 17, while every other priority uses the message
 * content. Dice and lucky-number previews read their results from the FaceAttachment entry with a
 * matching faceId.
 */
package com.dorlavo.star.room.screenmsg

import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.FaceAttachment
import com.dorlavo.star.room.ws.att.ImageMsgAttachment

import roomUI.RoomUiResources

internal object RoomQuoteMessageUtils {

    fun getQuotePreviewText(message: ChatRoomMessage): String {
        return when (message.priority) {
            // Priority 84 shows the GIF label only for an ImageMsgAttachment whose first is 107;
            // any other attachment, including a non-image one, shows the image label.
            84 -> {
                val attachment = (message.attachment as? ImageMsgAttachment)
                    ?.takeIf { it.first == 107 }
                if (attachment != null) {
                    ResUtils.getString(RoomUiResources.string.room_quote_gif)
                } else {
                    ResUtils.getString(RoomUiResources.string.room_quote_image)
                }
            }

            18 -> {
                getLuckyNumberResult(message)
            }

            17 -> {
                getDiceResult(message)
            }

            else -> {
                message.content.orEmpty()
            }
        }
    }

    /**
     * Returns an empty string when the attachment is not an image or has no URL.
     */
    fun getQuoteImageUrl(message: ChatRoomMessage): String {
        return (message.attachment as? ImageMsgAttachment)
            ?.imageMessage
            ?.url
            .orEmpty()
    }

    fun isQuotable(message: ChatRoomMessage?): Boolean {
        val item = message ?: return false
        // A message is quotable only if its sender has a non-blank nick and either a uid or an
        // account that parses as a number.
        if (item.member?.nick.isNullOrBlank()) {
            return false
        }
        if (item.member?.uid == null && item.member?.account?.toLongOrNull() == null) {
            return false
        }
        return when (item.priority) {
            3, 14, 84, 17, 18 -> true

            else -> false
        }
    }

    private fun getDiceResult(message: ChatRoomMessage): String {
        // Uses the first result of the faceId 24 entry, so indexes [4, 2] show 4; with no entry or
        // no results the generic dice label is shown.
        val result = (message.attachment as? FaceAttachment)
            ?.faceReceiveInfos
            ?.firstOrNull { it.faceId == 24 }
            ?.resultIndexes
            ?.firstOrNull()
        return if (result != null) {
            ResUtils.getString(RoomUiResources.string.room_quote_dice_result, result)
        } else {
            ResUtils.getString(RoomUiResources.string.room_quote_dice)
        }
    }

    private fun getLuckyNumberResult(message: ChatRoomMessage): String {
        // Joins all results of the faceId 23 entry with no separator, so [1, 0, 7] becomes "107";
        // an empty join falls back to the generic label.
        val result = (message.attachment as? FaceAttachment)
            ?.faceReceiveInfos
            ?.firstOrNull { it.faceId == 23 }
            ?.resultIndexes
            ?.joinToString("") { it.toString() }
            .orEmpty()
        return if (result.isEmpty()) {
            ResUtils.getString(RoomUiResources.string.room_quote_lucky_number)
        } else {
            ResUtils.getString(RoomUiResources.string.room_quote_lucky_number_result, result)
        }
    }
}
