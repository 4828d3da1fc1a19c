/*
 * Carries a shared Ludo room card as a custom message attachment, with type values 10106 and
 * 101061 by default. `packData` writes five fields under keys matching their property names, and
 * `parseData` copies them back from a Gson-built copy, so a packed object parses back to the same
 * values.
 */
package com.dorlavo.star.room.game_fragment.bean

import com.alibaba.fastjson.JSONObject
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.dorlavo.star.room.ws.model.CustomAttachment

class NimShareLudoAttachment(
    first: Int = 10106,
    second: Int = 101061
) : CustomAttachment(first, second) {

    var uid: Long = 0L
    var title :String? =null
    var image :String? =null
    var roomBimnoNo :String? =null
    /**
     * Starts at -1 until it is set or parsed.
     */
    var hotValue :Long? = -1L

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
            // The JSON is turned into a temporary instance whose fields are copied over; if no
            // bean comes back, this object keeps its current values.
            val bean = GsonBuilderUtils.gsonToBean(it, NimShareLudoAttachment::class.java)
            bean?.let {
                this.uid = it.uid
                this.title = it.title
                this.image = it.image
                this.hotValue = it.hotValue
                this.roomBimnoNo = it.roomBimnoNo
            }
        }
    }


    override fun toString(): String {
        return "NimShareLudoAttachment(first=$first,second=$second,title=$title, image=$image, roomBimnoNo=$roomBimnoNo, uid=$uid, hotValue=$hotValue)"
    }

}
