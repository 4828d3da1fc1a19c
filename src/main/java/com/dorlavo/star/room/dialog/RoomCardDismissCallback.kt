/*
 * Router callback that closes the given room card dialog, allowing state loss, once navigation
 * arrives.
 */
package com.dorlavo.star.room.dialog

import com.lin.router.api.RouteCallback
import com.lin.router.api.RouteRequest

class RoomCardDismissCallback(private val fragment: RoomCardDialogFragment) : RouteCallback {
    override fun onArrival(request: RouteRequest) {
        fragment.dismissAllowingStateLoss()
    }
}
