/*
 * Declares an empty public class with no members or constants.
 */
package com.dorneren.ksa.gift.core;

public class BR {
}
