/*
 * Extension functions that connect a BaseViewModel's toast and loading LiveData to UI. There is
 * one for activities and one for fragments, and each shows toasts and shows or dismisses a loading
 * dialog.
 */
package com.lannolio.lite.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog

fun AppCompatActivity.observeBaseViewModelEvents(viewModel: BaseViewModel) {
    // The activity is the lifecycle owner, so delivery stops when it is destroyed.
    viewModel.mToast.observe(this) { content ->
        ToastUtil.showToast(content)
    }
    viewModel.mLoading.observe(this) { loading ->
        if (loading) {
            // 立即显示且不可取消
            showLoadingDialog(supportFragmentManager, cancelable = false)
        }else{
            this.dismissLoadingDialog()
        }
    }
}
fun Fragment.observeBaseViewModelEvents(viewModel:BaseViewModel) {
    viewModel.mToast.observe(this.viewLifecycleOwner) { content ->
        ToastUtil.showToast(content)
    }
    // The view lifecycle is used so observers are removed when the view is destroyed.
    viewModel.mLoading.observe(this.viewLifecycleOwner) { loading ->
        this.activity?.let {
            if (loading) {
                // This relies on showLoadingDialog defaults, whereas the activity variant passes
                // cancelable = false explicitly.
                it.showLoadingDialog()
            }else{
                it.dismissLoadingDialog()
            }
        }
    }
}
