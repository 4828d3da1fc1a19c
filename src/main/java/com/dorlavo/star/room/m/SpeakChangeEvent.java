/*
 * A class with no fields or methods; its instances carry no data.
 */
package com.dorlavo.star.room.m;

public class SpeakChangeEvent {
}
