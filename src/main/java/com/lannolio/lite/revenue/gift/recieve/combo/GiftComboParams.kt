/*
 * Holds the settings for one gift send: the action number, the gift, the count, the targets and
 * the balance. The recordAction methods do not write through this; each one sets fields on the
 * object that GiftCombo.createParams() returns. Action 1 stores only the gift and count. Action 2
 * adds one targetUid. Actions 3 and 4 add a targetUids list and the isDianDianCoinGift flag.
 */
package com.lannolio.lite.revenue.gift.recieve.combo

import com.lannolio.lite.revenue.gift.data.GiftInfo

class GiftComboParams {

    var isBreak = true

    /**
     * action
     * it will distribute to which action
     *
     *
     * 具体是那个行为
     *
     * */
    var action: Int = 0

    //default giftNumber num
    var giftNumber = 1

    /**
     * Running combo count, separate from giftNumber, which is the number sent per action.
     */
    var comboNum: Int = 0

    var tempGift: Int = 0

    //用于 push level
    var tempLevel: Int = 1

    //用于 push uid
    var tempSendUid: Long = 1L

    //action -> 2
    var targetUid = 0L

    /**
     * action -> 3, 4*/
    var targetUids : List<Long>? = null

    //当前选择的礼物
    var curSelectedGift: GiftInfo? = null

    var currentSelectAllRoomState = false

    //核算 礼物 的 credit
    var balanceNum = 0.0

    var giftTypeIsSis = false

    var isDianDianCoinGift = false



    /**
     * Leaves targetUid and targetUids as the created object holds them.
     */
    fun recordActionOne(gift: GiftInfo?, giftNum:Int){
        val params = GiftCombo.createParams()
        params.action = 1
        params.curSelectedGift = gift
        params.giftNumber = giftNum
    }

    fun recordActionTwo(gift: GiftInfo?, giftNum:Int, targetUid: Long){
        val params = GiftCombo.createParams()
        params.action = 2
        params.curSelectedGift = gift
        params.giftNumber = giftNum
        params.targetUid = targetUid
    }

    fun recordActionThree(gift: GiftInfo, targetUids: List<Long>?, giftNum: Int,isDianDianCoinGift: Boolean){
        val params = GiftCombo.createParams()
        params.action = 3
        params.curSelectedGift = gift
        params.giftNumber = giftNum
        params.targetUids = targetUids
        params.isDianDianCoinGift = isDianDianCoinGift
    }

    /**
     * Sets the same fields as recordActionThree; only the action value differs.
     */
    fun recordActionFour(gift: GiftInfo, targetUids: List<Long>?, giftNum: Int,isDianDianCoinGift: Boolean){
        val params = GiftCombo.createParams()
        params.action = 4
        params.curSelectedGift = gift
        params.giftNumber = giftNum
        params.targetUids = targetUids
        params.isDianDianCoinGift = isDianDianCoinGift
    }

}
