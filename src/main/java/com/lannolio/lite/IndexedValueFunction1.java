/*
 * Adapts four unrelated handlers to Kotlin Function1. The index chooses the handler and also fixes
 * the types that the stored target and the argument must have.
 */
package com.lannolio.lite;

import android.view.View;

import com.lannolio.lite.data.AppConfigData;
import com.rentelix.lib.api.call.ext.ApiResultBean;

import kotlin.jvm.functions.Function1;

public final class IndexedValueFunction1 implements Function1 {
    public final int switchIndex;
    /**
     * Must be a MainViewModel for index 0, a Function1 for index 1, a MainActivityExtDelegate for
     * index 2 and a WebviewActivity otherwise. A mismatch throws ClassCastException only when
     * invoke runs.
     */
    public final Object target;

    public IndexedValueFunction1(Object obj, int i) {
        this.switchIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                return MainViewModel$initBaseData$1.onAppConfigLoaded((MainViewModel) this.target, (AppConfigData) obj);
            case 1:
                return AppConfigUtil.onAppConfigResult((Function1) this.target, (ApiResultBean) obj);
            case 2:
                // The argument is unboxed before the call, so null throws NullPointerException
                // instead of reaching onMiniRoomClosed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return MainActivityExtDelegate$showRoomMini$1$1.onMiniRoomClosed((MainActivityExtDelegate) this.target, booleanValue);
            default:
                return WebviewActivity.onBackClicked((WebviewActivity) this.target, (View) obj);
        }
    }
}
