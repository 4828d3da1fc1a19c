/*
 * Reacts to a music-switch signal by reporting it to the current room through the socket message
 * manager. It builds a switch-music attachment that names the current user as operator. It then
 * picks an owner or admin tip string by the user's room role, fills in the user's nickname, and
 * sends the attachment with the room id from AvRoomDataManager. The emitted Boolean is never read,
 * so every emission sends a report.
 */
package com.dorlavo.star.room.family_fragment;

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

    public final FamilyRoomFragment familyRoomFragment;

    public SwitchMusicObserver(FamilyRoomFragment familyRoomFragment) {
        this.familyRoomFragment = familyRoomFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean obj) {
        Boolean it2 = obj;
        FamilyRoomFragment.Companion companion = FamilyRoomFragment.Companion;
        FamilyRoomFragmentDelegate fragmentDelegate = this.familyRoomFragment.getFragmentDelegate();
        // The room id is read once, at the start of the emission, and the report goes to that
        // room.
        String roomId = AvRoomDataManager.getInstance().getRoomId();
        fragmentDelegate.getClass();
        // Tell the room who switched the music
        RoomSwitchMusicAttachment msgAttachment = new RoomSwitchMusicAttachment(10081, 0);
        UserInfoUtils userInfoUtils = UserInfoUtils.INSTANCE;
        BaseUserInfo userInfo = userInfoUtils.getUserInfo();
        // str holds the nickname for the tip text and stays empty when the user info or the nick
        // is missing.
        String str = "";
        String nick;
        // The operator nick falls back the same way, so no null reaches setOperatorNick.
        if (userInfo == null || (nick = userInfo.getNick()) == null) {
            nick = "";
        }
        msgAttachment.setOperatorNick(nick);
        KSAUserInfoEntity ksaUserInfo = userInfoUtils.getUserInfo();
        // The operator uid falls back to 0 when no user info is available.
        msgAttachment.setOperatorUid(ksaUserInfo != null ? ksaUserInfo.getUid() : 0L);
        boolean isOwner = AvRoomDataManager.getInstance().isRoomOwner();
        Fragment fragment = fragmentDelegate.fragment;
        String operatorMessage;
        // The room owner gets the owner tip; any other user who triggers the switch gets the admin
        // tip.
        if (isOwner) {
            BaseUserInfo userInfo2 = userInfoUtils.getUserInfo();
            if (userInfo2 != null) {
                String nick2 = userInfo2.getNick();
                if (nick2 != null) {
                    str = nick2;
                }
            }
            // The nickname fills the resource string's format argument, and the delegate's
            // fragment must be attached for getString to resolve it.
            operatorMessage = fragment.getString(RoomUiResources.string.owner_switch_music_tip, str);
        } else {
            BaseUserInfo userInfo3 = userInfoUtils.getUserInfo();
            if (userInfo3 != null) {
                String nick3 = userInfo3.getNick();
                if (nick3 != null) {
                    str = nick3;
                }
            }
            operatorMessage = fragment.getString(RoomUiResources.string.admin_switch_music_tip, str);
        }
        msgAttachment.setOperatorMessage(operatorMessage);
        SocketHandleMsgManager.Companion companion2 = SocketHandleMsgManager.Companion;
        companion2.getClass();
        SocketHandleMsgManager manager = SocketHandleMsgManager.Companion.getInstance();
        manager.getClass();
        // The message is sent only after nick, uid and message are all set on the attachment.
        manager.sendReportMessage(msgAttachment, roomId);
    }
}
