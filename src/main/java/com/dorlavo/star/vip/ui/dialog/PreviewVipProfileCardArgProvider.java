/*
 * Reads one launch argument of PreviewVIPProfileCardDialogFragment from its arguments bundle on
 * each invoke. Index 0 yields an Integer level. Indices 1, 2 and 3 yield the imageUrl, imagePagUrl
 * and url strings, and any other index yields pagUrl.
 */
package com.dorlavo.star.vip.ui.dialog;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

// Reads one argument of PreviewVIPProfileCardDialogFragment, selected by caseIndex.
public final class PreviewVipProfileCardArgProvider implements Function0 {
    public final int caseIndex;
    public final PreviewVIPProfileCardDialogFragment fragment;

    public PreviewVipProfileCardArgProvider(PreviewVIPProfileCardDialogFragment previewVIPProfileCardDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = previewVIPProfileCardDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared null default for the string cases, so a missing bundle and a missing key both
        // return null.
        String str = null;
        PreviewVIPProfileCardDialogFragment this$0 = this.fragment;
        switch (this.caseIndex) {
            case 0:
                BaseBundle arguments = this$0.getArguments();
                // Level falls back to 0 when there is no bundle, and getInt also gives 0 for a
                // missing key, so callers cannot tell an unset level from level 0.
                return Integer.valueOf(arguments != null ? arguments.getInt("level") : 0);
            case 1:
                BaseBundle arguments2 = this$0.getArguments();
                if (arguments2 != null) {
                    str = arguments2.getString("imageUrl");
                }
                return str;
            case 2:
                BaseBundle arguments3 = this$0.getArguments();
                if (arguments3 != null) {
                    str = arguments3.getString("imagePagUrl");
                }
                return str;
            case 3:
                BaseBundle arguments4 = this$0.getArguments();
                if (arguments4 != null) {
                    str = arguments4.getString("url");
                }
                return str;
            default:
                BaseBundle arguments5 = this$0.getArguments();
                if (arguments5 != null) {
                    str = arguments5.getString("pagUrl");
                }
                return str;
        }
    }
}
