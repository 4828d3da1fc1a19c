/*
 * Empty class with no fields or methods; it can still be instantiated.
 */
package com.dorneren.ksa.family;

public class BR {
}
