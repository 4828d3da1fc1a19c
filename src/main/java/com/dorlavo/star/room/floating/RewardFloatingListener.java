/*
 * Restarts the floating view's banner runnable each time a lucky gift reward is reported.
 */
package com.dorlavo.star.room.floating;

public final class RewardFloatingListener implements LuckyGiftRewardFloatingManager.LuckyGiftRewardListener {

    public final LuckyGiftRewardFloatingView floatingView;

    public RewardFloatingListener(LuckyGiftRewardFloatingView luckyGiftRewardFloatingView) {
        this.floatingView = luckyGiftRewardFloatingView;
    }

    @Override // com.dorlavo.star.room.floating.LuckyGiftRewardFloatingManager.LuckyGiftRewardListener
    public final void onLuckyGiftReward() {
        LuckyGiftRewardFloatingView luckyGiftRewardFloatingView = this.floatingView;
        Runnable runnable = luckyGiftRewardFloatingView.bannerRunnable;
        // Removing pending copies before posting leaves at most one queued run from this listener,
        // so repeated rewards restart the banner instead of stacking runs.
        luckyGiftRewardFloatingView.removeCallbacks(runnable);
        luckyGiftRewardFloatingView.post(runnable);
    }
}
