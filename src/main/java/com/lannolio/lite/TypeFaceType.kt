/*
 * Names two bundled fonts by their asset paths, loaded by TypeFaceUtils.
 */
package com.lannolio.lite

enum class TypeFaceType(var filePath: String) {
    DIN_BLACKITALIC("font/din_blackitalic.ttf"),
    DIN_ALTERNATE_BOLD("font/din_alternate_bold.ttf")
}
