/*
 * Runs suspend work in coroutines for subclasses and reports progress and failures through two
 * LiveData streams for a view to observe. Each launcher sets the loading flag before starting. It
 * runs the block in the owner's lifecycle scope when one is given, else the ViewModel scope.
 * Exceptions other than cancellation are logged, passed to the error callback and optionally shown
 * as a toast. Loading is then cleared and complete is called.
 */
package com.lannolio.lite.commom.base.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.rentelix.lib.xlog.XLogger
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    val mLoading = UnPeekLiveData<Boolean>()
    val mToast = UnPeekLiveData<String>()
    /**
     * Built on first use and tagged with the runtime subclass's simple name.
     */
    val  xlog: XLogger by lazy{ XLogger.Builder().tag(this.javaClass.simpleName).build() }
    val subclassName: String get() = this.javaClass.simpleName

    fun launch(
        block: suspend () -> Unit,
        error: suspend (Exception) -> Unit = {},
        complete: suspend () -> Unit = {},
        loading: Boolean = true,
        needShowErrorToast: Boolean = true,
        owner: LifecycleOwner? = null
    ) {
        // Set before the coroutine starts, so observers see loading at once.
        if (loading) setLoading(true)
        (owner?.lifecycleScope ?: viewModelScope).launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so a cancelled scope is neither reported as an error nor toasted.
                throw e
            } catch (e: Exception) {
                xlog.e(e.message, false)
                error(e)
                if (needShowErrorToast) showToast(e.localizedMessage ?: "")
            } finally {
                // The finally block also runs on cancellation, so loading is always cleared before
                // complete runs.
                if (loading) setLoading(false)
                complete()
            }
        }
    }

    fun launchOnMainDispatch(
        block: suspend () -> Unit,
        error: (suspend (Exception) -> Unit)? = {},
        complete: (suspend () -> Unit)? = {},
        loading: Boolean = true,
        needShowErrorToast: Boolean = true,
        owner: LifecycleOwner? = null
    ) {
        if (loading) setLoading(true)
        (owner?.lifecycleScope ?: viewModelScope).launch(Dispatchers.Main.immediate) {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                xlog.e(e.message, false)
                // Callers may pass null to skip error handling.
                error?.invoke(e)
                if (needShowErrorToast) showToast(e.localizedMessage ?: "")
            } finally {
                if (loading) setLoading(false)
                complete?.invoke()
            }
        }
    }


    /**
     * postValue lets the IO-dispatched launcher update this from a background thread.
     */
    fun setLoading(v: Boolean) = mLoading.postValue(v)
    /**
     * A null message is posted as an empty string.
     */
    fun showToast(msg: String? = null) = mToast.postValue(msg ?: "")
}
