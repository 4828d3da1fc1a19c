/*
 * Inherits every behavior from androidx FileProvider unchanged.
 */
package com.rentelix.lib.picture;

import androidx.core.content.FileProvider;

public class PictureFileProvider extends FileProvider {
}
