/*
 * Runs as a no-argument Kotlin callback that asks the room to show the "user_info_card" dialog for
 * the player in a PlayerGameResult. invoke copies the player's fields into a SimpleUserInfoBean,
 * converts it with RoomMessageAdapterUtils.fromBaseUserInfo and wraps it, with the uid, in a
 * "ludo_click" operation. It then sets the finished bean on the shared
 * RoomEventObserverManager.showDialogFragmentEvent.
 */
package com.dorlavo.star.room.screenmsg;

import com.cq.game.provider.bean.PlayerGameResult;
import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean;
import com.dorlavo.star.room.core.bean.RoomOperateBean;
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean;
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean;
import com.dorlavo.star.room.core.manager.RoomEventObserverManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GameResultUserCardAction implements Function0<Unit> {

    /**
     * Selects the switch branch in invoke; 0, 1 and any other value all lead to the same dialog
     * request.
     */
    public final int type;
    /**
     * Player whose uid, nicks and role fill the card; its getters are read when invoke runs, not
     * at construction.
     */
    public final PlayerGameResult result;

    public GameResultUserCardAction(PlayerGameResult result, int type) {
        this.type = type;
        this.result = result;
    }

    @Override
    public final Unit invoke() {
        switch (type) {
            case 0: {
                int companion = RoomScreenMessageAdapter.defaultIndex;
                // Copies the uid, nick, other nick and boxed role from the result into the
                // SimpleUserInfoBean that fromBaseUserInfo receives.
                SimpleUserInfoBean simpleUserInfoBean = new SimpleUserInfoBean(result.getUid(), result.getNick(), result.getOtherNick(), Integer.valueOf(result.getOtherRole()));
                // Builds the request from the inside out: the converted user info goes into a
                // "ludo_click" RoomOperateBean, that with the uid into a ShowDialogInfoBean, and
                // that under the "user_info_card" tag into a ShowDialogFragmentBean.
                RoomEventObserverManager.showDialogFragmentEvent.setValue(new ShowDialogFragmentBean("user_info_card", new ShowDialogInfoBean(simpleUserInfoBean.getUid(), new RoomOperateBean("ludo_click", RoomMessageAdapterUtils.fromBaseUserInfo(simpleUserInfoBean)))));
                // Function0 must return a value, and Unit.INSTANCE is the Kotlin Unit singleton.
                return Unit.INSTANCE;
            }
            case 1: {
                int companion = RoomScreenMessageAdapter.defaultIndex;
                SimpleUserInfoBean simpleUserInfoBean = new SimpleUserInfoBean(result.getUid(), result.getNick(), result.getOtherNick(), Integer.valueOf(result.getOtherRole()));
                RoomEventObserverManager.showDialogFragmentEvent.setValue(new ShowDialogFragmentBean("user_info_card", new ShowDialogInfoBean(simpleUserInfoBean.getUid(), new RoomOperateBean("ludo_click", RoomMessageAdapterUtils.fromBaseUserInfo(simpleUserInfoBean)))));
                return Unit.INSTANCE;
            }
            default: {
                int companion = RoomScreenMessageAdapter.defaultIndex;
                SimpleUserInfoBean simpleUserInfoBean = new SimpleUserInfoBean(result.getUid(), result.getNick(), result.getOtherNick(), Integer.valueOf(result.getOtherRole()));
                RoomEventObserverManager.showDialogFragmentEvent.setValue(new ShowDialogFragmentBean("user_info_card", new ShowDialogInfoBean(simpleUserInfoBean.getUid(), new RoomOperateBean("ludo_click", RoomMessageAdapterUtils.fromBaseUserInfo(simpleUserInfoBean)))));
                return Unit.INSTANCE;
            }
        }
    }
}
