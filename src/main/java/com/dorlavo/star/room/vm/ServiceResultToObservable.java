/*
 * Unwraps a ServiceResult in an RxJava step that returns an ObservableSource. A successful result
 * continues as its data, while a null or failed result ends the stream with an error.
 */
package com.dorlavo.star.room.vm;

import com.rentelix.lib.api.ServiceResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ServiceResultToObservable implements Function<ServiceResult<Object>, ObservableSource<Object>> {
    public ServiceResultToObservable(BaseMvpModel baseMvpModel) {
    }

    @Override // io.reactivex.functions.Function
    public ObservableSource<Object> apply(ServiceResult<Object> serviceResult) {
        if (serviceResult == null) {
            return Observable.error(new Throwable("roomInfoServiceResult == null"));
        }
        if (serviceResult.isSuccess()) {
            Object data = serviceResult.getData();
            // Observable.just rejects null, so a successful result with null data throws here, and
            // RxJava delivers that as an error.
            return Observable.just(data);
        }
        // The message joins code and error text with a hyphen: code 500 with text "busy" gives
        // "500-busy".
        return Observable.error(new Throwable(serviceResult.getCode() + "-" + serviceResult.getErrorMessage()));
    }
}
