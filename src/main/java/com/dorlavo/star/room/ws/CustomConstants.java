/*
 * Empty public class; it declares no fields, constants or methods.
 */
package com.dorlavo.star.room.ws;

public class CustomConstants {
}
