/*
 * Supplies one launch argument of a preview dialog fragment, read from its arguments bundle each
 * time invoke runs. Cases 0 to 3 return an Integer level, and the default returns a String url or
 * null, so callers must cast according to the index they constructed with. Indices 0 to 3 match
 * PreviewDialogDismissListener, but here any index from 4 up reaches the ShowMicroWaveFragment
 * branch.
 */
package com.dorlavo.star.vip.ui.dialog;

import android.os.BaseBundle;

import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment;

import kotlin.jvm.functions.Function0;

// Reads the "level" argument of a preview dialog, or the "url" argument of ShowMicroWaveFragment.
public final class PreviewDialogLevelProvider implements Function0 {
    public final int caseIndex;
    public final BaseVBDialogFragment fragment;

    public PreviewDialogLevelProvider(BaseVBDialogFragment baseVBDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = baseVBDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Starts at 0, so a fragment with no arguments bundle yields level 0. Bundle.getInt also
        // yields 0 when the key is absent.
        int i = 0;
        switch (this.caseIndex) {
            case 0:
                int i2 = PreviewChatBubbleDialogFragment.INITIAL_VALUE;
                // The cast to the concrete fragment class throws ClassCastException if the stored
                // fragment is of another type.
                BaseBundle arguments = ((PreviewChatBubbleDialogFragment) this.fragment).getArguments();
                if (arguments != null) {
                    i = arguments.getInt("level");
                }
                return Integer.valueOf(i);
            case 1:
                int i3 = PreviewHeadWearDialogFragment.INITIAL_VALUE;
                BaseBundle arguments2 = ((PreviewHeadWearDialogFragment) this.fragment).getArguments();
                if (arguments2 != null) {
                    i = arguments2.getInt("level");
                }
                return Integer.valueOf(i);
            case 2:
                int i4 = PreviewInfoDialogFragment.INITIAL_VALUE;
                BaseBundle arguments3 = ((PreviewInfoDialogFragment) this.fragment).getArguments();
                if (arguments3 != null) {
                    i = arguments3.getInt("level");
                }
                return Integer.valueOf(i);
            case 3:
                int i5 = PreviewVIPEntranceDialogFragment.INITIAL_VALUE;
                BaseBundle arguments4 = ((PreviewVIPEntranceDialogFragment) this.fragment).getArguments();
                if (arguments4 != null) {
                    i = arguments4.getInt("level");
                }
                return Integer.valueOf(i);
            default:
                int i6 = ShowMicroWaveFragment.INITIAL_VALUE;
                BaseBundle arguments5 = ((ShowMicroWaveFragment) this.fragment).getArguments();
                if (arguments5 != null) {
                    return arguments5.getString("url");
                }
                // A missing arguments bundle gives null, the same result as a missing "url" key.
                return null;
        }
    }
}
