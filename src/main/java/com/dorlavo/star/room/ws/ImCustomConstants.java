/*
 * Empty public interface; implementers inherit no constants or methods from it.
 */
package com.dorlavo.star.room.ws;

public interface ImCustomConstants {
}
