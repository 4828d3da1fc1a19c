/*
 * Describes one login option entry by its type, its name and its background resource ids, with
 * defaults for every field.
 */
package com.lannolio.lite.login.data

import java.io.Serializable

data class LoginTypeIconBean(var id: Int = 0, var type: String = "", var name: String = "", var bgId: Int = 0, var otherMethodIconBgId: Int = 0, var errorMethodIconBgId: Int = 0, var tag: Int = 0): Serializable {
}
