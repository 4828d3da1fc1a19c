/*
 * A Function0 whose invoke passes the stored fragment to a RankingDateFragment static method.
 * $r8$classId 0 calls setupViewPager$lambda$1; any other value calls setupViewPager$lambda$2.
 */
package com.lannolio.lite.home.rank.ui;

import kotlin.jvm.functions.Function0;

public final class RankingDateCallback implements Function0 {
  public final int $r8$classId;
  public final RankingDateFragment rankingDateFragment;

  public RankingDateCallback(RankingDateFragment rankingDateFragment, int i) {
    this.$r8$classId = i;
    this.rankingDateFragment = rankingDateFragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.$r8$classId) {
      case 0:
        return RankingDateFragment.setupViewPager$lambda$1(rankingDateFragment);
      // Any id other than 0, not only 1, ends up here.
      default:
        return RankingDateFragment.setupViewPager$lambda$2(rankingDateFragment);
    }
  }
}
