/*
 * Observes LiveData for a RoomFragment, with behaviour chosen by the id. Id 0 only checks, via
 * SystemUtils, that the fragment is safe to use. Any other id builds a RoomSwitchMusicAttachment
 * describing a music switch. It fills in the current user's nick and uid and a localized tip that
 * differs for the room owner and other users. It then sends the attachment through
 * SocketHandleMsgManager to the current room's id.
 */
package com.dorlavo.star.room;

import androidx.lifecycle.Observer;

import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity;
import com.lannolio.lite.commom.utils.SystemUtils;
import com.lannolio.lite.utils.UserInfoUtils;
import com.lannolio.star.user.model.BaseUserInfo;
import com.dorlavo.star.room.delgate.ApartemtFragmentDelegate;
import com.dorlavo.star.room.socket.SocketHandleMsgManager;
import com.dorlavo.star.room.ws.att.RoomSwitchMusicAttachment;

import roomUI.RoomUiResources;

public final class RoomMusicSwitchObserver implements Observer {
    public final int id;
    public final RoomFragment fragment;

    public RoomMusicSwitchObserver(RoomFragment roomFragment, int i) {
        this.id = i;
        this.fragment = roomFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        RoomFragment fragment = this.fragment;
        switch (this.id) {
            case 0:
                RoomFragment.Companion companion = RoomFragment.Companion;
                if (SystemUtils.INSTANCE.checkFragmentIsSafe(fragment)) {
                    fragment.getClass();
                }
                break;
            default:
                // The cast throws ClassCastException if the emitted value is not null and not a
                // Boolean.
                Boolean on = (Boolean) obj;
                RoomFragment.Companion companion2 = RoomFragment.Companion;
                ApartemtFragmentDelegate apartmentDelegate = fragment.getApartmentDelegate();
                // The room id is read once at this point, and the report is sent to that id.
                String roomId = AvRoomDataManager.getInstance().getRoomId();
                apartmentDelegate.getClass();
                RoomSwitchMusicAttachment roomSwitchMusicAttachment = new RoomSwitchMusicAttachment(10081, 0);
                UserInfoUtils userInfoUtils = UserInfoUtils.INSTANCE;
                BaseUserInfo userInfo = userInfoUtils.getUserInfo();
                // Starts empty and serves as the fallback nick inserted into the tip when there is
                // no user or no nick.
                String string = "";
                String operatorNick;
                // A missing user or a null nick gives an empty operator nick rather than null.
                if (userInfo == null || (operatorNick = userInfo.getNick()) == null) {
                    operatorNick = "";
                }
                roomSwitchMusicAttachment.setOperatorNick(operatorNick);
                KSAUserInfoEntity userInfo2 = userInfoUtils.getUserInfo();
                // With no logged-in user, the operator uid falls back to 0.
                roomSwitchMusicAttachment.setOperatorUid(userInfo2 != null ? userInfo2.getUid() : 0L);
                // The owner gets the owner tip and everyone else gets the admin tip. Both
                // templates are formatted with the nick, so nick A yields the chosen template with
                // A in its placeholder.
                if (AvRoomDataManager.getInstance().isRoomOwner()) {
                    int i = RoomUiResources.string.owner_switch_music_tip;
                    BaseUserInfo userInfo3 = userInfoUtils.getUserInfo();
                    String nick2;
                    if (userInfo3 != null && (nick2 = userInfo3.getNick()) != null) {
                        string = nick2;
                    }
                    // Formats the tip through the delegate's fragment, so that fragment must be
                    // attached for getString to resolve.
                    string = apartmentDelegate.fragment.getString(i, string);
                } else {
                    int i2 = RoomUiResources.string.admin_switch_music_tip;
                    BaseUserInfo userInfo4 = userInfoUtils.getUserInfo();
                    String nick;
                    if (userInfo4 != null && (nick = userInfo4.getNick()) != null) {
                        string = nick;
                    }
                    string = apartmentDelegate.fragment.getString(i2, string);
                }
                roomSwitchMusicAttachment.setOperatorMessage(string);
                SocketHandleMsgManager.Companion.getClass();
                SocketHandleMsgManager.Companion.getInstance().getClass();
                SocketHandleMsgManager.Companion.getInstance().sendReportMessage(roomSwitchMusicAttachment, roomId);
                break;
        }
    }
}
