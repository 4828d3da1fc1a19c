package com.lannolio.lite;

import androidx.lifecycle.Observer;

import com.lannolio.lite.home.contact.HomeContactFragment;
import com.mivenix.lib.core.utils.MPThreadManager;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.dorlavo.star.room.RoomLazyProvider;
import com.dorlavo.star.room.dialog.MicroSeatPanelDialogFragment;

import kotlin.Pair;

/**
 * No target is held. Each branch hands the observed value, cast as shown, to a static handler, and
 * a wrong type throws ClassCastException.
 */
public final class IndexedMainObserver implements Observer {
    public final int switchIndex;

    public IndexedMainObserver(int i) {
        this.switchIndex = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.switchIndex) {
            case 0:
                MainActivity.handleApplyJoinConversation((ConversationInfo) obj);
                return;
            case 1:
                MainViewModel.handleDisband((String) obj);
                return;
            case 2:
                MainViewModel.handleKickOut((Pair) obj);
                return;
            case 3:
                MainViewModel.handleJoin((Pair) obj);
                return;
            case 4:
                HomeContactFragment.onUnReadChanged((Integer) obj);
                return;
            case 5:
                HomeContactFragment.onNewFriendUnread((Integer) obj);
                return;
            // Every index above 5 lands here and ignores the observed value.
            default:
                MicroSeatPanelDialogFragment.Companion companion = MicroSeatPanelDialogFragment.Companion;
                MPThreadManager instance = MPThreadManager.instance;
                // This getClass call throws NullPointerException if instance is null, before
                // anything is posted.
                instance.getClass();
                MPThreadManager.postToMainThread(new RoomLazyProvider(13));
                return;
        }
    }
}
