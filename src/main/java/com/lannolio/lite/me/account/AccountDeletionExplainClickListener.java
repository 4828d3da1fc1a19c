/*
 * Routes clicks on the account-deletion explanation screen to one of two static handlers on the
 * fragment, chosen by the integer fixed at construction.
 */
package com.lannolio.lite.me.account;

public final class AccountDeletionExplainClickListener implements android.view.View.OnClickListener{
    public final int clickId;
    public final AccountDeletionExplainFragment fragment;

    public AccountDeletionExplainClickListener(AccountDeletionExplainFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View arg) {
        // Only 0 means next; every other value, not just 1, goes to the checkbox handler.
        switch (clickId) {
            case 0: AccountDeletionExplainFragment.onNextClick(fragment, arg); break;
            default: AccountDeletionExplainFragment.onCheckBoxClick(fragment, arg); break;
        }
    }
}
