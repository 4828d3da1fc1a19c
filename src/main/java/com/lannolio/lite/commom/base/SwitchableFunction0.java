/*
 * Wraps a Kotlin Function0 together with an int mode that decides, on every invoke, whether the
 * call goes through StandardExKt.runAction or runs directly.
 */
package com.lannolio.lite.commom.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableFunction0 implements Function0 {
    public final int mode;
    public final Function0 function;

    public SwitchableFunction0(Function0 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    /**
     * mode 为 0 时交给 {@link StandardExKt#runAction(Function0)}，否则直接执行
     */
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return StandardExKt.runAction(function);
            // Any mode other than 0 runs the function in place, discards its result and returns
            // Unit.
            default:
                function.invoke();
                return Unit.INSTANCE;
        }
    }
}
