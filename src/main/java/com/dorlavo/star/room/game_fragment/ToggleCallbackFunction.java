/*
 * Wraps a target and an int type as a one-argument Kotlin function that receives a Boolean result.
 * There are two constructors: one takes any target with an explicit type, and the other takes a
 * fragment delegate and always sets type 1.
 */
package com.dorlavo.star.room.game_fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleCallbackFunction implements Function1 {
    public final int type;
    public final Object target;

    /**
     * The Long argument is not stored; type is fixed to 1, so invoking the result does nothing.
     */
    public ToggleCallbackFunction(GameRoomFragmentDelegate delegate, Long value) {
        type = 1;
        this.target = delegate;
    }

    // type 0 refreshes the delegate, type 1 does nothing, any other type forwards a true result to the wrapped callback
    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so every type requires the argument to be a Boolean.
        Boolean result = (Boolean) obj;
        switch (this.type) {
            case 0:
                ((GameRoomFragmentDelegate) this.target).refresh();
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                // A false result is dropped without calling the wrapped callback.
                if (result) {
                    Function1 callback = (Function1) this.target;
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public ToggleCallbackFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
