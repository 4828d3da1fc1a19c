package com.dorlavo.star.room.ws.model.json

/**
 * json工具类
 */
object JsonUtil {
}
