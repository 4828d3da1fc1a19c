/*
 * Wraps an optional BindingAction, and execute is a no-op when the command was built without one
 * or with null.
 */
package com.lannolio.lite.commom.observable

class BindingCommand {
    private var execute: com.lannolio.lite.commom.observable.BindingAction? = null

    constructor() {}

    constructor(execute: com.lannolio.lite.commom.observable.BindingAction?) {
        this.execute = execute
    }

    fun execute() {
        execute?.run { callAction() }
    }
}
