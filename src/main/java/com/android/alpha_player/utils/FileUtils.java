/*
 * Utility class with no members besides the implicit public constructor.
 */
package com.android.alpha_player.utils;

public class FileUtils {

}
