/*
 * Converts any stream error into a ServiceResult with a failure code, then ends the stream with an
 * error built from that result's message. The code reaches downstream only through
 * getErrorMessage.
 */
package com.dorlavo.star.room.vm;

import com.rentelix.lib.api.ServiceResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.UnknownHostException;

class ThrowableToObservable implements Function<Throwable, ObservableSource<? extends ServiceResult<Object>>> {
    public ThrowableToObservable(BaseMvpModel baseMvpModel) {
    }

    @Override // io.reactivex.functions.Function
    public ObservableSource<? extends ServiceResult<Object>> apply(Throwable th) {
        // This result is never emitted; only its error message survives, inside the new Throwable.
        ServiceResult serviceResult = new ServiceResult();
        // 50010: host unreachable, 50011: any other failure
        if (th instanceof UnknownHostException) {
            serviceResult.setCode(50010);
        } else {
            serviceResult.setCode(50011);
        }
        return Observable.error(new Throwable(serviceResult.getErrorMessage()));
    }
}
