/*
 * A Function1 whose invoke sends its argument to one of six static RankingItemFragment methods,
 * chosen by $r8$classId, together with the stored fragment. Ids 0 to 4 pick a view click handler,
 * a Long handler, a MeRankingInfo handler, a RankingInfo handler and a List handler. Any other id
 * goes to the Boolean handler.
 */
package com.lannolio.lite.home.rank.ui;

import android.view.View;

import com.lannolio.lite.home.rank.bean.MeRankingInfo;
import com.lannolio.lite.home.rank.bean.RankingInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RankingItemCallback implements Function1 {
  public final int $r8$classId;
  public final RankingItemFragment rankingItemFragment;

  public RankingItemCallback(RankingItemFragment rankingItemFragment, int i) {
    this.$r8$classId = i;
    this.rankingItemFragment = rankingItemFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.$r8$classId) {
      case 0:
        // Each case casts obj to the type its target method takes, so an argument of another type
        // throws ClassCastException.
        return RankingItemFragment.setupUI$lambda$14$lambda$10(rankingItemFragment, (View) obj);
      case 1:
        return RankingItemFragment.onLongValueChanged(rankingItemFragment, (Long) obj);
      case 2:
        return RankingItemFragment.onMeRankingInfoChanged(rankingItemFragment, (MeRankingInfo) obj);
      case 3:
        return RankingItemFragment.onRankingInfoChanged(rankingItemFragment, (RankingInfo) obj);
      case 4:
        // The List is passed on as a raw type; its element type is not checked here.
        return RankingItemFragment.onRankingListChanged(rankingItemFragment, (List) obj);
      // Every id outside 0 to 4, including negative ids, goes to onFlagChanged.
      default:
        return RankingItemFragment.onFlagChanged(rankingItemFragment, (Boolean) obj);
    }
  }
}
