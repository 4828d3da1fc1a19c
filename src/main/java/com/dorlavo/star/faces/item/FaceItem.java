/*
 * Empty data type whose constructor accepts an index but keeps no state.
 */
package com.dorlavo.star.faces.item;

public class FaceItem {

    public FaceItem(int index) {
    }
}
