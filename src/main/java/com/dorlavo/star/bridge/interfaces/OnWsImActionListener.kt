/*
 * Declares a listener interface that has no methods.
 */
package com.dorlavo.star.bridge.interfaces

interface OnWsImActionListener {}
