/*
 * Public class declaring no fields, methods or constructors of its own.
 */
package com.cq.game.provider;

public class BR {

}
