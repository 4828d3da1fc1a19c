/*
 * Boolean callback that dispatches on type. Type 0 exits the room through the fragment delegate,
 * type 1 only touches its argument and target, and any other type forwards a true result to a
 * wrapped Function1.
 */
package com.dorlavo.star.room.family_fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FamilyRoomBooleanCallback implements Function1<Boolean, Unit> {

    public final int type;

    public final Object target;

    /**
     * Builds a type-1 callback around the delegate; nothing from the Long reaches the stored
     * fields.
     */
    public FamilyRoomBooleanCallback(FamilyRoomFragmentDelegate familyRoomFragmentDelegate, Long l) {
        this.type = 1;
        this.target = familyRoomFragmentDelegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (type) {
            case 0:
                // getClass() throws NullPointerException on a null argument, so exitRoom runs only
                // for a non-null value.
                obj.getClass();
                ((FamilyRoomFragmentDelegate) target).exitRoom();
                return unit;
            case 1:
                obj.getClass();
                ((FamilyRoomFragmentDelegate) target).getClass();
                return unit;
            default:
                Boolean bool = obj;
                // Only a true value is forwarded, and always as Boolean.TRUE; a false value or a
                // null target does nothing, while a null argument fails on unboxing.
                if (bool.booleanValue()) {
                    Function1<Boolean, ?> function1 = (Function1<Boolean, ?>) target;
                    if (function1 != null) {
                        function1.invoke(Boolean.TRUE);
                    }
                }
                return unit;
        }
    }

    public FamilyRoomBooleanCallback(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
