/*
 * An empty class with no fields or methods, so nothing here runs.
 */
package com.dorlavo.star.room.screen.at;

public class EncryptTool {
}
