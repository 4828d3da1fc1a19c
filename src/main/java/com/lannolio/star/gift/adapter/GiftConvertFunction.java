/*
 * Adapts a one-argument Kotlin function taking a Float to one of two adapter helpers, passing the
 * stored adapter and gift along with the value. The action code picks which adapter type the
 * stored adapter is cast to.
 */
package com.lannolio.star.gift.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannolio.star.gift.bean.GiftBean;

import kotlin.jvm.functions.Function1;

public final class GiftConvertFunction implements Function1 {
    public final /* synthetic */ int action;
    public final /* synthetic */ BaseQuickAdapter adapter;
    public final /* synthetic */ GiftBean gift;

    public /* synthetic */ GiftConvertFunction(BaseQuickAdapter baseQuickAdapter, GiftBean giftBean, int i) {
        this.action = i;
        this.adapter = baseQuickAdapter;
        this.gift = giftBean;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        // The argument must be a Float; any other type throws ClassCastException before either
        // branch runs.
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            // Action 0 needs a GiftFavoritesFragmentAdapter, and any other code needs a
            // GiftListAdapter. A mismatched adapter fails at the cast.
            case 0:
                return GiftFavoritesFragmentAdapter$convertGiftInfo$6$1$1.g((GiftFavoritesFragmentAdapter) this.adapter, this.gift, floatValue);
            default:
                return GiftListAdapter$convert$6$1$1.g((GiftListAdapter) this.adapter, this.gift, floatValue);
        }
    }
}
