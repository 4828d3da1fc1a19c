package com.dorlavo.star.room.game_fragment.sud;

import android.app.Activity;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.e_2;

import com.cq.game.provider.api.SudGameApi;
import com.rentelix.lib.api.RetrofitClientManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Leaves a game round, then reports to callback. With needLeave false, callback gets TRUE at once
 * and no request is sent.
 */
public final class SudGameLeaveAction implements Function0 {
    public final /* synthetic */ Activity activity;
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ String gameRound;
    public final /* synthetic */ boolean needLeave;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SudDialogUtils sudDialogUtils = SudDialogUtils.instance;
        Function1 function1 = this.callback;
        boolean z = this.needLeave;
        Activity activity = this.activity;
        if (!z) {
            function1.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        // The cast requires the activity to implement LifecycleOwner, otherwise it throws
        // ClassCastException.
        LifecycleCoroutineScope lifecycleScopeOrNull = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity);
        e_2 leaveCallback = new e_2(1, function1);
        SudGameApi sudGameApi = (SudGameApi) com.alibaba.fastjson.parser.deserializer.a_2.i(RetrofitClientManager.Companion, SudGameApi.class);
        String gameround = this.gameRound;
        // The request carries a single entry keyed "gameRound". A null round is stored as a null
        // value.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("gameRound", gameround);
        // Only the activity-scope path passes leaveCallback. In the fallback path callback is
        // never invoked, so callers must not wait on it.
        if (lifecycleScopeOrNull != null) {
            BuildersKt.c(lifecycleScopeOrNull, null, null, new SudDialogUtils$sudGameLeave$1(sudGameApi, params, leaveCallback, null), 3);
        } else {
            // No activity scope: leave the game from the process-wide scope
            BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.Companion.get()), Dispatchers.a, null, new SudDialogUtils$sudGameLeave$2(sudGameApi, params, null), 2);
        }
        return Unit.INSTANCE;
    }

    public /* synthetic */ SudGameLeaveAction(boolean z, Function1 function1, String str, Activity activity) {
        this.needLeave = z;
        this.gameRound = str;
        this.activity = activity;
        this.callback = function1;
    }
}
