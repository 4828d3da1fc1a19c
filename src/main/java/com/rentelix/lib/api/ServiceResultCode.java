/*
 * Groups the integer status codes a service can report; ServiceResult switches on several of them
 * as case labels, which works because interface fields are implicitly static final compile-time
 * constants.
 */
package com.rentelix.lib.api;

public interface ServiceResultCode {
    int UNKNOWN = 999;              // 未知错误
    int NOT_NET = 50010;            //无网络，或网络错误
    int OTHER = 50011;             //其他错误
    /**
     * Same value as ServiceResult.SC_SUCCESS, which is what isSuccess compares against.
     */
    int SUCCESS = 200;              // 成功
    int INVALID_SERVICE = 199;
    int PARAMETERILLEGAL = 1444;    // 参数非法
    int SERVEXCEPTION = 5000;       // 服务器异常
    int ERROR_DEVICE_ERROR = 5600;

    int DIAMONDNUMNOTENOUGH = 2104; // 钻石余额不足
    int ORDERNOTEXISTS = 3404;      // 订单已经不存在
    int ROOMRUNNING = 1500;         // 房间正在运行
    int PHONEINVALID = 4002;        // 手机号码格式错误
    int BUSIERROR = 4000;
    int SMSCODEERROR = 4003;        // 校验验证码失败
    int SMSSENDERROR = 4001;        // 发送短信失败
    int ERROR_NEED_VERIFY_DEVICE = 10010;
    int ERROR_BANED = 100106;
    int PWD_ERROR = 100101;
}
