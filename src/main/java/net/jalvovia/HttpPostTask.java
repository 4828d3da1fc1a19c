/*
 * Runs one POST request on the thread that executes it and passes the outcome to
 * ThreadUtils.postUITask. It mirrors the GET task but also forwards the tag to the static
 * HttpService.post. A result begins as code 0 with "success"; if the call throws, the code comes
 * from ErrorCodes.fromException, the message becomes the exception text, the response becomes
 * empty, and the error is logged to SudLogger and the file log.
 */
package net.jalvovia;

import androidx.media3.common.util.g_2;

import api.RequestBody;
import callback.PostCallback;
import header.RequestHeaders;
import net.HttpService;
import net.RequestOptions;
import result.ErrorCodes;
import result.HttpResult;

import tech.renlefen.gip.base.ThreadUtils;
import tech.renlefen.gip.logger.SudLogger;
import tech.renlefen.logger.LogUtils;

public final class HttpPostTask implements Runnable {
    public final RequestBody body;
    public final PostCallback callback;
    public final RequestOptions options;
    public final String params;
    public final HttpService service;
    public final String tag;
    public final String url;
    public final RequestHeaders headers;

    public HttpPostTask(HttpService service, String url, String tag, String params, RequestHeaders headers, RequestBody body, RequestOptions options, PostCallback callback) {
        this.service = service;
        this.url = url;
        this.tag = tag;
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
        String requestTag = this.tag;
        String requestParams = this.params;
        RequestHeaders requestHeaders = this.headers;
        RequestBody requestBody = this.body;
        RequestOptions requestOptions = this.options;
        // A null service makes getClass() throw here, before the try, so no request is made and
        // nothing is posted.
        httpService.getClass();
        HttpResult httpResult = new HttpResult();
        try {
            httpResult.code = 0;
            httpResult.message = "success";
            // The tag is passed unchanged as the second argument; this task neither checks it nor
            // uses it anywhere else.
            response = HttpService.post(requestUrl, requestTag, requestParams, requestHeaders, requestBody, requestOptions);
        } catch (Exception e) {
            String errorMessage = "commonPost error :" + LogUtils.getErrorInfo(e);
            SudLogger.e(HttpService.TAG, errorMessage);
            LogUtils.file("HttpService", errorMessage);
            if (httpResult.code == 0) {
                httpResult.code = ErrorCodes.fromException(e);
                httpResult.message = e.toString();
            }
            // Callers get an empty string after a failure, so the result code, not the response
            // text, tells success from failure.
            response = "";
        }
        // Reached on both the success and the failure path, so one post carries result, callback
        // and response either way.
        ThreadUtils.postUITask(new g_2(httpResult, 16, this.callback, response));
    }
}
