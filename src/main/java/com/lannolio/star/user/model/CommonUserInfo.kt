/*
 * Concrete user profile whose uid backs getUserUid, plus invite, remark, pinyin and online fields.
 */
package com.lannolio.star.user.model

class CommonUserInfo : BaseUserInfo() {

    override fun getUserUid(): Long? = uid

    var uid: Long = 0

    var invited: Boolean = false
    var remark = ""
    var pinyin = ""
    var firstLetter = "#"
    var onlineStatus = 0
}
