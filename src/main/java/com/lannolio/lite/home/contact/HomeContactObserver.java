/*
 * Implements an androidx.lifecycle Observer that one class reuses for nine unrelated owners. The
 * constructor stores an untyped owner and a kind. onChanged casts the owner to the type that kind
 * implies and then handles the new value. Owner and kind must therefore be paired correctly at
 * construction; a mismatch surfaces only later, as a ClassCastException when the first value
 * arrives. Most kinds delegate to a static handler, while the family contact and room menu kinds
 * act on the owner directly.
 */
package com.lannolio.lite.home.contact;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lannolio.lite.login.phone.PhoneLoginStartActivity;
import com.lannolio.lite.login.update.BindPhoneActivity;
import com.lannolio.lite.me.MeFragment;
import com.lannolio.lite.revenue.charge.WalletDiamondExchangeFragment;
import com.lannolio.lite.revenue.gift.data.WalletInfo;
import com.mivenix.lib.core.lifecycle.ContextExtKt;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.dorlavo.star.family.home.FamilyMemberContactFragment;
import com.dorlavo.star.room.function.RoomMenuDialogFragment;
import com.dorlavo.star.room.room_activity.details.RoomEventDetailsActivity;

// Shared observer; kind selects the owner type and the handler that receives the value.
public final class HomeContactObserver implements Observer {
    public final int kind;

    /**
     * Held as Object because its real type depends on kind; it is cast on every onChanged call,
     * not at construction.
     */
    public final Object owner;

    public HomeContactObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HomeContactFragment receiver = (HomeContactFragment) owner;
                // Unboxing throws NullPointerException if null is posted for this kind; the same
                // holds for kind 3.
                boolean characteristic = ((Boolean) value).booleanValue();
                HomeContactFragment.onBooleanChanged(receiver, characteristic);
                return;
            }
            case 1: {
                PhoneLoginStartActivity receiver = (PhoneLoginStartActivity) owner;
                PhoneLoginStartActivity.onValueChanged(receiver, value);
                return;
            }
            case 2: {
                BindPhoneActivity receiver = (BindPhoneActivity) owner;
                BindPhoneActivity.onValueChanged(receiver, value);
                return;
            }
            case 3: {
                MeFragment receiver = (MeFragment) owner;
                boolean characteristic = ((Boolean) value).booleanValue();
                MeFragment.onBooleanChanged(receiver, characteristic);
                return;
            }
            case 4: {
                WalletDiamondExchangeFragment receiver = (WalletDiamondExchangeFragment) owner;
                WalletDiamondExchangeFragment.onWalletInfoChanged(receiver, (WalletInfo) value);
                return;
            }
            case 5: {
                TUIConversationFragment receiver = (TUIConversationFragment) owner;
                // The Boolean is passed boxed, so a null value is forwarded as it is instead of
                // failing here.
                TUIConversationFragment.d(receiver, (Boolean) value);
                return;
            }
            case 6: {
                Integer characteristic = (Integer) value;
                FamilyMemberContactFragment receiver = (FamilyMemberContactFragment) owner;
                // Shows the unread count badge only when there is something unread.
                if (ContextExtKt.isAlive(receiver)) {
                    View unRead = receiver.getBinding().unRead;
                    int visibility;
                    // If the count is 3, the text is set to "3" and the badge is shown. A count of
                    // 0 or below hides it with GONE and leaves the old text in place. A null
                    // Integer throws at intValue().
                    if (characteristic.intValue() > 0) {
                        receiver.getBinding().unRead.setText(characteristic.toString());
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }
                    unRead.setVisibility(visibility);
                }
                return;
            }
            case 7: {
                RoomMenuDialogFragment receiver = (RoomMenuDialogFragment) owner;
                // The posted value is ignored; any change, whatever it carries, closes the dialog.
                receiver.dismissDialogFragment();
                return;
            }
        }
        // Every kind other than 0 to 7 lands here, so a wrong kind makes the owner be treated as a
        // RoomEventDetailsActivity.
        RoomEventDetailsActivity receiver = (RoomEventDetailsActivity) owner;
        RoomEventDetailsActivity.onValueChanged(receiver, value);
    }
}
