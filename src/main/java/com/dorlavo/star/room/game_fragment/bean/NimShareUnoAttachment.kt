/*
 * Carries a shared Uno room card as a custom message attachment, with type values 10110 and 101101
 * by default. `packData` writes five fields under keys matching their property names, and
 * `parseData` reads them back through Gson, so a packed object parses back to the same values.
 */
package com.dorlavo.star.room.game_fragment.bean

import com.alibaba.fastjson.JSONObject
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.dorlavo.star.room.ws.model.CustomAttachment

class NimShareUnoAttachment(first: Int = 10110, second:Int=101101) : CustomAttachment(first, second) {

    var uid: Long = 0L
    var title :String? =null
    var image :String? =null
    var roomBimnoNo :String? =null
    /**
     * Starts at -1 until it is set or parsed.
     */
    var hotValue :Long? = -1

    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put("uid",uid)
        data.put("title",title)
        data.put("image",image)
        data.put("roomBimnoNo",roomBimnoNo)
        data.put("hotValue",hotValue)
        return data
    }

    override fun parseData(data: JSONObject) {
        // The base class parses first, from the same JSON object.
        super.parseData(data)
        val json = data.toJSONString()
        json?.let {
            // Gson matches JSON keys to same-named properties; if no bean comes back, the current
            // fields are left as they were.
            val bean = GsonBuilderUtils.gsonToBean(it, NimShareUnoAttachment::class.java)
            bean?.let {
                uid = bean.uid
                title = bean.title
                image = bean.image
                hotValue = bean.hotValue
                roomBimnoNo = bean.roomBimnoNo
            }
        }
    }


    override fun toString(): String {
        return "NimShareUnoAttachment(first=$first,second=$second,title=$title, image=$image, roomBimnoNo=$roomBimnoNo, uid=$uid, hotValue=$hotValue)"
    }

}
