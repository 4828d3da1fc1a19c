/*
 * Single counterpart of the ServiceResult unwrapping. Success yields a Single of the data, and a
 * null or failed result yields an error Single. For a failed result, the message here holds only
 * the error text, without the code.
 */
package com.dorlavo.star.room.vm;

import com.rentelix.lib.api.ServiceResult;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleJust;

class ServiceResultToSingle implements Function<ServiceResult<Object>, SingleSource<Object>> {
    public ServiceResultToSingle(BaseMvpModel baseMvpModel) {
    }

    @Override // io.reactivex.functions.Function
    public SingleSource<Object> apply(ServiceResult<Object> serviceResult) {
        if (serviceResult == null) {
            return Single.error(new Throwable("roomInfoServiceResult == null"));
        }
        if (serviceResult.isSuccess()) {
            Object data = serviceResult.getData();
            // Null data throws a NullPointerException out of apply, which RxJava reports as an
            // error, rather than producing an error Single directly.
            ObjectHelper.requireNonNull(data, "item is null");
            return new SingleJust<>(data);
        }
        return Single.error(new Throwable(serviceResult.getErrorMessage()));
    }
}
