/*
 * Callback for the chosen list; its default does nothing.
 */
package com.lannolio.ksa.user.ui.dialog

interface UpdateUserTagDialogFragmentListener {
    fun onTagsSelected(tag: ArrayList<*>) {}
}
