/*
 * Runs as a no-argument Kotlin callback that asks the room to show the "user_info_card" dialog for
 * a SudUserInfo player. invoke copies the uid, nicks and role into a SimpleUserInfoBean and
 * converts it with fromBaseUserInfo. It then sets the resulting "ludo_click" request on the shared
 * showDialogFragmentEvent, with no check on the uid. Both branches of the switch do the same.
 */
package com.dorlavo.star.room.screenmsg;

import com.cq.game.provider.bean.SudUserInfo;
import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean;
import com.dorlavo.star.room.core.bean.RoomOperateBean;
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean;
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean;
import com.dorlavo.star.room.core.manager.RoomEventObserverManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserInfoCardAction implements Function0<Unit> {
    /**
     * Chooses the switch branch; 0 and every other value give the same result.
     */
    public final int type;
    /**
     * Player data, read when invoke runs rather than when the action is built.
     */
    public final SudUserInfo userInfo;

    public UserInfoCardAction(SudUserInfo userInfo, int type) {
        this.type = type;
        this.userInfo = userInfo;
    }

    @Override
    public final Unit invoke() {
        switch (type) {
            case 0: {
                int companion = RoomScreenMessageAdapter.defaultIndex;
                // Copies the uid, nick, other nick and boxed role into the SimpleUserInfoBean that
                // fromBaseUserInfo receives.
                SimpleUserInfoBean simpleUserInfoBean = new SimpleUserInfoBean(userInfo.getUid(), userInfo.getNick(), userInfo.getOtherNick(), Integer.valueOf(userInfo.getOtherRole()));
                // The uid for ShowDialogInfoBean is read back from the copied bean, not from
                // userInfo directly.
                RoomEventObserverManager.showDialogFragmentEvent.setValue(new ShowDialogFragmentBean("user_info_card", new ShowDialogInfoBean(simpleUserInfoBean.getUid(), new RoomOperateBean("ludo_click", RoomMessageAdapterUtils.fromBaseUserInfo(simpleUserInfoBean)))));
                return Unit.INSTANCE;
            }
            default: {
                int companion = RoomScreenMessageAdapter.defaultIndex;
                SimpleUserInfoBean simpleUserInfoBean = new SimpleUserInfoBean(userInfo.getUid(), userInfo.getNick(), userInfo.getOtherNick(), Integer.valueOf(userInfo.getOtherRole()));
                RoomEventObserverManager.showDialogFragmentEvent.setValue(new ShowDialogFragmentBean("user_info_card", new ShowDialogInfoBean(simpleUserInfoBean.getUid(), new RoomOperateBean("ludo_click", RoomMessageAdapterUtils.fromBaseUserInfo(simpleUserInfoBean)))));
                return Unit.INSTANCE;
            }
        }
    }
}
