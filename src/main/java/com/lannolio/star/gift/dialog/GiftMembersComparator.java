/*
 * Casts both Function2 arguments to GiftMembers and returns whatever
 * GiftPanelDialogFragment$onInitViewObservable$6$1.g yields for the pair.
 */
package com.lannolio.star.gift.dialog;

import com.lannolio.star.gift.bean.GiftMembers;

import kotlin.jvm.functions.Function2;

public final class GiftMembersComparator implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GiftPanelDialogFragment$onInitViewObservable$6$1.g((GiftMembers) obj, (GiftMembers) obj2);
    }
}
