/*
 * Interface with no methods; implementing it adds only the type.
 */
package com.dorlavo.star.room.engine;

public interface OnLoginCompletionListener {
}
