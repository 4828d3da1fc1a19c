/*
 * Empty marker interface used as the type bound for managed observers.
 */
package com.mivenix.lib.core.observer

interface IObserver {

}
