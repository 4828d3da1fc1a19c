/*
 * Per-player result fields, all nullable and null by default, added on top of SudUserInfo.
 */
package com.cq.game.provider.bean

class PlayerGameResult (
        var escape: Boolean? = null,
        var gameResult: Int? = null,
        var goldNum: Long? = null,
        var hotValue: Int? = null,
        var points: Int? = null,
        var win: Boolean? = null,
        var cards: String? = null,
        var gender: Int? = null,
) : SudUserInfo() {

    /**
     * Prints these fields and inherited ones such as avatar and nick; goldNum and gender do not
     * appear in the output.
     */
    override fun toString(): String {
        return "PlayerGameResult(avatar=$avatar, escape=$escape, gameResult=$gameResult, hotValue=$hotValue, nick=$nick," +
                " otherAvatar=$otherAvatar,"+ " otherNick=$otherNick,"+" otherRole=$otherRole," +
                " points=$points, uid=$uid,"+" win=$win,"+" cards=$cards)"
    }
}
