/*
 * Runs a wrapped Runnable only while a stored Context passes MPThreadManager.checkIsSafe,
 * optionally catching and logging anything the Runnable throws.
 */
package com.rentelix.lib.api.utils

import android.content.Context
import android.util.Log

/**
 * context 保存
 */
class MPContextRunnable : Runnable {
    private var mContextWeakReference: Context? = null
    private var mRunnableWeakReference: Runnable? = null
    private var catchExceptionFlag: Boolean? = false

    constructor(context: Context?, runnable: Runnable?) : super() {
        mContextWeakReference = context
        mRunnableWeakReference = runnable
    }

    // 构造函数，通过判断 catchExceptionFlag，决定是否走通用异常捕获 。默认false true:异步线程需要捕获异常，不要被中断，false:想移交外层捕获异常
    constructor(context: Context?, catchExceptionFlags: Boolean?, runnable: Runnable?) : super() {
        mContextWeakReference = context
        mRunnableWeakReference = runnable
        catchExceptionFlag = catchExceptionFlags
    }

    override fun run() {
        // A null Context or a failed check skips the task silently, with no error and no log.
        if (mContextWeakReference == null || !MPThreadManager.checkIsSafe(mContextWeakReference!!)) {
            return
        }

        if (mRunnableWeakReference == null) {
            return
        }
        // Only an explicit true catches exceptions. False, null or the two-argument constructor
        // let an exception escape to whatever runs this Runnable.
        if(catchExceptionFlag!=null&&catchExceptionFlag==true){
            try {
                mRunnableWeakReference?.run()
            } catch (e: Throwable) {
                e.printStackTrace()
                Log.e("当前线程异常：", e.message.toString())
            }
        }else{
            mRunnableWeakReference?.run()
        }
    }
}
