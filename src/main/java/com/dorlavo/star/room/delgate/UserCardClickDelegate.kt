package com.dorlavo.star.room.delgate

import com.dorlavo.star.room.UserCardDialogFragment

/**
 * Holds the user card fragment so that the item click handlers can reach its view model.
 */
class UserCardClickDelegate(delegate: UserCardDialogFragment) {

    val fragment: UserCardDialogFragment = delegate

    var busy: Boolean = false

    /** Set once the card's data has been bound the first time. */
    var isGetData: Boolean = false

    /** The card's function rows answer through UserCardFunctionListener. */
    internal fun setFunctionListener(adapter: com.dorlavo.star.room.adapter.UserCardFunctionAdapter) {
        adapter.setOnItemClickListener(UserCardFunctionListener(this))
    }

}
