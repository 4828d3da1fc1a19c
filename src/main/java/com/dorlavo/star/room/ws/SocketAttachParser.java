/*
 * Turns the JSON text of a socket attachment into a typed IMCustomAttachment subclass chosen by
 * its integer "first" and "second" keys. The single static method parses the text and picks a
 * subclass in a switch. It then hands the "data" object to that instance's fromJson so the
 * instance can fill itself. Code 38 is the exception: its "data" is a bare number passed to the
 * constructor. Exceptions are printed and swallowed, so callers can get null for unknown codes or
 * unreadable input and must check for it.
 */
package com.dorlavo.star.room.ws;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorlavo.star.room.ws.att.BigGiftNotifyAttachment;
import com.dorlavo.star.room.ws.att.FaceAttachment;
import com.dorlavo.star.room.ws.att.FollowRoomAttachment;
import com.dorlavo.star.room.ws.att.GiftAttachment;
import com.dorlavo.star.room.ws.att.ImageMsgAttachment;
import com.dorlavo.star.room.ws.att.LuckyGiftRewardAttachment;
import com.dorlavo.star.room.ws.att.MemberAskedOutRoomAttachment;
import com.dorlavo.star.room.ws.att.MultiGiftAttachment;
import com.dorlavo.star.room.ws.att.RoomCharmAttachment;
import com.dorlavo.star.room.ws.att.RoomClearScreenAttachment;
import com.dorlavo.star.room.ws.att.RoomMicModelUpdateIMAttachment;
import com.dorlavo.star.room.ws.att.RoomMicNumberUpdateIMAttachment;
import com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment;
import com.dorlavo.star.room.ws.att.RoomSwitchMusicAttachment;
import com.dorlavo.star.room.ws.att.RoomTypeChangeAttachment;
import com.dorlavo.star.room.ws.att.RoomWeekFlowMsgAttachment;
import com.dorlavo.star.room.ws.att.SudSocketInviteAttachment;
import com.dorlavo.star.room.ws.att.TalkMsgAttachment;
import com.dorlavo.star.room.ws.model.IMCustomAttachment;

public class SocketAttachParser {

    /**
     * 解析返回的attachment
     */
    public static IMCustomAttachment parseAttachment(String json) {
        // Stays null unless a case below builds an instance, so it is also the result when parsing
        // fails before the switch.
        IMCustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // Both keys are unboxed into int, so a missing "first" or "second" throws
            // NullPointerException, which the catch turns into a null result.
            int first = object.getInteger("first");
            int second = object.getInteger("second");
            // Several codes share one subclass (9, 81 and 811 all give FaceAttachment), and some
            // codes split on "second"; codes with no case fall to default and yield null.
            switch (first) {
                // 礼物消息
                case 3:
                    attachment = new GiftAttachment(first, second);
                    break;
                //房间排麦
                case 8:
                    attachment = new RoomQueueMsgAttachment(first, second);
                    break;
                // 房间表情
                case 9:
                case 81:
                case 811:
                    attachment = new FaceAttachment(first, second);
                    break;
                // 多倍礼物
                case 12:
                case 17:
                    attachment = new MultiGiftAttachment(first, second);
                    break;
                // 自定义消息 房间魅力值
                case 33:
                    // Only sub-type 1 of code 33 is handled; for example first=33, second=2 leaves
                    // attachment null and fromJson is skipped.
                    if (second == 1) {
                        attachment = new RoomCharmAttachment(first, second);
                    }
                    break;
                case 35:
                    attachment = new RoomCharmAttachment(first, second);
                    break;
                // data 字段直接是数值，不走 fromJson
                case 38:
                    // getLong returns null when "data" is absent, so the attachment then holds a
                    // null value.
                    attachment = new RoomWeekFlowMsgAttachment(first, second,object.getLong("data"));
                    break;
                // 图片消息
                case 84:
                case 107:
                    attachment = new ImageMsgAttachment(first, second);
                    break;
                // 房间清屏
                case 85:
                    attachment = new RoomClearScreenAttachment(first, second);
                    break;
                // 自定义消息 房间聊天
                case 86:
                    attachment = new TalkMsgAttachment(first, second);
                    break;
                //自定义消息 被踢人
                case 87:
                    attachment = new MemberAskedOutRoomAttachment(first, second);
                    break;
                //房间麦位模式改变自定义消息
                case 99:
                    //解析参数 分开
                    if (second == 991) {
                        attachment = new RoomMicNumberUpdateIMAttachment(first, second);
                    } else {
                        attachment = new RoomMicModelUpdateIMAttachment(first, second);
                    }
                    break;
                // 关注房间
                case 100:
                    attachment = new FollowRoomAttachment(first, second);
                    break;
                case 102:
                case 112:
                case 115:
                case 116:
                    attachment = new SudSocketInviteAttachment(first, second);
                    break;
                case 118:
                    attachment = new RoomTypeChangeAttachment(first, second);
                    break;
                case 1306:
                    // Sub-type 13061 is the big-gift notice; every other sub-type of 1306 is
                    // treated as an ordinary gift, the same class as code 3.
                    if(second==13061){
                        //大礼物
                        attachment = new BigGiftNotifyAttachment(first, second);
                    }else{
                        attachment = new GiftAttachment(first, second);
                    }
                    break;
                //房间切歌信息推送
                case 10081:
                    attachment = new RoomSwitchMusicAttachment(first, second);
                    break;
                // 送礼后同步幸运礼物奖励
                case 19700:
                    attachment = new LuckyGiftRewardAttachment(first, second);
                    break;
                default:
                    break;
            }
            // Code 38 is skipped because its "data" is a number already passed to the constructor,
            // not an object fromJson could read.
            if (first != 38) {
                JSONObject data = object.getJSONObject("data");
                // The null check covers the default branch and code 33 with an unhandled sub-type,
                // where no instance was built.
                if (attachment != null) attachment.fromJson(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachment;
    }

}
