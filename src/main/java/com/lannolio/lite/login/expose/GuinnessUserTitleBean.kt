/*
 * Immutable serializable title record; every field defaults to an empty string or zero.
 */
package com.lannolio.lite.login.expose

import java.io.Serializable

data class GuinnessUserTitleBean(
    val titleId : String = "",
    val name : String = "",
    val autograph : String = "",
    val url : String = "",
    val ranking : Int = 0,
    val rankType : Int = 0,


) : Serializable{

}
