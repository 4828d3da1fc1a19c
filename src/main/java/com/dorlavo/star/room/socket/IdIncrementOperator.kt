package com.dorlavo.star.room.socket

import com.dorlavo.star.room.socket.constants.SocketConstants
import java.util.function.IntUnaryOperator

/** Next socket event id: one more, starting over at EVENT_ID_START before the ids would overflow. */
class IdIncrementOperator : IntUnaryOperator {
    override fun applyAsInt(operand: Int): Int =
        if (operand < SocketConstants.EVENT_ID_START || operand == Int.MAX_VALUE) SocketConstants.EVENT_ID_START else operand + 1
}
