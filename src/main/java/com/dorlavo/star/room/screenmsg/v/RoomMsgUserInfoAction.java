/*
 * Opens the user-info card for a person named in a room screen message. The action code fixed at
 * construction decides three things: which attachment subtype the stored attachment is cast to,
 * which user ID is read from it, and which operation tag and user-info bean go with it. When that
 * ID is present and positive, a ShowDialogFragmentBean keyed "user_info_card" is set on
 * RoomEventObserverManager.showDialogFragmentLiveData for its observers to act on. Otherwise
 * nothing is posted. Every branch returns Unit.
 */
package com.dorlavo.star.room.screenmsg.v;

import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean;
import com.dorlavo.star.room.core.bean.RoomOperateBean;
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean;
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean;
import com.dorlavo.star.room.core.manager.RoomEventObserverManager;
import com.dorlavo.star.room.screenmsg.RoomMessageAdapterUtils;
import com.dorlavo.star.room.ws.att.MemberAskedOutRoomAttachment;
import com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment;
import com.dorlavo.star.room.ws.att.TalkMsgAttachment;
import com.dorlavo.star.room.ws.model.IMCustomAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomMsgUserInfoAction implements Function0<Unit> {

    /**
     * Selects the branch. 0 and 1 expect a RoomQueueMsgAttachment, 2 and 3 a
     * MemberAskedOutRoomAttachment, and 4, 6 and every other value a TalkMsgAttachment. A
     * mismatched attachment makes the cast throw ClassCastException.
     */
    public final int action;

    public final IMCustomAttachment attachment;

    public RoomMsgUserInfoAction(IMCustomAttachment attachment, int action) {
        this.action = action;
        this.attachment = attachment;
    }

    @Override
    public Unit invoke() {
        switch (action) {
            case 0: {
                // Case 0 targets the user taken off the mic. Here the uid is a String, so it is
                // parsed with Long.parseLong, which throws NumberFormatException on a non-numeric
                // value. A null uid counts as 0 and skips the dialog.
                RoomQueueMsgAttachment attachment = (RoomQueueMsgAttachment) this.attachment;
                String uid = attachment.getUid();
                // Only positive IDs open the card: for example, a null uid or "0" does nothing,
                // while "42" shows the card for user 42.
                if ((uid != null ? Long.parseLong(uid) : 0L) > 0L) {
                    String currentUid = attachment.getUid();
                    // The same uid is parsed again to fill the dialog bean. The operation bean
                    // carries the beDownMic tag and user-1 info converted from the raw attachment.
                    RoomEventObserverManager.showDialogFragmentLiveData.setValue(new ShowDialogFragmentBean(
                            "user_info_card",
                            new ShowDialogInfoBean(
                                    Long.valueOf(currentUid != null ? Long.parseLong(currentUid) : 0L),
                                    new RoomOperateBean(
                                            "beDownMic",
                                            RoomMessageAdapterUtils.toUser1Info(this.attachment)
                                    )
                            )
                    ));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 targets the operator who took the user down. The dialog is aimed at
                // getOperatorUid, while the SimpleUserInfoBean is built from the separate
                // getOperator_uid value, with null turned into 0.
                RoomQueueMsgAttachment attachment = (RoomQueueMsgAttachment) this.attachment;
                Long operatorUid = attachment.getOperatorUid();
                if ((operatorUid != null ? operatorUid.longValue() : 0L) > 0L) {
                    Long operator_uid = attachment.getOperator_uid();
                    RoomEventObserverManager.showDialogFragmentLiveData.setValue(new ShowDialogFragmentBean(
                            "user_info_card",
                            new ShowDialogInfoBean(
                                    attachment.getOperatorUid(),
                                    new RoomOperateBean(
                                            "operatorDownMic",
                                            new SimpleUserInfoBean(operator_uid != null ? operator_uid.longValue() : 0L)
                                    )
                            )
                    ));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 targets the member asked out of the room, tagged beKickOut, with user-1
                // info taken from the attachment.
                MemberAskedOutRoomAttachment attachment = (MemberAskedOutRoomAttachment) this.attachment;
                Long uid = attachment.getUid();
                if ((uid != null ? uid.longValue() : 0L) > 0L) {
                    Long currentUid = attachment.getUid();
                    RoomEventObserverManager.showDialogFragmentLiveData.setValue(new ShowDialogFragmentBean(
                            "user_info_card",
                            new ShowDialogInfoBean(
                                    Long.valueOf(currentUid != null ? currentUid.longValue() : 0L),
                                    new RoomOperateBean(
                                            "beKickOut",
                                            RoomMessageAdapterUtils.toUser1Info(this.attachment)
                                    )
                            )
                    ));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 targets the operator who did the kicking. getOperatorUid is passed to the
                // dialog as is, and the operation carries user-2 info rather than user-1.
                MemberAskedOutRoomAttachment attachment = (MemberAskedOutRoomAttachment) this.attachment;
                Long operatorUid = attachment.getOperatorUid();
                if ((operatorUid != null ? operatorUid.longValue() : 0L) > 0L) {
                    RoomEventObserverManager.showDialogFragmentLiveData.setValue(new ShowDialogFragmentBean(
                            "user_info_card",
                            new ShowDialogInfoBean(
                                    attachment.getOperatorUid(),
                                    new RoomOperateBean(
                                            "operatorKickOut",
                                            RoomMessageAdapterUtils.toUser2Info(this.attachment)
                                    )
                            )
                    ));
                }
                return Unit.INSTANCE;
            }
            // Cases 4 and 6 both open the card for the first user of a talk message, using
            // getUserUid1 and user-1 info under the msgUserInfo tag.
            case 4:
            case 6: {
                TalkMsgAttachment attachment = (TalkMsgAttachment) this.attachment;
                Long userUid1 = attachment.getUserUid1();
                if ((userUid1 != null ? userUid1.longValue() : 0L) > 0L) {
                    Long currentUid = attachment.getUserUid1();
                    RoomEventObserverManager.showDialogFragmentLiveData.setValue(new ShowDialogFragmentBean(
                            "user_info_card",
                            new ShowDialogInfoBean(
                                    Long.valueOf(currentUid != null ? currentUid.longValue() : 0L),
                                    new RoomOperateBean(
                                            "msgUserInfo",
                                            RoomMessageAdapterUtils.toUser1Info(this.attachment)
                                    )
                            )
                    ));
                }
                return Unit.INSTANCE;
            }
            // Any other action, including 5 and values outside 0 to 6, opens the card for the
            // second user of a talk message with user-2 info. The attachment must still be a
            // TalkMsgAttachment, or the cast fails.
            default: {
                TalkMsgAttachment attachment = (TalkMsgAttachment) this.attachment;
                Long userUid2 = attachment.getUserUid2();
                if ((userUid2 != null ? userUid2.longValue() : 0L) > 0L) {
                    Long currentUid = attachment.getUserUid2();
                    RoomEventObserverManager.showDialogFragmentLiveData.setValue(new ShowDialogFragmentBean(
                            "user_info_card",
                            new ShowDialogInfoBean(
                                    Long.valueOf(currentUid != null ? currentUid.longValue() : 0L),
                                    new RoomOperateBean(
                                            "msgUserInfo",
                                            RoomMessageAdapterUtils.toUser2Info(this.attachment)
                                    )
                            )
                    ));
                }
                return Unit.INSTANCE;
            }
        }
    }

}
