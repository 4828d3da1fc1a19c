/*
 * Declares another interface without methods, so implementers take on no obligations.
 */
package com.dorlavo.star.room.screenmsg.itemdecotion;

public interface PowerGroupListener  {

}
