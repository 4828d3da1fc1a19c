/*
 * A click listener for the room manager list screen, where an action code picks what a tap does. 0
 * closes the activity, 1 clears the search box, 2 searches the page being shown, and any other
 * code hides the soft keyboard.
 */
package com.dorlavo.star.room.roommanager.family

import android.view.View
import com.lannolio.lite.utils.KeyboardUtils
import roomUI.databinding.ActivityFamilyRoomManagerListBinding

class RoomManagerClickHandler(private val activity: FamilyRoomManagerListActivity, private val action: Int) : (View) -> Unit{

   override fun invoke(view: View){
       when (action) {
           // back
           0 -> {
               activity.finish()
           }

           // search clear
           1 -> {
                (activity.mViewBinding as ActivityFamilyRoomManagerListBinding).etSearch.setText(null)
           }

           // search
           2 -> {
               val key = (activity.mViewBinding as ActivityFamilyRoomManagerListBinding).etSearch.text.toString()
               // Empty text leaves the current search key and list untouched.
               if (key.isEmpty()) return
               val currentIndex = (activity.mViewBinding as ActivityFamilyRoomManagerListBinding).vpManager.currentItem
               // The pager index is used directly as the fragments index, and the page must be a
               // FamilyRoomManagerListFragment or the cast throws.
               val currentFragment = activity.fragments[currentIndex] as FamilyRoomManagerListFragment
               // The key is set before refresh so that the reload uses it.
               currentFragment.searchKey = key
               currentFragment.refresh()
           }

           // hide KeyBoard
           else -> {
               KeyboardUtils.hideSoftInput(activity)
           }
       }
   }
}
