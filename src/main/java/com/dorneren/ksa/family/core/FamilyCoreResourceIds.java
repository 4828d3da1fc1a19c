/*
 * Empty holder class; its private constructor blocks any instances.
 */
package com.dorneren.ksa.family.core;

public final class FamilyCoreResourceIds {
    private FamilyCoreResourceIds() {
    }
}
