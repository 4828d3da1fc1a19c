/*
 * Base class for status overlays (loading, progress and error views) that are added as children on
 * top of a `KSAWebView`. Subclasses create the views in `initConfig`; the base only adds and
 * removes them. `showError` and `hideLoading` apply their changes 500ms later through
 * `postDelayed`, while `showLoading` acts immediately.
 */
package com.lannolio.lite.ksaweb

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.lannolio.lite.commom.utils.NetworkUtils

abstract class KSAWebStatusFactory(
    val hawaWeb: KSAWebView
) {
    /**
     * In the code shown, only `KSAWebView` writes this flag, resetting it to false before each
     * load.
     */
    var isPagerFinish: Boolean = false
    var loadingView: View? = null
    var processView: View? = null

    /**
     * Page error
     */
    var errorView: View? = null

    abstract fun initConfig(): KSAWebStatusFactory

    open fun onProgressChanged(progress: Int) {}

    open fun showLoading() {
        innerAddView(loadingView)
        innerAddView(processView)
    }

    open fun showError() {
        // After 500ms the error view is added and the loading and progress views are removed.
        hawaWeb.postDelayed(
            {
                innerAddView(errorView)
                innerRemoveView(loadingView)
                innerRemoveView(processView)
            },
            500
        )
    }

    /**
     * Hidden loading view
     */
    fun hideLoading() {
        // When `loadingView` is null, nothing is removed, even if `processView` is set.
        loadingView?.run {
            hawaWeb.postDelayed(
                {
                    innerRemoveView(loadingView)
                    innerRemoveView(processView)
                },
                500
            )
        }
    }

    /**
     * Auxiliary add view method
     */
    private fun innerAddView(view: View?) {
        // The parent check skips views that are already attached, so repeated `showLoading` calls
        // do not add a child twice.
        view?.takeIf { it.parent == null }?.also { hawaWeb.addView(it) }
    }

    /**
     * Does nothing for a null view or one that has no `ViewGroup` parent.
     */
    fun innerRemoveView(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Whether the network is available
     */
    fun isAvailable(context: Context): Boolean {
        // The result comes only from `NetworkUtils`; the `context` argument is not used.
        return NetworkUtils.isAvailable()
    }
}
