/*
 * Callback that CreateFamilyTipDialog takes from its host context.
 */
package com.dorlavo.star.family.home

interface CreateFamilyTipDialogListener {

    fun onConfirm();

}
