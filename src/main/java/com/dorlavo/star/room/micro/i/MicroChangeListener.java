/*
 * Callback interface with one no-argument onChanged notification that returns nothing.
 */
package com.dorlavo.star.room.micro.i;

public interface MicroChangeListener {
    public void onChanged();
}
