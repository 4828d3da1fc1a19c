/*
 * Carries the outcome of a service call as a numeric status code, a message and an optional typed
 * payload, plus a flag marking whether it came from cache. A result counts as successful only when
 * its code equals 200. A freshly constructed one starts at -1 with an empty message, so it is a
 * failure until a code is set. The success factories build results through the chaining setters,
 * and the two error getters translate known codes from ServiceResultCode into fixed English text,
 * falling back to the stored message.
 */
package com.rentelix.lib.api;

import java.io.Serializable;

public class ServiceResult<T> implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible; serializing still needs the payload
     * object to be serializable at runtime.
     */
    private static final long serialVersionUID = -1954065564856833013L;

    public static final int SC_SUCCESS = 200;                   // 成功

    /**
     * The default of -1 matches no case in either error switch, so an untouched result reports its
     * message and isSuccess returns false.
     */
    private int code = -1;
    private String message = "";
    private T data;
    private boolean isCache = false;

    public ServiceResult() {
    }

    public ServiceResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static <T> ServiceResult<T> success(T data) {
        // Delegates with an empty message, so getMessage returns an empty string rather than null.
        return ServiceResult.success(data, "");
    }

    public static <T> ServiceResult<T> success(T data, String message) {
        ServiceResult<T> serviceResult = new ServiceResult<>();
        serviceResult.setCodeSuccess()
                .setMessage(message)
                .setData(data);
        return serviceResult;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getError() {
        // Covers a wider set of codes than getErrorMessage: for code 5000 this returns "Server
        // exception", while getErrorMessage returns the stored message.
        switch (code) {
            case ServiceResultCode.UNKNOWN:
                return "unknown error";
            case ServiceResultCode.INVALID_SERVICE:
                return "The service is unavailable";
            case ServiceResultCode.PARAMETERILLEGAL:
                return "The user does not exist";
            case ServiceResultCode.SERVEXCEPTION:
                return "Server exception";
            case ServiceResultCode.DIAMONDNUMNOTENOUGH:
                return "The number of diamonds is not enough";
            case ServiceResultCode.ORDERNOTEXISTS:
                return "Order does not exist";
            case ServiceResultCode.ROOMRUNNING:
                return "The room is running...";
            case ServiceResultCode.SMSSENDERROR:
                return "Sending SMS error";
            case ServiceResultCode.PHONEINVALID:
                return "The phone format is incorrect";
            case ServiceResultCode.SMSCODEERROR:
                return "SMS verification code error";
            case ServiceResultCode.BUSIERROR:
                return "Busy service";
            default:
                return message;
        }
    }

    public String getErrorMessage() {
        // Only this method maps NOT_NET (50010) to fixed text; getError falls back to the message
        // for that code.
        switch (code) {
            case ServiceResultCode.NOT_NET:
                return "network anomaly";
            case ServiceResultCode.ROOMRUNNING:
                return "The room is running...";
            case ServiceResultCode.PHONEINVALID:
                return "The phone format is incorrect";
            case ServiceResultCode.SMSCODEERROR:
                return "SMS verification code error";
            case ServiceResultCode.DIAMONDNUMNOTENOUGH:
                return "The number of diamonds is not enough";
            case ServiceResultCode.PARAMETERILLEGAL:
                return "The user does not exist";
            case ServiceResultCode.ORDERNOTEXISTS:
                return "Order does not exist";
            case ServiceResultCode.UNKNOWN:
                return "unknown error";
            default:
                return message;
        }
    }

    public String getMessage() {
        return message;
    }

    public boolean isCache() {
        return isCache;
    }

    public boolean isSuccess() {
        return code == SC_SUCCESS;
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained, and toString does
     * not include the flag.
     */
    public void setCache(boolean cache) {
        isCache = cache;
    }

    public ServiceResult<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public ServiceResult<T> setCodeSuccess() {
        this.code = SC_SUCCESS;
        return this;
    }

    public ServiceResult<T> setData(T data) {
        this.data = data;
        return this;
    }

    public ServiceResult<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String toString() {
        return "ServiceResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
