/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorneren.ksa.store;

public class BR {
}
