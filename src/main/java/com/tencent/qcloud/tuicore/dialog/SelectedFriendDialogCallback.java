/*
 * Adapts a selected-friend dialog fragment to a Kotlin no-argument function whose mode picks the
 * static handler that invoke calls with the stored fragment: 0 runs the createAdapter handler, 1
 * the refreshData handler, and any other value the dismissSelf handler.
 */
package com.tencent.qcloud.tuicore.dialog;

import kotlin.jvm.functions.Function0;

public final class SelectedFriendDialogCallback implements Function0 {
    public final int mode;
    public final SelectedFriendDialogFragment fragment;

    public SelectedFriendDialogCallback(SelectedFriendDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
        case 0:
            return SelectedFriendDialogFragment.createAdapter$lambda$0(fragment);
        case 1:
            return SelectedFriendDialogFragment.refreshData$lambda$1(fragment);
        default:
            return SelectedFriendDialogFragment.dismissSelf$lambda$4(fragment);
        }
    }
}
