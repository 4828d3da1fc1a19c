/*
 * Declares no members, so holds no binding variable ids.
 */
package com.dorneren.ksa.level.ui;

public class BR {
}
