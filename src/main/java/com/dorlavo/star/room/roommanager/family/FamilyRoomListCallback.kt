/*
 * Turns a fragment into a one-argument callback whose behaviour is fixed by the type given at
 * construction. Types 0 and 1 ignore the argument and call KeyboardUtils.hideSoftInput on the
 * fragment's activity. Any other type shows or dismisses a loading dialog on the child fragment
 * manager.
 */
package com.dorlavo.star.room.roommanager.family

import android.view.View

import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.utils.KeyboardUtils

class FamilyRoomListCallback(val fragment:FamilyRoomManagerListFragment,val type:Int) : Function1<Any?,Unit> {
    override fun invoke(p1: Any?) {
            when(type){
                0->{
                    // requireActivity throws unless the fragment is attached when the callback
                    // runs.
                    KeyboardUtils.hideSoftInput(fragment.requireActivity())
                }
                1->{
                    KeyboardUtils.hideSoftInput(fragment.requireActivity())
                }

                else->{
                    // Here p1 must be a non-null Boolean: true shows the dialog and false
                    // dismisses it.
                    if(p1 as Boolean){
                        fragment.childFragmentManager.showLoadingDialog()
                    }else{
                        fragment.childFragmentManager.dismissLoadingDialog()
                    }
                }
            }
    }

}
