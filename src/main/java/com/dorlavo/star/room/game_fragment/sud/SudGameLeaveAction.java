/*
 * Leaves a game round on the server, or skips the request and reports success at once. When
 * needLeave is false the callback gets true and no request is made. Otherwise invoke builds a
 * request map holding the round and launches one coroutine. In the activity's lifecycle scope,
 * SudDialogUtils$sudGameLeave$1 hands the result to the callback. If no such scope exists, the
 * coroutine runs in the process-wide scope on the IO dispatcher through
 * SudDialogUtils$sudGameLeave$2. invoke returns Unit before the request finishes.
 */
package com.dorlavo.star.room.game_fragment.sud;

import android.app.Activity;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.cq.game.provider.api.SudGameApi;
import com.rentelix.lib.api.RetrofitClientManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SudGameLeaveAction implements Function0<Unit> {
    public final /* synthetic */ Activity activity;
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ String gameRound;
    public final /* synthetic */ boolean needLeave;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        SudDialogUtils sudDialogUtils = SudDialogUtils.INSTANCE;
        Function1 function1 = this.callback;
        boolean z = this.needLeave;
        Activity activity = this.activity;
        if (!z) {
            function1.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        // The cast throws ClassCastException if the activity is not a LifecycleOwner; a request
        // launched in this scope is cancelled along with the activity's lifecycle.
        LifecycleCoroutineScope lifecycleScopeOrNull = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity);
        Function1 leaveCallback = function1;
        SudGameApi sudGameApi = com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, SudGameApi.class);
        String gameround = this.gameRound;
        // The request body has a single entry, gameRound, holding the round string given to the
        // constructor.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("gameRound", gameround);
        if (lifecycleScopeOrNull != null) {
            // EmptyCoroutineContext adds nothing, so the coroutine uses the lifecycle scope's own
            // dispatcher; the trailing null goes to the block's completion parameter.
            BuildersKt.launch(lifecycleScopeOrNull, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SudDialogUtils$sudGameLeave$1(sudGameApi, params, leaveCallback, null));
        } else {
            // No activity scope: leave the game from the process-wide scope
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.Companion.get()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SudDialogUtils$sudGameLeave$2(sudGameApi, params, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments come in the order needLeave, callback, round, activity, not in field order; when
     * needLeave is true the activity must be a LifecycleOwner.
     */
    public /* synthetic */ SudGameLeaveAction(boolean z, Function1 function1, String str, Activity activity) {
        this.needLeave = z;
        this.gameRound = str;
        this.activity = activity;
        this.callback = function1;
    }
}

/** The leave request from the activity's scope: its result goes to the callback. */
final class SudDialogUtils$sudGameLeave$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SudGameApi api;
    private final Map<String, String> params;
    private final Function1<? super Boolean, Unit> onFinished;

    SudDialogUtils$sudGameLeave$1(SudGameApi api, Map<String, String> params, Function1<? super Boolean, Unit> onFinished, Continuation<?> completion) {
        this.api = api;
        this.params = params;
        this.onFinished = onFinished;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Delegates the whole request to sudGameLeaveCollect and passes the continuation so that
        // call can suspend; its return value, including a suspension marker, goes back unchanged.
        return SudGameLeaveCollectKt.sudGameLeaveCollect(api, params, onFinished, continuation);
    }
}

/** The leave request from the process scope: its result is dropped. */
final class SudDialogUtils$sudGameLeave$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SudGameApi api;
    private final Map<String, String> params;

    SudDialogUtils$sudGameLeave$2(SudGameApi api, Map<String, String> params, Continuation<?> completion) {
        this.api = api;
        this.params = params;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Same delegation as the first block, but to sudGameLeaveQuietly, which gets only the API
        // and the request map.
        return SudGameLeaveQuietlyKt.sudGameLeaveQuietly(api, params, continuation);
    }
}
