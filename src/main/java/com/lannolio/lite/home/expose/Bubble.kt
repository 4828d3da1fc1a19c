/*
 * Describes a bubble style by id and price, with a gradient string; toString prints all three
 * fields.
 */
package com.lannolio.lite.home.expose

import java.io.Serializable

class Bubble : Serializable {
    var gradient: String = ""
    var id = 0
    var price = 0
    override fun toString(): String {
        return "Bubble(gradient='$gradient', id=$id, price=$price)"
    }
}
