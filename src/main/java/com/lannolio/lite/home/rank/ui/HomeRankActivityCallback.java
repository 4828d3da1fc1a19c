/*
 * A Function0 whose invoke calls a static lambda method on HomeRankActivity with the stored
 * activity. $r8$classId 0 selects onViewCreated$lambda$0, and any other value selects
 * onViewCreated$lambda$1.
 */
package com.lannolio.lite.home.rank.ui;

import kotlin.jvm.functions.Function0;

public final class HomeRankActivityCallback implements Function0 {
  public final int $r8$classId;
  public final HomeRankActivity homeRankActivity;

  public HomeRankActivityCallback(HomeRankActivity homeRankActivity, int i) {
    this.$r8$classId = i;
    this.homeRankActivity = homeRankActivity;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.$r8$classId) {
      case 0:
        return HomeRankActivity.onViewCreated$lambda$0(homeRankActivity);
      // Reached for every id except 0, not just 1.
      default:
        return HomeRankActivity.onViewCreated$lambda$1(homeRankActivity);
    }
  }
}
