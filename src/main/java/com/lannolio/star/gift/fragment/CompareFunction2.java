/*
 * Adapts four two-argument comparisons to the Kotlin Function2 interface, so a single class can
 * serve as any of them. invoke casts both arguments to the types its branch expects and returns
 * the helper's result as an Object. Arguments of the wrong type fail with ClassCastException.
 */
package com.lannolio.star.gift.fragment;

import com.lannolio.star.gift.bean.FavoriteGiftBean;
import com.lannolio.star.gift.bean.GiftCacheData;

import kotlin.jvm.functions.Function2;

public final class CompareFunction2 implements Function2 {
    /**
     * Fixed at construction. 0, 1 and 2 pick the first three helpers, and any other value,
     * negative ones included, picks the FavoriteGiftBean comparison.
     */
    public final int kind;

    public CompareFunction2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return GiftChildFragment$initViewObservable$2$1.isSameFlag((Boolean) first, (Boolean) second);
            case 1:
                return GiftChildFragment$initViewObservable$4$1.isSameTimed((GiftCacheData) first, (GiftCacheData) second);
            case 2:
                return GiftChildFragment$initViewObservable$5$1.isSameTimed((GiftCacheData) first, (GiftCacheData) second);
            default:
                return GiftFavoriteFragment$initViewObservable$2$1.isSameTimed((FavoriteGiftBean) first, (FavoriteGiftBean) second);
        }
    }
}
