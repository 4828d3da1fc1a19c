package com.dorlavo.star.room

/** Posted on the event bus when the user card follows or unfollows [uid]. */
class ChangeFollowEvent(val uid: Long, val isFollow: Boolean)
