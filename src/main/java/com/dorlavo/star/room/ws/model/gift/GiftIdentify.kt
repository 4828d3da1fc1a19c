/*
 * Declares no members of its own; implementers must be comparable against any GiftIdentify.
 */
package com.dorlavo.star.room.ws.model.gift

interface GiftIdentify : Comparable<GiftIdentify> {
}
