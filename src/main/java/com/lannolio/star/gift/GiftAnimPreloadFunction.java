/*
 * Casts the Kotlin Function2 arguments to String and Float, then returns the result of
 * GiftPanelController$Companion$preloadGiftAnim$1$2.g.
 */
package com.lannolio.star.gift;

import kotlin.jvm.functions.Function2;

public final class GiftAnimPreloadFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GiftPanelController$Companion$preloadGiftAnim$1$2.g((String) obj, (Float) obj2);
    }
}
