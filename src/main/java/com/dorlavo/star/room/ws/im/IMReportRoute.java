package com.dorlavo.star.room.ws.im;

/**
 * @Description im上报服务
 */
public interface IMReportRoute {
}
