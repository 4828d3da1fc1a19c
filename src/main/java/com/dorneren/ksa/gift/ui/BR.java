/*
 * Declares the gift UI module's BR class, which is empty and holds no variable id constants.
 */
package com.dorneren.ksa.gift.ui;

public class BR {
}
