package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoChargeCode;

/**
 * 房间计费帐号code
 *
 */
public class ZegoSeq {

    /**
     * 房间计费帐号code
     * <p>
     * [取值范围] {@link ZegoChargeCode}
     */
    public ZegoChargeCode code;

    /**
     * 房间计费-帐号
     */
    public String charge_zegoid;
}
