package com.lannolio.lite.commom.observable

/**
 * Parameterless callback run by BindingCommand.execute.
 */
interface BindingAction {
    fun callAction()
}
