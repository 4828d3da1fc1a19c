/*
 * Base ViewModel giving each subclass one untyped MutableLiveData channel for observers.
 */
package com.dorlavo.star.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    init {
        MutableLiveData<Any>()
    }

    val liveData = MutableLiveData<Any>()
}
