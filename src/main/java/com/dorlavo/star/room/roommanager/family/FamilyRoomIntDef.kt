/*
 * Holds a source-retained marker annotation, Code, which is dropped at compile time.
 */
package com.dorlavo.star.room.roommanager.family

object FamilyRoomIntDef {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Code
}
