/*
 * Serializable request to show a dialog: a type string and an optional info bean.
 */
package com.dorlavo.star.room.core.bean

import java.io.Serializable

class ShowDialogFragmentBean(var type: String?, var bean: ShowDialogInfoBean? = null) : Serializable {
}
