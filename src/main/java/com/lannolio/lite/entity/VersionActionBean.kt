/*
 * Pairs an action type string with an optional extra payload of any type.
 */
package com.lannolio.lite.entity

class VersionActionBean(var type:String, var extraBean: Any? = null)
