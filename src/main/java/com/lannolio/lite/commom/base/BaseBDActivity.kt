/*
 * A deprecated data-binding base Activity. onCreate runs in a fixed order: task-root check,
 * initParam, layout inflation from getLayoutId into mViewBinding, lifecycle owner setup,
 * initViewData, then initViewObservable. It also applies the saved locale and screen adaptation,
 * unbinds in onDestroy, and calls releaseFinishEvent after every finish. Start helpers launch
 * other activities by class.
 */
package com.lannolio.lite.commom.base

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lannolio.lite.commom.utils.AutoSizeUtils
import com.lannolio.lite.commom.utils.MultiLanguageUtils
import com.rentelix.lib.xlog.XLogger

/**
 * @ Des: 以DataBinding模式创建的 Activity 的基类
 */

@Deprecated("摒弃")
abstract class BaseBDActivity<T : ViewDataBinding> : AppCompatActivity(), IBaseView {

    /**
     * The getter builds the logger on first read; assigning null makes the next read build a new
     * one.
     */
    var logger: XLogger? = null
        get() {
            if (field == null)
                field = XLogger.Builder()
                        .tag(TAG)
                        .build()
            return field
        }

    /**
     * Set in onCreate; reading it earlier throws, which isViewBindingInit lets callers check
     * first.
     */
    lateinit var mViewBinding: T

    /**
     * Holds the runtime subclass's simple name and also serves as the logger tag.
     */
    var TAG = javaClass.simpleName

    fun isViewBindingInit(): Boolean = this::mViewBinding.isInitialized

    /**
     * Activity 是否仍在运行
     */
    override fun isValidActivityRun(): Boolean {
        return !isFinishing && !isDestroyed
    }

    private fun isValidTaskRoot() {
        // When this activity is not the task root but was started by a launcher MAIN intent, it
        // finishes instead of stacking a second copy; onCreate still goes on to inflate the layout
        // afterwards.
        if (!isTaskRoot) {
            intent?.apply {
                val action = intent.action
                if (this.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                    finish()
                    return
                }
            }
        }
    }

    public override fun attachBaseContext(newBase: Context) {
        val context = MultiLanguageUtils.setLocal(newBase)
        super.attachBaseContext(context)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish on every finish call, including the one inside startActivityPop.
        releaseFinishEvent()
    }

    /**
     * 屏幕适配
     */
    override fun getResources(): Resources = AutoSizeUtils.applyAdapt(super.getResources())

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isValidTaskRoot()
        initParam(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Setting the lifecycle owner lets LiveData bound in the layout update with this
        // activity's lifecycle.
        mViewBinding.lifecycleOwner = this
        initViewData()
        initViewObservable()

        try {
            logger?.i("onCreate", true)
        } catch (e: Throwable) {
        }
    }

    public override fun onDestroy() {
        AutoSizeUtils.closeAdapt(resources)
        // The binding is unbound before super.onDestroy so that it drops its view references.
        mViewBinding.unbind()
        super.onDestroy()
        try {
            logger?.i("onDestroy", true)
        } catch (e: Throwable) {
        }
    }

    open fun startActivity(c: Class<*>?) {
        val intent = Intent(this, c)
        startActivity(intent)
    }

    open fun startActivityPop(c: Class<*>?) {
        // Starts the target, then finishes this activity so it leaves the back stack.
        val intent = Intent(this, c)
        startActivity(intent)
        finish()
    }

    open fun startActivity(c: Class<*>?, bundle: Bundle?) {
        val intent = Intent(this, c)
        // A null bundle adds no extras.
        bundle?.apply {
            intent.putExtras(this)
        }
        startActivity(intent)
    }

}
