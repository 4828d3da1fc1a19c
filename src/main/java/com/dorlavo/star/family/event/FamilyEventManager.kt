/*
 * Holds three app-wide UnPeekLiveData channels, for family updates, members and removals, and each
 * one carries an untyped payload.
 */
package com.dorlavo.star.family.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object FamilyEventManager {

    val familyUpdateEvent: UnPeekLiveData<Any> = UnPeekLiveData<Any>()

    val familyMemberEvent: UnPeekLiveData<Any> = UnPeekLiveData<Any>()

    val familyRemoveEvent: UnPeekLiveData<Any> = UnPeekLiveData<Any>()

}
