/*
 * Empty holder; the fragment argument is accepted but not stored.
 */
package com.dorlavo.star.room.family_fragment

class FamilyRoomFunnyDelegate(delegate: FamilyRoomFragment) {

}
