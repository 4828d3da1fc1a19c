/*
 * Packs many unrelated no-argument value factories into one Function0, with the constructor's
 * index choosing which value invoke builds. The values are view models, adapters, ApiForFamily
 * services, gift event managers, a cache path, pixel sizes and a language flag. Results come back
 * as plain Object, sometimes boxed, so each caller must cast to the type that its index produces.
 * Each invoke call builds its value again, so any caching happens wherever these providers are
 * used.
 */
package com.dorlavo.star.family.rank;

import com.lannolio.lite.commom.base.StandardExKt;
import com.lannolio.lite.utils.UIUtils;
import com.lannolio.star.lib.resources.cache.constants.ResourceConstants;
import com.rentelix.lib.api.RetrofitClientManager;
import com.dorlavo.star.family.ApiForFamily;
import com.dorlavo.star.family.revenue.FamilyMemberSalaryActivity;
import com.dorlavo.star.family.revenue.FamilyMemberSalaryAdapter;
import com.dorlavo.star.family.revenue.FamilyMemberSalaryViewModel;
import com.dorlavo.star.family.revenue.FamilyRevenueExchangeGoldActivity;
import com.dorlavo.star.family.review.FamilyInviteUserAdapter;
import com.dorlavo.star.family.review.FamilyReviewFreeActivity;
import com.dorlavo.star.family.review.FamilyReviewUserAdapter;
import com.dorlavo.star.family.review.SearchInvitationFreeFragment;
import com.dorlavo.star.family.warehouse.FamilyWarehouseMemberViewModel;
import com.dorlavo.star.family.warehouse.FamilyWarehouseViewModel;
import com.dorlavo.star.gift.core.GiftEventManager;
import com.dorlavo.star.gift.core.GiftListEventManager;
import com.dorlavo.star.gift.ui.orbit.GiftV2View;

import kotlin.jvm.functions.Function0;

/** Lazy value initializers, selected by index. */
public final class FamilyRankLazyProvider implements Function0 {
  /**
   * Fixed at construction. Values 0 to 28 pick a specific case, and every other value, including a
   * negative one, reaches the default branch.
   */
  public final int index;

  public FamilyRankLazyProvider(int i) {
    this.index = i;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // The cases are grouped by what they return: 0 to 11 serve family screens, 12 to 14 serve gift
    // lists and events, and 15 to 28 and the default return layout sizes or a flag used by
    // GiftV2View.
    switch (this.index) {
      case 0:
        FamilyRankFragment.Companion.getClass();
        return new FamilyRankViewModel();
      case 1:
        // Cases 1, 3, 4, 7, 8, 10 and 11 all return the result of the same helper call with
        // RetrofitClientManager.Companion and ApiForFamily.class.
        return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
      case 2:
        FamilyMemberSalaryActivity.Companion.getClass();
        return new FamilyMemberSalaryAdapter();
      case 3: {
        int i = FamilyMemberSalaryViewModel.$stable;
        return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
      }
      case 4:
        return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
      case 5:
        FamilyRevenueExchangeGoldActivity.Companion.getClass();
        // Only case 5 builds the ApiForFamily service by calling buildService directly on the
        // RetrofitClientManager instance.
        return RetrofitClientManager.Companion.getInstance().buildService(ApiForFamily.class);
      case 6:
        FamilyReviewFreeActivity.Companion.getClass();
        return new FamilyReviewUserAdapter();
      case 7:
        return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
      case 8:
        return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
      case 9:
        SearchInvitationFreeFragment.Companion.getClass();
        return new FamilyInviteUserAdapter();
      case 10: {
        int i = FamilyWarehouseMemberViewModel.$stable;
        return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
      }
      case 11: {
        int i = FamilyWarehouseViewModel.$stable;
        return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
      }
      case 12:
        // Every call creates a new manager. Nothing here shares one instance between calls.
        return new GiftEventManager();
      case 13:
        return new GiftListEventManager();
      case 14:
        GiftListEventManager.Companion.getClass();
        ResourceConstants.instance.getClass();
        // Passes the string from ResourceConstants and the "/resource_cache/GiftListResource"
        // suffix to a helper and returns its result.
        return com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.g(ResourceConstants.getString(), "/resource_cache/GiftListResource");
      case 15: {
        int i = GiftV2View.$stable;
        // Integer division drops the remainder. A 1080 px wide screen gives 540, and a 1081 px
        // wide screen also gives 540.
        return Integer.valueOf(UIUtils.getScreenWidth() / 2);
      }
      case 16: {
        int i = GiftV2View.$stable;
        // Cases 16 to 26 turn fixed dp sizes into pixels through UIUtils.dip2Px, so the same case
        // gives different pixel values on screens of different density.
        return Integer.valueOf(UIUtils.dip2Px(80));
      }
      case 17: {
        int i = GiftV2View.$stable;
        return Integer.valueOf(UIUtils.dip2Px(26));
      }
      case 18: {
        int i = GiftV2View.$stable;
        return Integer.valueOf(UIUtils.dip2Px(290));
      }
      case 19: {
        int i = GiftV2View.$stable;
        return Integer.valueOf(UIUtils.dip2Px(60));
      }
      case 20: {
        int i = GiftV2View.$stable;
        return Integer.valueOf(UIUtils.dip2Px(50));
      }
      case 21: {
        int i = GiftV2View.$stable;
        return Integer.valueOf(UIUtils.dip2Px(10));
      }
      case 22: {
        int i = GiftV2View.$stable;
        return Integer.valueOf(UIUtils.dip2Px(20));
      }
      case 23: {
        int i = GiftV2View.$stable;
        return Integer.valueOf(UIUtils.dip2Px(17));
      }
      case 24: {
        int i = GiftV2View.$stable;
        return Integer.valueOf(UIUtils.dip2Px(48));
      }
      case 25: {
        int i = GiftV2View.$stable;
        return Integer.valueOf(UIUtils.dip2Px(300));
      }
      case 26: {
        int i = GiftV2View.$stable;
        return Integer.valueOf(UIUtils.dip2Px(5));
      }
      case 27: {
        int i = GiftV2View.$stable;
        // Half of the screen height, rounded down in the same way as case 15.
        return Integer.valueOf(UIUtils.getScreenHeight() / 2);
      }
      case 28: {
        int i = GiftV2View.$stable;
        // Boxed as a Boolean. It is the only case that does not return a value of type Integer,
        // ApiForFamily or a newly created object.
        return Boolean.valueOf(StandardExKt.isArLanguage());
      }
      default: {
        int i = GiftV2View.$stable;
        // Returns the same 80 dp size as case 16, so an index outside the range still yields a
        // usable size.
        return Integer.valueOf(UIUtils.dip2Px(80));
      }
    }
  }
}
