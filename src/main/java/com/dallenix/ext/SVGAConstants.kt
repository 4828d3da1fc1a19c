/*
 * Declares a singleton object that has no members of its own.
 */
package com.dallenix.ext

object SVGAConstants {
}
