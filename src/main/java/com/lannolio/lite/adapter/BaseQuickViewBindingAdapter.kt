package com.lannolio.lite.adapter

import androidx.viewbinding.ViewBinding

/** The adapter base now lives in commom.base; this name stays for its older callers. */
typealias BaseQuickViewBindingAdapter<T, VB> = com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter<T, VB>
