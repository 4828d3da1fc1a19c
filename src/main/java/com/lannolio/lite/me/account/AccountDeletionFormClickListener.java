/*
 * Forwards clicks on the account-deletion form to one of four static handlers on the fragment,
 * picked by the id stored at construction.
 */
package com.lannolio.lite.me.account;

public final class AccountDeletionFormClickListener implements android.view.View.OnClickListener{
    public final int clickId;
    public final AccountDeletionFormFragment fragment;

    public AccountDeletionFormClickListener(AccountDeletionFormFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View arg) {
        // Ids 0 to 2 map to country selection, sending the code and submitting; any other value,
        // such as 3 or -1, resets the phone.
        switch (clickId) {
            case 0: AccountDeletionFormFragment.onSelectCountryClick(fragment, arg); break;
            case 1: AccountDeletionFormFragment.onSendCodeClick(fragment, arg); break;
            case 2: AccountDeletionFormFragment.onSubmitClick(fragment, arg); break;
            default: AccountDeletionFormFragment.onResetPhoneClick(fragment, arg); break;
        }
    }
}
