/*
 * Extra data for a room user action; the text-and-count, number and text-only constructors set
 * just those fields, and any field not set stays null.
 */
package com.dorlavo.star.room.core.bean

import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo

class RoomUserActionExtraBean {
    constructor(text: String?, count:Int?) {
        this.text = text
        this.count = count
    }
    constructor(number: Int?) {
        this.number = number
    }

    constructor(text: String?) {
        this.text = text
    }
    constructor(info: GiftReceiveInfo?) {

    }
    constructor(autorName: String?, autorId: String?) {

    }

    var number: Int? = null

    var text: String? = null

    var count:Int? = null

}
