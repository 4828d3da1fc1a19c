/*
 * Takes a position and an index at construction; without val or var, neither becomes a readable
 * property.
 */
package com.dorlavo.star.room.ws.model

class RtcMicPositionBean(position: Int, index: Int)
