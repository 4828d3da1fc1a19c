/*
 * Declares no methods, so implementing it adds no members or obligations.
 */
package com.dorlavo.star.room.interfaces;

public interface OnDismissListener {
}
