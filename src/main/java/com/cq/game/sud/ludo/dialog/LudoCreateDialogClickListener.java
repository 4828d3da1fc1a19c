/*
 * Handles taps on the option views of LudoCreateDialogFragment, with one listener instance per
 * option. Ids 0 and 1 select the quick or classic game mode, id 2 selects the two-piece count and
 * any other id selects the four-piece count. Each branch reads its target value from the
 * fragment's fields and calls the fragment's setter only when that value differs from the current
 * selection, so tapping the option already chosen does nothing.
 */
package com.cq.game.sud.ludo.dialog;

import android.view.View;

import com.cq.game.provider.bean.SudCreateConfig;

public final class LudoCreateDialogClickListener implements View.OnClickListener {
    // Selects which option this listener applies.
    public final int actionId;
    public final LudoCreateDialogFragment fragment;

    public LudoCreateDialogClickListener(LudoCreateDialogFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode;
        int mode2;
        switch (this.actionId) {
            case 0: {
                LudoCreateDialogFragment ludoCreateDialogFragment = this.fragment;
                SudCreateConfig.GameMode gameMode = ludoCreateDialogFragment.quickMode;
                // A missing quick-mode config falls back to mode 0; if selectedMode is already 0,
                // the tap changes nothing.
                if (gameMode != null) {
                    mode = gameMode.getMode();
                } else {
                    mode = 0;
                }
                if (ludoCreateDialogFragment.selectedMode != mode) {
                    ludoCreateDialogFragment.setSelectedMode(mode);
                    return;
                }
                return;
            }
            case 1: {
                LudoCreateDialogFragment ludoCreateDialogFragment = this.fragment;
                SudCreateConfig.GameMode gameMode = ludoCreateDialogFragment.classicMode;
                // The same fallback applies here, so when both mode configs are null, options 0
                // and 1 both resolve to mode 0.
                if (gameMode != null) {
                    mode2 = gameMode.getMode();
                } else {
                    mode2 = 0;
                }
                if (ludoCreateDialogFragment.selectedMode != mode2) {
                    ludoCreateDialogFragment.setSelectedMode(mode2);
                    return;
                }
                return;
            }
            case 2: {
                LudoCreateDialogFragment ludoCreateDialogFragment = this.fragment;
                // For example, with selectedPieces 4 and twoPiecesCount 2, the setter is called
                // with 2; a second tap then finds 2 == 2 and returns without calling it.
                if (ludoCreateDialogFragment.selectedPieces != ludoCreateDialogFragment.twoPiecesCount) {
                    ludoCreateDialogFragment.setSelectedPieces(ludoCreateDialogFragment.twoPiecesCount);
                    return;
                }
                return;
            }
            default: {
                // Ids above 2 or below 0 land here and pick fourPiecesCount.
                LudoCreateDialogFragment ludoCreateDialogFragment = this.fragment;
                if (ludoCreateDialogFragment.selectedPieces != ludoCreateDialogFragment.fourPiecesCount) {
                    ludoCreateDialogFragment.setSelectedPieces(ludoCreateDialogFragment.fourPiecesCount);
                    return;
                }
                return;
            }
        }
    }
}
