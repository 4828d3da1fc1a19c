/*
 * Decodes a room type change: after the base parsing, the fastjson object is turned back into a
 * JSON string and read by Gson into DataBean, exposed as dataBean.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lannolio.lite.commom.utils.HxhlLog
import com.dorlavo.star.room.ws.model.IMCustomAttachment

class RoomTypeChangeAttachment(type: Int, subType: Int) :
    IMCustomAttachment(type, subType) {
    val dataBean: DataBean?
        get() = data

    private var data: DataBean? = null

    fun setData(data: DataBean?) {
        this.data = data
    }

    public override fun parseData(obj: JSONObject?) {
        super.parseData(obj)
        if (obj != null) {
            val json = obj.toString()
            val gson = Gson()
            try {
                data = gson.fromJson(json, DataBean::class.java)
            } catch (e: JsonSyntaxException) {
                HxhlLog.e("RoomTypeChangeAttachment", "parseData error: $e")
            }
        }
    }
}
