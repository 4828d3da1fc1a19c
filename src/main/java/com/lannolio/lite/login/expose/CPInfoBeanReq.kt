/*
 * Serializable data holder for a pair of users, left and right, with their uids, names, avatars
 * and frame links, plus shared level, experience and countdown values. Every field is a mutable
 * property that starts at null or zero.
 */
package com.lannolio.lite.login.expose

import java.io.Serializable

class CPInfoBeanReq : Serializable {
     var coupleLevelSvga: String? = null
     var cpExperience = 0
     var diffExperience: Long = 0
     var coupleLiftTime: String? = null
     var level = 0
     var id = 0
     var countDownDesc: String? = null
     var remark: String? = null
     var leftUid = 0
     var rightUid = 0
     var leftName: String? = null
     var rightName: String? = null
     var leftAvatar: String? = null
     var rightAvatar: String? = null
     var dateDiff = 0
    //头像框
    private var leftHeadWearPicUrl: String? = null
    private var rightHeadWearPicUrl: String? = null
    private var leftHeadWearVggUrl: String? = null
    private var rightHeadWearVggUrl: String? = null

    var leftHawaNo: String? = null
    var cpId: Long = 0
    var rightHawaNo: String? = null
    /**
     * Unlike the other Int fields, this one is nullable, so an absent value stays null rather than
     * becoming 0.
     */
    var rightHeadWearMediaType: Int? = null
    var rightHeadWearMediaUrl: String? = null
    var uid = 0
    var nick: String? = null
    var rightNick: String? = null
}
