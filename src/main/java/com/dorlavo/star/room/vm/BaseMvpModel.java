/*
 * Root of the model hierarchy; it declares no members and serves as a common base type.
 */
package com.dorlavo.star.room.vm;

public class BaseMvpModel {
}
