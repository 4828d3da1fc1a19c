/*
 * Empty data type with a no-argument constructor and no fields.
 */
package com.dorlavo.star.faces.item;

public class FaceResultItem {

    public FaceResultItem() {
    }
}
