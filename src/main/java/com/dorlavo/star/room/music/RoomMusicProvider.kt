package com.dorlavo.star.room.music

/** The room music object that ValueProviderFunction creates for kind 27; callers use no member. */
class RoomMusicProvider
