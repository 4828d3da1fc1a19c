package com.dorlavo.star.room

import java.io.Serializable

/** One game of the room's in-room game list (ApartmentMainViewModel.gameList); no field of it is read yet. */
class GameTool : Serializable
