package com.rentelix.lib.webview.cache.log

/**
 * WebView日志接口
 * 
 * 用于统一记录WebView相关日志信息，包括错误、警告、调试和详细信息。
 */
interface HexWebViewLogger {
    /**
     * 记录错误日志
     * 
     * @param tag 日志标签
     * @param message 日志消息
     */
    fun e(tag: String, message: String)
    
    /**
     * 记录错误日志并包含异常信息
     * 
     * @param tag 日志标签
     * @param message 日志消息
     * @param throwable 异常对象
     */
    fun e(tag: String, message: String, throwable: Throwable)
    
    /**
     * 记录仅异常信息的错误日志
     * 
     * @param tag 日志标签
     * @param throwable 异常对象
     */
    fun e(tag: String, throwable: Throwable)
    
    /**
     * 记录信息日志
     * 
     * @param tag 日志标签
     * @param message 日志消息
     */
    fun i(tag: String, message: String)
    
    /**
     * 记录警告日志
     * 
     * @param tag 日志标签
     * @param message 日志消息
     */
    fun w(tag: String, message: String)
    
    /**
     * 记录调试日志
     * 
     * @param tag 日志标签
     * @param message 日志消息
     */
    fun d(tag: String, message: String)
    
    /**
     * 记录详细日志
     * 
     * @param tag 日志标签
     * @param message 日志消息
     */
    fun v(tag: String, message: String)
}
