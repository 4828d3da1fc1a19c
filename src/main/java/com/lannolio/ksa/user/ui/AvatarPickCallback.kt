/*
 * Takes the result of a file pick and passes the first file's absolute path to the activity's view
 * model as the new avatar. A null or empty list changes nothing.
 */
package com.lannolio.ksa.user.ui

import java.io.File

class AvatarPickCallback(private val activity: UserInfoActivity,private val selector:Int) :
    Function2<Int, List<File>?, kotlin.Unit> {
    override fun invoke(p1: Int, p2: List<File>?) {
        when(selector){
            0->{
                if (p2?.isNotEmpty() == true) {
                    activity.userViewModel.updateAvatar(p2.first().absolutePath)
                }
            }
            else->{
                if (p2?.isNotEmpty() == true) {
                    activity.userViewModel.updateAvatar(p2.first().absolutePath)
                }
            }
        }
    }

}
