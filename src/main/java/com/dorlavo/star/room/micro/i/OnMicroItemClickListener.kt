/*
 * Declares an interface with no members, so implementers need no methods.
 */
package com.dorlavo.star.room.micro.i

interface OnMicroItemClickListener {
}
