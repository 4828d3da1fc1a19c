/*
 * Runs one GET request on whatever thread executes it and hands the outcome to
 * ThreadUtils.postUITask. run() calls the static HttpService.get with the captured url, params,
 * headers, body and options. The result starts as code 0 with message "success"; an exception
 * swaps in the code from ErrorCodes.fromException, puts the exception text in the message and
 * leaves an empty response.
 */
package net.jalvovia;

import androidx.media3.common.util.g_2;

import api.GetCallback;
import api.RequestBody;
import header.RequestHeaders;
import net.HttpService;
import net.RequestOptions;
import result.ErrorCodes;
import result.HttpResult;

import tech.renlefen.gip.base.ThreadUtils;
import tech.renlefen.gip.logger.SudLogger;
import tech.renlefen.logger.LogUtils;

public final class HttpGetTask implements Runnable {
    public final RequestBody body;
    public final GetCallback callback;
    public final RequestOptions options;
    public final String params;
    public final HttpService service;
    public final String url;
    public final RequestHeaders headers;

    public HttpGetTask(HttpService service, String url, String params, RequestHeaders headers, RequestBody body, RequestOptions options, GetCallback callback) {
        this.service = service;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.body = body;
        this.options = options;
        this.callback = callback;
    }

    @Override 
    public void run() {
        String response;
        HttpService httpService = this.service;
        String requestUrl = this.url;
        String requestParams = this.params;
        RequestHeaders requestHeaders = this.headers;
        RequestBody requestBody = this.body;
        RequestOptions requestOptions = this.options;
        // getClass() throws NullPointerException for a null service; it sits outside the try, so
        // run() then ends before any request and nothing is posted.
        httpService.getClass();
        HttpResult httpResult = new HttpResult();
        try {
            httpResult.code = 0;
            httpResult.message = "success";
            response = HttpService.get(requestUrl, requestParams, requestHeaders, requestBody, requestOptions);
        } catch (Exception e) {
            // The failure goes both to SudLogger under HttpService.TAG and to the file log, with
            // LogUtils.getErrorInfo expanding the exception.
            String errorMessage = "commonGet error :" + LogUtils.getErrorInfo(e);
            SudLogger.e(HttpService.TAG, errorMessage);
            LogUtils.file("HttpService", errorMessage);
            if (httpResult.code == 0) {
                httpResult.code = ErrorCodes.fromException(e);
                httpResult.message = e.toString();
            }
            // An empty string, not null, is passed on after a failure, so the response alone does
            // not show success; the code does.
            response = "";
        }
        // Both the success and the failure path reach this single post of result, callback and
        // response.
        ThreadUtils.postUITask(new g_2(httpResult, 14, this.callback, response));
    }
}
