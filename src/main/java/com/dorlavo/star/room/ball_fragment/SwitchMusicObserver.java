/*
 * On every change, whatever its value, builds a RoomSwitchMusicAttachment that names the current
 * user as operator and sends it to the current room through SocketHandleMsgManager. The message
 * text comes from the owner or the admin template, depending on AvRoomDataManager.isRoomOwner, and
 * is formatted with the user's nickname.
 */
package com.dorlavo.star.room.ball_fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity;
import com.lannolio.lite.utils.UserInfoUtils;
import com.lannolio.star.user.model.BaseUserInfo;
import com.dorlavo.star.room.AvRoomDataManager;
import com.dorlavo.star.room.socket.SocketHandleMsgManager;
import com.dorlavo.star.room.ws.att.RoomSwitchMusicAttachment;

import roomUI.RoomUiResources;

public final class SwitchMusicObserver implements Observer<Boolean> {
    public final BallRoomFragment fragment;

    public SwitchMusicObserver(BallRoomFragment ballRoomFragment) {
        this.fragment = ballRoomFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        BallRoomFragment.Companion companion = BallRoomFragment.Companion;
        BallRoomFragmentDelegate fragmentDelegate = this.fragment.getFragmentDelegate();
        // The room id is read once here and is used as the send target at the end.
        String roomId = AvRoomDataManager.getInstance().getRoomId();
        // getClass() throws NullPointerException if getFragmentDelegate returned null, before any
        // message is built.
        fragmentDelegate.getClass();
        RoomSwitchMusicAttachment roomSwitchMusicAttachment = new RoomSwitchMusicAttachment(10081, 0);
        UserInfoUtils userInfoUtils = UserInfoUtils.INSTANCE;
        BaseUserInfo baseUserInfo = userInfoUtils.getUserInfo();
        // str holds the nickname for the template and stays empty when there is no user info or no
        // nick.
        String str = "";
        String operatorNick;
        if (baseUserInfo == null || (operatorNick = baseUserInfo.getNick()) == null) {
            operatorNick = "";
        }
        roomSwitchMusicAttachment.setOperatorNick(operatorNick);
        KSAUserInfoEntity userInfo = userInfoUtils.getUserInfo();
        // The operator uid falls back to 0 when no user info is available.
        roomSwitchMusicAttachment.setOperatorUid(userInfo != null ? userInfo.getUid() : 0L);
        // Owners get owner_switch_music_tip and everyone else gets admin_switch_music_tip. Both
        // are formatted through the delegate's fragment, with the nickname as the only argument.
        if (AvRoomDataManager.getInstance().isRoomOwner()) {
            int owner_switch_music_tip = RoomUiResources.string.owner_switch_music_tip;
            Fragment fragment = fragmentDelegate.fragment;
            com.lannolio.star.user.model.BaseUserInfo userInfo2 = userInfoUtils.getUserInfo();
            if (userInfo2 != null) {
                String nickName = userInfo2.getNick();
                if (nickName != null) {
                    str = nickName;
                }
            }
            roomSwitchMusicAttachment.setOperatorMessage(fragment.getString(owner_switch_music_tip, str));
        } else {
            int admin_switch_music_tip = RoomUiResources.string.admin_switch_music_tip;
            Fragment fragment2 = fragmentDelegate.fragment;
            com.lannolio.star.user.model.BaseUserInfo userInfo3 = userInfoUtils.getUserInfo();
            if (userInfo3 != null) {
                String nickName2 = userInfo3.getNick();
                if (nickName2 != null) {
                    str = nickName2;
                }
            }
            roomSwitchMusicAttachment.setOperatorMessage(fragment2.getString(admin_switch_music_tip, str));
        }
        // Sent only after the nick, uid and message are all set on the attachment.
        SocketHandleMsgManager.Companion.getInstance().sendReportMessage(roomSwitchMusicAttachment, roomId);
    }
}
