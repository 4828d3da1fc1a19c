/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.dorneren.ksa.vip.ui;

public class BR {
}
