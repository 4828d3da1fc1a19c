/*
 * Holds the one-shot event that MicroApplyViewModelApplyCallback fills with the apply outcome.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.ViewModel

import com.lannolio.lite.commom.base.SingleLiveEvent

class MicroApplyViewModel :ViewModel(){

    val micPhoneApplyResult=SingleLiveEvent<Any?>();

}
