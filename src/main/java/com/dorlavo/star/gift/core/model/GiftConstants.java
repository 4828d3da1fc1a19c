/*
 * Declares an empty interface; implementing it adds no constants or methods.
 */
package com.dorlavo.star.gift.core.model;

public interface GiftConstants {
}
