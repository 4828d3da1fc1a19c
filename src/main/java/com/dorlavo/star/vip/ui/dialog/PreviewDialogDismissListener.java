/*
 * Closes one of six preview dialog fragments when a view is clicked. The fragment is stored as the
 * shared base type and cast to the concrete class for the case index on every click. The index
 * given at construction must therefore match the fragment's real class, or the click throws
 * ClassCastException.
 */
package com.dorlavo.star.vip.ui.dialog;

import android.view.View;

import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment;

// Dismisses the preview dialog selected by caseIndex.
public final class PreviewDialogDismissListener implements View.OnClickListener {
    /**
     * 0 is chat bubble, 1 head wear, 2 info, 3 VIP entrance and 4 VIP profile card. Any other
     * value treats the fragment as ShowMicroWaveFragment.
     */
    public final int caseIndex;
    public final BaseVBDialogFragment fragment;

    public PreviewDialogDismissListener(BaseVBDialogFragment baseVBDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = baseVBDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseVBDialogFragment baseVBDialogFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                int i = PreviewChatBubbleDialogFragment.INITIAL_VALUE;
                PreviewChatBubbleDialogFragment this$0 = (PreviewChatBubbleDialogFragment) baseVBDialogFragment;
                // dismissAllowingStateLoss lets the click close the dialog even after the host has
                // saved its state, where a plain dismiss would throw IllegalStateException.
                this$0.dismissAllowingStateLoss();
                return;
            case 1:
                int i2 = PreviewHeadWearDialogFragment.INITIAL_VALUE;
                PreviewHeadWearDialogFragment this$02 = (PreviewHeadWearDialogFragment) baseVBDialogFragment;
                this$02.dismissAllowingStateLoss();
                return;
            case 2:
                int i3 = PreviewInfoDialogFragment.INITIAL_VALUE;
                PreviewInfoDialogFragment this$03 = (PreviewInfoDialogFragment) baseVBDialogFragment;
                this$03.dismissAllowingStateLoss();
                return;
            case 3:
                int i4 = PreviewVIPEntranceDialogFragment.INITIAL_VALUE;
                PreviewVIPEntranceDialogFragment this$04 = (PreviewVIPEntranceDialogFragment) baseVBDialogFragment;
                this$04.dismissAllowingStateLoss();
                return;
            case 4:
                int i5 = PreviewVIPProfileCardDialogFragment.INITIAL_VALUE;
                PreviewVIPProfileCardDialogFragment this$05 = (PreviewVIPProfileCardDialogFragment) baseVBDialogFragment;
                this$05.dismissAllowingStateLoss();
                return;
            default:
                // The default branch catches every index above 4 and also negative ones.
                int i6 = ShowMicroWaveFragment.INITIAL_VALUE;
                ShowMicroWaveFragment this$06 = (ShowMicroWaveFragment) baseVBDialogFragment;
                this$06.dismissAllowingStateLoss();
                return;
        }
    }
}
