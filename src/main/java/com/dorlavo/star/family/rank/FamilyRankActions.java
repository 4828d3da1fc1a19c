/*
 * Wraps three actions of a FamilyRankActivity in one Kotlin Function0 and chooses which one to run
 * from the index fixed at construction.
 */
package com.dorlavo.star.family.rank;

import com.lannolio.lite.commom.base.FragmentAdapter;
import com.dorlavo.star.family.home.SearchFamilyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Actions of {@link FamilyRankActivity}, selected by index. */
public final class FamilyRankActions implements Function0 {
  public final FamilyRankActivity activity;
  public final int index;

  public FamilyRankActions(FamilyRankActivity familyrankactivity, int i) {
    this.index = i;
    this.activity = familyrankactivity;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    FamilyRankActivity familyrankactivity = this.activity;
    // Index 0 returns a new FragmentAdapter bound to the activity. Index 1 finishes the activity
    // and returns Unit. Any other value, including a negative one, opens SearchFamilyActivity and
    // returns Unit.
    switch (this.index) {
      case 0:
        int i = FamilyRankActivity.defaultType;
        return new FragmentAdapter(familyrankactivity);
      case 1:
        int i2 = FamilyRankActivity.defaultType;
        familyrankactivity.finish();
        return Unit.INSTANCE;
      default:
        int i3 = FamilyRankActivity.defaultType;
        SearchFamilyActivity.Companion.getClass();
        SearchFamilyActivity.Companion.start(familyrankactivity);
        return Unit.INSTANCE;
    }
  }
}
