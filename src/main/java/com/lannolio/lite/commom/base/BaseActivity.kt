/*
 * Base Activity that builds the context with the saved language and passes resources through
 * screen-size adaptation. It locks every screen to portrait and calls the subclass hooks initView,
 * then initObserver, once super.onCreate has finished. Lifecycle steps are logged under the
 * subclass's class name.
 */
package com.lannolio.lite.commom.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lannolio.lite.commom.utils.AutoSizeUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.MultiLanguageUtils
import com.rentelix.lib.xlog.XLogger

/**
 * @ Des: Activity 的基类
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Built lazily by getLogger on first use and reused afterwards.
     */
    private var logger: XLogger? = null
    /**
     * Uses the runtime subclass's simple name, not BaseActivity's.
     */
    val TAG = javaClass.simpleName

    private fun getLogger(): XLogger? {
        if (logger == null)
            logger = XLogger.Builder()
                .tag(TAG)
                .build()
        return logger
    }

    public override fun attachBaseContext(newBase: Context?) {
        // The context is wrapped before super so that resources load with the chosen locale.
        val context = MultiLanguageUtils.setLocal(newBase)
        super.attachBaseContext(context)
    }

    /**
     * 屏幕适配
     */
    override fun getResources(): Resources = AutoSizeUtils.applyAdapt(super.getResources())


    abstract fun initView()
    open fun initObserver() {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces portrait orientation for every subclass.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        try {
            getLogger()?.i("onCreate", true)
        } catch (e: Throwable) {
        }
        // initView runs before initObserver, so observers can rely on views that already exist.
        initView()
        initObserver()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        HxhlLog.i(TAG, "onNewIntent")
    }

    public override fun onPause() {
        super.onPause()
        HxhlLog.i(TAG, "onPause")
    }

    public override fun onResume() {
        super.onResume()
        HxhlLog.i(TAG, "onResume")
    }

    public override fun onStop() {
        super.onStop()
        HxhlLog.i(TAG, "onStop")
    }

    public override fun onDestroy() {
        // Closes adaptation on the same adapted resources before the framework tears the activity
        // down.
        AutoSizeUtils.closeAdapt(resources)
        super.onDestroy()
        try {
            getLogger()?.i("onDestroy", true)
        } catch (e: Throwable) {
        }
    }
}
