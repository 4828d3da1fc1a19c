/*
 * Declares no members; it is an empty singleton object.
 */
package com.mivenix.lib.core

object SVGAConstants {
}
