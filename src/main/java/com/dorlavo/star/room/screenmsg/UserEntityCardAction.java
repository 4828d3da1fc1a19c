/*
 * Runs as a no-argument Kotlin callback that asks the room to show the "user_info_card" dialog for
 * a KSAUserInfoEntity. invoke reads the entity's nullable uid and treats null as 0. Only when the
 * uid is above 0 does it set a ShowDialogFragmentBean on the shared showDialogFragmentEvent;
 * otherwise it returns without any effect. Every value of type follows these same steps.
 */
package com.dorlavo.star.room.screenmsg;

import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity;
import com.dorlavo.star.room.core.bean.RoomOperateBean;
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean;
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean;
import com.dorlavo.star.room.core.manager.RoomEventObserverManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserEntityCardAction implements Function0<Unit> {

    /**
     * Picks one of the switch branches; 0, 1, 2 and any other value behave alike.
     */
    public final int type;
    /**
     * Supplies the uid and, through fromBaseUserInfo, the user info carried by the "ludo_click"
     * operation.
     */
    public final KSAUserInfoEntity entity;

    public UserEntityCardAction(KSAUserInfoEntity entity, int type) {
        this.type = type;
        this.entity = entity;
    }

    @Override
    public final Unit invoke() {
        switch (type) {
            case 0: {
                SudGameInviteUtils inviteUtils = SudGameInviteUtils.INSTANCE;
                // Unboxing a null Long would throw, so the uid starts at 0 and is unboxed only
                // when present.
                long uid = 0L;
                Long userUid = entity.getUserUid();
                if(userUid != null) {
                    uid = (long)userUid;
                }
                // Guards the dialog: a null, zero or negative uid, such as -5, shows nothing.
                if(uid > 0L) {
                    // Nests the converted user info in a "ludo_click" RoomOperateBean, then puts
                    // that with the uid in a ShowDialogInfoBean, then places it under the
                    // "user_info_card" tag.
                    RoomEventObserverManager.showDialogFragmentEvent.setValue(new ShowDialogFragmentBean("user_info_card", new ShowDialogInfoBean(entity.getUserUid(), new RoomOperateBean("ludo_click", RoomMessageAdapterUtils.fromBaseUserInfo(entity)))));
                }
                // Returns Unit whether or not the dialog was requested.
                return Unit.INSTANCE;
            }
            case 1: {
                SudGameInviteUtils inviteUtils = SudGameInviteUtils.INSTANCE;
                long uid = 0L;
                Long userUid = entity.getUserUid();
                if(userUid != null) {
                    uid = (long)userUid;
                }
                if(uid > 0L) {
                    RoomEventObserverManager.showDialogFragmentEvent.setValue(new ShowDialogFragmentBean("user_info_card", new ShowDialogInfoBean(entity.getUserUid(), new RoomOperateBean("ludo_click", RoomMessageAdapterUtils.fromBaseUserInfo(entity)))));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SudGameInviteUtils inviteUtils = SudGameInviteUtils.INSTANCE;
                long uid = 0L;
                Long userUid = entity.getUserUid();
                if(userUid != null) {
                    uid = (long)userUid;
                }
                if(uid > 0L) {
                    RoomEventObserverManager.showDialogFragmentEvent.setValue(new ShowDialogFragmentBean("user_info_card", new ShowDialogInfoBean(entity.getUserUid(), new RoomOperateBean("ludo_click", RoomMessageAdapterUtils.fromBaseUserInfo(entity)))));
                }
                return Unit.INSTANCE;
            }
            default: {
                SudGameInviteUtils inviteUtils = SudGameInviteUtils.INSTANCE;
                long uid = 0L;
                Long userUid = entity.getUserUid();
                if(userUid != null) {
                    uid = (long)userUid;
                }
                if(uid > 0L) {
                    RoomEventObserverManager.showDialogFragmentEvent.setValue(new ShowDialogFragmentBean("user_info_card", new ShowDialogInfoBean(entity.getUserUid(), new RoomOperateBean("ludo_click", RoomMessageAdapterUtils.fromBaseUserInfo(entity)))));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
