/*
 * Each time the observed value changes, reports a music switch to the current room through the
 * socket message manager. It fills a RoomSwitchMusicAttachment with the current user's nick and
 * uid. It then picks an owner or admin tip string depending on whether that user owns the room,
 * formats the tip with the nick, and sends the attachment along with the room id. The changed
 * value itself is never read.
 */
package com.dorlavo.star.room.game_fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity;
import com.lannolio.lite.utils.UserInfoUtils;
import com.lannolio.star.user.model.BaseUserInfo;
import com.dorlavo.star.room.AvRoomDataManager;
import com.dorlavo.star.room.socket.SocketHandleMsgManager;
import com.dorlavo.star.room.ws.att.RoomSwitchMusicAttachment;

import roomUI.RoomUiResources;

public final class SwitchMusicObserver implements Observer {
    public final GameRoomFragment fragment;

    public SwitchMusicObserver(GameRoomFragment gameRoomFragment) {
        this.fragment = gameRoomFragment;
    }

    @Override
    public final void onChanged(Object t) {
        GameRoomFragmentDelegate gameRoomFragmentDelegate = this.fragment.getFragmentDelegate();
        String roomId = AvRoomDataManager.getInstance().getRoomId();
        RoomSwitchMusicAttachment roomSwitchMusicAttachment = new RoomSwitchMusicAttachment(10081, 0);
        UserInfoUtils instance = UserInfoUtils.INSTANCE;
        BaseUserInfo userInfo = instance.getUserInfo();
        // str is overwritten only when a user with a non-null nick exists, so the tip is otherwise
        // formatted with an empty name.
        String str = "";
        String nick;
        // A missing user and a null nick both become an empty string, so setOperatorNick never
        // receives null.
        if (userInfo == null || (nick = userInfo.getNick()) == null) {
            nick = "";
        }
        roomSwitchMusicAttachment.setOperatorNick(nick);
        KSAUserInfoEntity userInfo2 = instance.getUserInfo();
        // With no current user the operator uid falls back to 0.
        roomSwitchMusicAttachment.setOperatorUid(userInfo2 != null ? userInfo2.getUid() : 0L);
        boolean isOwner = AvRoomDataManager.getInstance().isRoomOwner();
        // The tip text is resolved through the delegate's fragment, not through the fragment held
        // by this observer.
        Fragment delegateFragment = gameRoomFragmentDelegate.getFragment();
        String message;
        // Every user who is not the room owner gets the admin tip; no admin check is made here.
        if (isOwner) {
            int ownerTipRes = RoomUiResources.string.owner_switch_music_tip;
            BaseUserInfo userInfo3 = instance.getUserInfo();
            if (userInfo3 != null) {
                String nick2 = userInfo3.getNick();
                if (nick2 != null) {
                    str = nick2;
                }
            }
            message = delegateFragment.getString(ownerTipRes, str);
        } else {
            int adminTipRes = RoomUiResources.string.admin_switch_music_tip;
            BaseUserInfo userInfo4 = instance.getUserInfo();
            if (userInfo4 != null) {
                String nick3 = userInfo4.getNick();
                if (nick3 != null) {
                    str = nick3;
                }
            }
            message = delegateFragment.getString(adminTipRes, str);
        }
        roomSwitchMusicAttachment.setOperatorMessage(message);
        SocketHandleMsgManager.Companion.getInstance().sendReportMessage(roomSwitchMusicAttachment, roomId);
    }
}
