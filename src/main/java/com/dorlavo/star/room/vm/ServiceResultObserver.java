/*
 * Adapts an RxJava stream of ServiceResult values to the app's CallBack. Each emitted result
 * becomes onSuccess with its data or onFail with code -1, and a stream error becomes onFail with
 * the throwable's message. A null callBack turns every event into a no-op, and onComplete does
 * nothing.
 */
package com.dorlavo.star.room.vm;

import com.rentelix.lib.api.ServiceResult;
import com.dorlavo.star.room.socket.interfaces.CallBack;

import io.reactivex.observers.DisposableObserver;

import java.net.UnknownHostException;

class ServiceResultObserver extends DisposableObserver<ServiceResult<Object>> {
    public final CallBack callBack;

    /**
     * The model argument is not stored; only the callback is kept.
     */
    public ServiceResultObserver(BaseMvpModel baseMvpModel, CallBack callBack2) {
        this.callBack = callBack2;
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable th) {
        // The stack trace is printed before the null check, so it appears even when no callback is
        // set.
        th.printStackTrace();
        CallBack callBack2 = this.callBack;
        if (callBack2 != null) {
            String message = th.getMessage();
            // An unknown-host failure gets a fixed network-error message instead of the
            // exception's own text. Other errors pass getMessage through, which may be null.
            if (th instanceof UnknownHostException) {
                message = "网络错误";
            }
            callBack2.onFail(-1, message);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(ServiceResult<Object> serviceResult) {
        CallBack callBack2 = this.callBack;
        // A null result is reported as a failure with a fixed unknown-error message.
        if (serviceResult == null) {
            if (callBack2 != null) {
                callBack2.onFail(-1, "未知错误!");
            }
        } else if (serviceResult.isSuccess()) {
            if (callBack2 != null) {
                callBack2.onSuccess(serviceResult.getData());
            }
        } else if (callBack2 != null) {
            callBack2.onFail(-1, serviceResult.getError());
        }
    }
}
