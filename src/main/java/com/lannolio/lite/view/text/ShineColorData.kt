/*
 * Stores the given color and float arrays as properties, keeping the caller's references rather
 * than copies.
 */
package com.lannolio.lite.view.text

class ShineColorData(shineColor: IntArray, location: FloatArray) {
    val shineColor = shineColor
    val location= location
}
