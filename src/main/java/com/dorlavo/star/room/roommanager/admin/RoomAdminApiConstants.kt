/*
 * Declares a class whose only member is an empty companion object.
 */
package com.dorlavo.star.room.roommanager.admin

class RoomAdminApiConstants {
    companion object
}
