package com.dorlavo.star.room.delgate

import com.dorlavo.star.room.UserCardDialogFragment

/**
 * Holds the user card fragment so that the item click handlers can reach its view model.
 */
class UserCardClickDelegate(delegate: UserCardDialogFragment) {

    val fragment: UserCardDialogFragment = delegate

    var busy: Boolean = false

}
