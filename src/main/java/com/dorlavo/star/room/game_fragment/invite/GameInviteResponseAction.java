/*
 * Turns one stored action code into a no-argument callback that works on the fragment it was
 * given. Codes 0 and 1 answer the invite dialog's callback with false or true and then close the
 * dialog. Any other code builds an Adapter for a friend-selection fragment instead. Each branch
 * casts the fragment, so the code passed to the constructor must match the fragment's real type,
 * or the cast throws ClassCastException.
 */
package com.dorlavo.star.room.game_fragment.invite;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GameInviteResponseAction implements Function0 {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ Fragment fragment;

    public /* synthetic */ GameInviteResponseAction(Fragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                GameInviteResponseDialogFragment gameInviteResponseDialogFragment = (GameInviteResponseDialogFragment) this.fragment;
                androidx.credentials.playservices.controllers.identityauth.beginsignin.BranchCallback branchCallback = gameInviteResponseDialogFragment.getSignInRequest();
                // A null callback only skips the answer; the dialog is still closed on the next
                // line.
                if (branchCallback != null) {
                    branchCallback.invoke(Boolean.FALSE);
                }
                // dismissAllowingStateLoss rather than dismiss, so closing does not throw when the
                // fragment's state has already been saved.
                gameInviteResponseDialogFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 1:
                GameInviteResponseDialogFragment gameInviteResponseDialogFragment2 = (GameInviteResponseDialogFragment) this.fragment;
                androidx.credentials.playservices.controllers.identityauth.beginsignin.BranchCallback branchCallback2 = gameInviteResponseDialogFragment2.getSignInRequest();
                if (branchCallback2 != null) {
                    branchCallback2.invoke(Boolean.TRUE);
                }
                gameInviteResponseDialogFragment2.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                SudGameSelectedFriendFragment.Companion companion = SudGameSelectedFriendFragment.Companion;
                // Returns the new Adapter instead of Unit, which is why invoke is declared to
                // return Object.
                return ((SudGameSelectedFriendFragment) this.fragment).new Adapter();
        }
    }
}
