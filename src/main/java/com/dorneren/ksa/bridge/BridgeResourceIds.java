/*
 * Declares no members; the private constructor keeps the class from being instantiated.
 */
package com.dorneren.ksa.bridge;

public final class BridgeResourceIds {

    private BridgeResourceIds() {
    }
}
