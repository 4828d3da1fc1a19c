/*
 * Declares an empty, non-instantiable holder class; the private constructor blocks instances.
 */
package com.dorneren.ksa.vip.core;

public final class CoreResourceIds {
    private CoreResourceIds(){}
}
