package com.lannolio.lite;

import androidx.lifecycle.Observer;

import com.lannolio.lite.home.contact.HomeContactFragment;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import kotlin.Pair;

/**
 * The cases that R8 merged into {@link IndexedMainObserver} over the main screen's and contacts
 * tab's handlers, which the first commit holds as private inline observers, set apart from the
 * room's: each hands the observed value, cast as shown, to a static handler.
 */
public final class SdkIndexedMainObserver implements Observer {
    public final int switchIndex;

    public SdkIndexedMainObserver(int i) {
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
        }
    }
}
