/*
 * A Serializable medal panel for one user, filled by Gson. The medal list comes from the JSON key
 * "data". The panel also carries fame figures, the count of unexpired medals and profile fields.
 * Each AdornData entry points to one of the user's medals by id and gives the layer, order and
 * image for showing it as a worn adornment.
 */
package com.lannolio.ksa.user.ui.medal.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MedalMyMedalPanel : Serializable {

    /**
     * 用户勋章列表
     */
    @SerializedName(value = "data")
    var medals: MutableList<MedalChildBean> = mutableListOf()

    /**
     * 用户荣耀探针
     */
    var fame: Int = 0

    /**
     * 用户荣誉值的等级
     */
    var fameRank: Int = 0

    /**
     * 用户未过期的勋章数量
     */
    var validNum: Int = 0

    /**
     * 用户id
     */
    var uid: Long = 0L

    /**
     * 用户昵称
     */
    var nick: String = ""

    /**
     * 用户头像
     */
    var avatar: String = ""

    var medalMicImgStr: String = ""

    /**
     * 佩戴勋章挂饰
     */
    var adornData: List<AdornData> = emptyList()

    /**
     * One worn adornment. It is linked to a medal through medalId and is placed by gears, the
     * display layer, and adornSeq, the display order.
     */
    class AdornData : Serializable {

        /**
         * 勋章id
         */
        var medalId: Long = 0L

        /**
         * 显示层级
         */
        var gears: Int = 0

        /**
         * 挂件显示顺序
         */
        var adornSeq: Int = 0

        /**
         * 专属挂件
         */
        var imageUrl: String = ""

    }

}
