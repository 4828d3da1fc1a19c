/*
 * Declares Code, a marker annotation retained only in source, with no parameters and no targets
 * set.
 */
package com.mivenix.star.lib.player.view

object MediaType {
    @Retention(AnnotationRetention.SOURCE)
    annotation class Code
}
