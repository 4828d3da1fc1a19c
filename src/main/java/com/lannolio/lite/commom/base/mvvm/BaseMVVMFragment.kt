/*
 * Deprecated fragment base that adds an abstract view-model property to the data-binding fragment;
 * its observable hook just defers upward.
 */
package com.lannolio.lite.commom.base.mvvm

import androidx.databinding.ViewDataBinding

import com.lannolio.lite.commom.base.BaseBDFragment

@Deprecated("Use BaseViewModelFragment")
@Suppress("DEPRECATION")
abstract class BaseMVVMFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseBDFragment<T>() {
	abstract val mViewModel: VM

	override fun initViewObservable() {
		super.initViewObservable()
	}
}
