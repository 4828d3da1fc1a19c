/*
 * Empty interface in the micro package with no constants or methods.
 */
package com.dorlavo.star.room.micro;

public interface MicroConstants {
}
