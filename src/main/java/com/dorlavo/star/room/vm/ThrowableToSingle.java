/*
 * Single version of the error conversion. The throwable's type picks the ServiceResult code, and
 * the returned Single fails with a Throwable holding that result's error message. The original
 * exception and its stack trace are not carried along.
 */
package com.dorlavo.star.room.vm;

import com.rentelix.lib.api.ServiceResult;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.net.UnknownHostException;

class ThrowableToSingle implements Function<Throwable, SingleSource<? extends ServiceResult<Object>>> {
    public ThrowableToSingle(BaseMvpModel baseMvpModel) {
    }

    @Override // io.reactivex.functions.Function
    public SingleSource<? extends ServiceResult<Object>> apply(Throwable th) {
        ServiceResult serviceResult = new ServiceResult();
        // 50010: host unreachable, 50011: any other failure
        if (th instanceof UnknownHostException) {
            serviceResult.setCode(50010);
        } else {
            serviceResult.setCode(50011);
        }
        return Single.error(new Throwable(serviceResult.getErrorMessage()));
    }
}
